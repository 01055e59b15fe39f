// Stand-in for MZBanner's MZBannerView: shows the pages in a ViewPager, one new holder per page, and after
// start() turns to the next page every delayedTime ms (back to the first after the last when canLoop)
// (the library is not served here).
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    private final ViewPager mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<T> mData = new ArrayList<>();
    private MZHolderCreator mCreator;
    private int mDelayedTime = 3000;
    private int mDuration = 800;
    private boolean mCanLoop = true;
    private boolean mRunning;
    private BannerPageClickListener mClickListener;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            int count = mData.size();
            int next = mViewPager.getCurrentItem() + 1;
            if (count > 1 && (next < count || mCanLoop)) {
                // After the last page this jumps straight back to page 0 with no scroll animation.
                // The MZBanner library instead loops by giving its pager a much larger virtual
                // page count, so its turn to the first page stays a smooth forward scroll.
                mViewPager.setCurrentItem(next < count ? next : 0, next < count);
            }
            mHandler.postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(@NonNull Context context) {
        this(context, null);
    }

    public MZBannerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPages(List<T> data, MZHolderCreator creator) {
        mData = data == null ? new ArrayList<T>() : data;
        mCreator = creator;
        // Only the pages are shown here: no indicator dots are drawn, unlike the library, which
        // adds an indicator over the pages.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                MZViewHolder<T> holder = mCreator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, mData.get(position));
                view.setOnClickListener(v -> {
                    if (mClickListener != null) mClickListener.onPageClick(v, position);
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void start() {
        pause();
        mRunning = true;
        mHandler.postDelayed(mLoopRunnable, mDelayedTime);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    /** Kept for the library's API; page turns use the ViewPager's own scroll speed. */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mClickListener = listener;
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}
