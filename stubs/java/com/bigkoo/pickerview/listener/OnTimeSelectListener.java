// Stand-in for PickerView's OnTimeSelectListener: told the picked date/time (the library is not served here).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
