/*
 * Splits a list of items into pages of 8 cells, 4 columns by 2 rows, shown as RecyclerView grids
 * inside a ViewPager, with a row of dots marking the current page. setData copies the items,
 * installs a fresh pager adapter and rebuilds the dots. A page-change listener added in the
 * constructor recolours the dots as pages turn. Each page's grid adapter covers one slice of the
 * shared list and maps its cells back to absolute indexes, so clicks report a position in the
 * whole list. The items fill their own cells through ItemModel.setItemView.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.VpGridviewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged grid of the home quick entries: items fill pages of 4 columns by 2 rows, the pages swipe
 * sideways, and a row of dots under them marks the current page (hidden when there is only one
 * page). Each cell inflates home_function_item and lets its ItemModel fill it. Clicks report the
 * item's position in the whole list given to setData.
 */
public class PageGridView<T extends PageGridView.ItemModel> extends FrameLayout {
    private static final int COLUMNS = 4;
    private static final int ROWS = 2;

    private final VpGridviewBinding binding;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this layout, which then holds the pager and the dot row.
        binding = VpGridviewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    /**
     * One grid cell's data.
     */
    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView imageView);

        /**
         * Fills the inflated cell view.
         */
        void setItemView(View itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Read at click time, so it can be set before or after setData.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces all items and goes back to the first page. The list is copied.
     */
    public void setData(List<T> data) {
        // The items are copied, so later changes to the caller's list do not reach the grid; null
        // leaves the grid empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A new adapter makes the pager drop its old pages and build new ones from the copied
        // list.
        binding.viewPager.setAdapter(new GridPagerAdapter());
        binding.viewPager.setCurrentItem(0);
        // Built after the adapter so the dot count matches the page count; it also marks page 0.
        buildDots();
    }

    private int getPageCount() {
        int pageSize = COLUMNS * ROWS;
        // Rounds up: 11 items at 8 per page give (11 + 7) / 8 = 2 pages, and 0 items give 0 pages
        // and no dots.
        return (mData.size() + pageSize - 1) / pageSize;
    }

    private void buildDots() {
        LinearLayout llDot = binding.llDot;
        llDot.removeAllViews();
        int count = getPageCount();
        // A single page needs no indicator, so the row is hidden unless there are at least two
        // pages.
        llDot.setVisibility(count > 1 ? VISIBLE : GONE);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Each 6 dp dot gets 3 dp on either side, so neighbouring dots sit 6 dp apart.
            lp.leftMargin = lp.rightMargin = size / 2;
            llDot.addView(dot, lp);
        }
        updateDots(0);
    }

    private void updateDots(int current) {
        LinearLayout llDot = binding.llDot;
        for (int i = 0; i < llDot.getChildCount(); i++) {
            // Every dot gets its own drawable because the dots differ in colour: the current
            // page's dot takes the first colour and the rest take the second.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? 0xff30118d : 0xffdddddd);
            llDot.getChildAt(i).setBackground(shape);
        }
    }

    private class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so the test is identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            RecyclerView grid = new RecyclerView(container.getContext());
            grid.setLayoutManager(new GridLayoutManager(container.getContext(), COLUMNS));
            grid.setOverScrollMode(OVER_SCROLL_NEVER);
            int start = page * COLUMNS * ROWS;
            // The last page may be partial: with 11 items, page 1 runs from index 8 to 11 and
            // shows 3 cells.
            int end = Math.min(mData.size(), start + COLUMNS * ROWS);
            grid.setAdapter(new CellAdapter(start, end));
            container.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return grid;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int start;
        private final int end;

        CellAdapter(int start, int end) {
            this.start = start;
            this.end = end;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_function_item, parent, false);
            // ViewHolder is abstract, hence the empty subclass.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Turns the page-local position into the list index; on page 1, cell 2 is item 10.
            final int index = start + position;
            mData.get(index).setItemView(holder.itemView);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(index);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return end - start;
        }
    }
}
