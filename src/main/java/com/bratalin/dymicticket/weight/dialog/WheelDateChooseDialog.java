/*
 * Shows a bottom popup with a wheel filled with six fixed date strings in onCreate. Both buttons
 * only dismiss the popup, and the chosen wheel entry is not read anywhere.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.cncoderx.wheelview.WheelView;
import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class WheelDateChooseDialog extends BottomPopupView {

    /**
     * Filled only in onCreate and never cleared, so each onCreate call appends the entries again.
     */
    private List<String> DATE = new ArrayList<>();

    public WheelDateChooseDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // Confirm does the same as cancel: it closes the popup without reporting a value.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
        WheelView wheelDate = findViewById(R.id.wheel_date);
        wheelDate.setCurrentIndex(1);
        // The entries are hard-coded and do not depend on the current day.
        DATE.add("2021-10-11");
        DATE.add("2021-10-12");
        DATE.add("2021-10-13");
        DATE.add("2021-10-14");
        DATE.add("2021-10-15");
        DATE.add("2021-10-16");
        wheelDate.setEntries(DATE);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wheel_date_choose_layout;
    }


}
