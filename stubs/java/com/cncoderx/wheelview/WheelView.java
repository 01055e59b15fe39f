// Stand-in for cncoderx's WheelView: a NumberPicker showing a list of texts; the selected text is the current
// index, and a turn by the user is reported to the OnWheelChangedListener (the library is not served here).
package com.cncoderx.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Arrays;
import java.util.Collection;

public class WheelView extends NumberPicker {
    private CharSequence[] mEntries = new CharSequence[0];
    private int mCurrentIndex;
    private OnWheelChangedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            mCurrentIndex = newVal;
            if (mListener != null) mListener.onChanged(this, oldVal, newVal);
        });
    }

    public void setEntries(CharSequence... entries) {
        setEntries(Arrays.asList(entries));
    }

    public void setEntries(Collection<? extends CharSequence> entries) {
        mEntries = entries.toArray(new CharSequence[0]);
        String[] values = new String[mEntries.length];
        for (int i = 0; i < values.length; i++) values[i] = String.valueOf(mEntries[i]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, values.length - 1));
        setDisplayedValues(values.length == 0 ? null : values);
        setWrapSelectorWheel(false);
        setCurrentIndex(mCurrentIndex);
    }

    public int getItemSize() {
        return mEntries.length;
    }

    public CharSequence getItem(int index) {
        return index >= 0 && index < mEntries.length ? mEntries[index] : null;
    }

    public CharSequence getCurrentItem() {
        return getItem(getCurrentIndex());
    }

    public int getCurrentIndex() {
        return mEntries.length == 0 ? mCurrentIndex : getValue();
    }

    /** Set before the entries, the index is kept and applied when they come. */
    public void setCurrentIndex(int index) {
        mCurrentIndex = index;
        if (mEntries.length > 0) {
            mCurrentIndex = Math.max(0, Math.min(index, mEntries.length - 1));
            setValue(mCurrentIndex);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }
}
