/*
 * Keeps a copy of a list of items and turns each item into a single-line, end-ellipsized TextView
 * whose text is the item's toString() and whose tag is the item itself. Callers set the data first
 * and then ask for the views.
 */
package com.bratalin.dymicticket.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Marquee factory for MarqueeView: one single-line TextView per item, showing the item's
 * toString(). Each view keeps its item and position as tags so clicks can report them.
 */
public class SimpleMF<E> {
    private final Context mContext;
    private final List<E> mData = new ArrayList<>();

    public SimpleMF(Context context) {
        this.mContext = context;
    }

    /**
     * The elements are copied into the internal list, so later changes to the caller's list are
     * not seen; null just empties it.
     */
    public void setData(List<E> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<E> getData() {
        return mData;
    }

    /**
     * Builds the item views, in data order.
     */
    public List<TextView> createViews() {
        // Fresh views are made on every call; a null item gets empty text and a null tag.
        List<TextView> views = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            E item = mData.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(item == null ? "" : item.toString());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xff333333);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTag(item);
            views.add(textView);
        }
        return views;
    }
}
