// Stand-in for hongyang's TagFlowLayout: a FlowLayout of the adapter's tags where a tap selects or unselects a tag
// (at most maxSelectCount at once, a tap on another tag moves a single selection), reporting the selection to the
// OnSelectListener (the library is not served here).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * The attribute set goes only to the view, so the library's max_select attribute is never read
     * here: mSelectedMax starts at -1 (no limit) until setMaxSelectCount() is called.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
        if (count > 0 && mSelectedView.size() > count) {
            mSelectedView.clear();
            refreshChecked();
        }
    }

    /** The live set of selected positions; clearing it and calling notifyDataChanged() unselects all. */
    public Set<Integer> getSelectedList() {
        return mSelectedView;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preset = mTagAdapter.takePreCheckedList();
        if (preset != null) {
            mSelectedView.clear();
            mSelectedView.addAll(preset);
        }
        int count = mTagAdapter.getCount();
        for (Iterator<Integer> it = mSelectedView.iterator(); it.hasNext(); ) {
            int pos = it.next();
            if (pos < 0 || pos >= count) it.remove();
        }
        for (int i = 0; i < count; i++) {
            View tag = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tag.getLayoutParams();
            if (tagLp instanceof MarginLayoutParams) {
                tagView.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) tagLp));
            } else {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.addView(tag, new LayoutParams(tagLp == null ? LayoutParams.WRAP_CONTENT : tagLp.width,
                    tagLp == null ? LayoutParams.WRAP_CONTENT : tagLp.height));
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked(tagView, position));
            addView(tagView);
        }
        refreshChecked();
    }

    @SuppressWarnings("unchecked")
    private void refreshChecked() {
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = (TagView) getChildAt(i);
            boolean checked = mSelectedView.contains(i);
            tagView.setChecked(checked);
            if (checked) {
                mTagAdapter.onSelected(i, tagView.getTagView());
            } else {
                mTagAdapter.unSelected(i, tagView.getTagView());
            }
        }
    }

    private void onTagClicked(TagView tagView, int position) {
        if (mSelectedView.contains(position)) {
            mSelectedView.remove(position);
        } else if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            mSelectedView.clear();
            mSelectedView.add(position);
        } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
            // A tap refused because the limit is reached returns before onTagClick, so the
            // OnTagClickListener hears nothing; the library's TagFlowLayout calls onTagClick on
            // every tap, whether or not the selection changed.
            return;
        } else {
            mSelectedView.add(position);
        }
        refreshChecked();
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(tagView, position, this);
        if (mOnSelectListener != null) mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
    }
}
