// Stand-in for PickerView's TimePickerView: a plain dialog with the platform DatePicker (when year, month or day is
// picked) and TimePicker (when hours or minutes are), whose confirm button hands the picked Date to the
// listener (the library is not served here).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        boolean[] type = options.type;
        final LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(options.context) : null;
        // type[5] (seconds) is ignored here, unlike the library, which adds a seconds wheel when
        // it is set.
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(options.context) : null;
        if (datePicker != null) content.addView(datePicker);
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            content.addView(timePicker);
        }
        dialog = new AlertDialog.Builder(options.context)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    if (datePicker != null) {
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                        calendar.set(Calendar.MINUTE, timePicker.getMinute());
                    }
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // Passes the dialog's content layout as the view, whereas the library passes
                    // the view the picker was shown for.
                    if (options.listener != null) options.listener.onTimeSelect(calendar.getTime(), content);
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
