/*
 * Extends the library's colour-fading tab title so that a selected tab snaps to the full selected
 * colour with bold text, and a deselected one to the normal colour with regular text. The super
 * calls run first, and these settings then overwrite whatever they left.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title whose colour fades between the normal and selected colours while paging, and whose
 * text is bold while selected.
 */
public class ColorTransitionPagerCustomTitleView extends ColorTransitionPagerTitleView {

    public ColorTransitionPagerCustomTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextColor(mSelectedColor);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
    }
}
