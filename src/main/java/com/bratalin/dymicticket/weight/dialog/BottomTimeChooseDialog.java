/*
 * Shows a bottom sheet with four wheels for choosing a start and an end time of day, and reports
 * the pair to a DateChooseListener as "HH:mm" strings. onCreate fills the shared HOUR and MINUTE
 * lists and sets every wheel to its middle entry. It also keeps each wheel's current value in one
 * of four string fields through change listeners. On confirm, those fields are joined into start
 * and end text and parsed with an "HH:mm" format; they are passed on only when start is strictly
 * earlier than end. Otherwise a toast is shown and the sheet stays open, while cancel simply
 * dismisses.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.WheelView;
import com.bratalin.dymicticket.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BottomTimeChooseDialog extends BottomPopupView {
    private static final String TAG = "ActivityBottomTimeChoos";

    /**
     * Callback for a confirmed range; onChoose has an empty default body, so implementers may
     * leave it out.
     */
    public interface DateChooseListener {
        default void onChoose(String start, String end) {
        }
    }

    private DateChooseListener mDateChooseListener;

    /**
     * 自定义时间选择器
     */
    private static List<String> HOUR = new ArrayList<>();
    /**
     * Holds "00" to "59", while HOUR holds "00" to "23"; both are filled by buildTime.
     */
    private static List<String> MINUTE = new ArrayList<>();

    /**
     * Reused buffers for the text sent to the listener; confirm empties them before building.
     */
    private StringBuilder start = new StringBuilder();
    private StringBuilder end = new StringBuilder();
    /**
     * Current wheel values, each a two-digit string: startMinute and endMinute take the HOUR
     * entry, startSecond and endSecond take the MINUTE entry.
     */
    private String startMinute = "";
    private String startSecond = "";
    private String endMinute = "";
    private String endSecond = "";
    private TextView tvTilte;
    /**
     * Title given at construction; onCreate applies it only when it is non-empty.
     */
    String title;

    public BottomTimeChooseDialog(@NonNull Context context) {
        super(context);
    }

    public BottomTimeChooseDialog(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    public void setDateChooseListener(DateChooseListener dateChooseListener) {
        mDateChooseListener = dateChooseListener;
    }

    /**
     * Only takes effect after onCreate has looked up the title view; before that the call does
     * nothing and the title field is left as it was.
     */
    public void setTitle(String title) {
        if (tvTilte != null) {
            tvTilte.setText(title);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTilte = findViewById(R.id.tv_title);

        if (!TextUtils.isEmpty(title)) {
            tvTilte.setText(title);
        }

        start.delete(0, start.length());
        end.delete(0, end.length());

        WheelView wlStartMin = findViewById(R.id.wl_start_min);
        WheelView wlStartSecond = findViewById(R.id.wl_start_second);
        WheelView wlEndMin = findViewById(R.id.wl_end_min);
        WheelView wlEndSecond = findViewById(R.id.wl_end_second);

        buildTime();
        wlStartMin.setEntries(HOUR);
        wlStartSecond.setEntries(MINUTE);
        wlEndMin.setEntries(HOUR);
        wlEndSecond.setEntries(MINUTE);

        // Middle index: 24 / 2 = 12 selects "12" and 60 / 2 = 30 selects "30", so every wheel
        // starts at 12:30.
        int middleHour = HOUR.size() / 2;
        int middleMinute = MINUTE.size() / 2;
        wlStartMin.setCurrentIndex(middleHour);
        wlStartSecond.setCurrentIndex(middleMinute);
        wlEndMin.setCurrentIndex(middleHour);
        wlEndSecond.setCurrentIndex(middleMinute);

        // Seeds the fields to match the preset wheels, because the change listeners are attached
        // after setCurrentIndex and the fields need a value even if the user never scrolls.
        startMinute = HOUR.get(middleHour);
        startSecond = MINUTE.get(middleMinute);
        endSecond = MINUTE.get(middleMinute);
        endMinute = HOUR.get(middleHour);
        wlStartMin.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                // The new index maps straight into the list this wheel was given, so index 8
                // yields "08".
                startMinute = HOUR.get(newIndex);
            }
        });
        wlStartSecond.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                startSecond = MINUTE.get(newIndex);
            }
        });
        wlEndMin.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                endMinute = HOUR.get(newIndex);
            }
        });
        wlEndSecond.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView view, int oldIndex, int newIndex) {
                endSecond = MINUTE.get(newIndex);
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDateChooseListener != null) {
                    // Emptying the buffers here matters because a rejected range keeps the sheet
                    // open, and a second tap would otherwise append to the first text.
                    start.delete(0, start.length());
                    end.delete(0, end.length());
                    start.append(startMinute);
                    start.append(":");
                    start.append(startSecond);
                    end.append(endMinute);
                    end.append(":");
                    end.append(endSecond);

                    String startStr = start.toString();
                    String endStr = end.toString();

                    // Both strings parse to times on the same day, so before compares only the
                    // time of day. For example, 09:00 to 17:30 passes, but 12:30 to 12:30 is
                    // rejected because equal times are not before each other.
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    Date startDate = null;
                    Date endDate = null;
                    try {
                        startDate = sdf.parse(startStr);
                        endDate = sdf.parse(endStr);
                        if (startDate.before(endDate)) {
                            mDateChooseListener.onChoose(startStr, endStr);
                            dismiss();
                        } else {
                            ToastUtils.showShort("时间范围选择错误！开始时间不能大于截止时间");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        dismiss();
                    }
                }
            }
        });
    }

    /**
     * Pads single digits with a leading zero, so 7 becomes "07" and 15 stays "15", which matches
     * the HH and mm fields the confirm parser expects.
     */
    private void buildTime() {
        // The lists are shared by all instances, so rebuild them from scratch
        HOUR.clear();
        MINUTE.clear();
        for (int i = 0; i < 24; i++) {
            String hour = String.format("%s", i < 10 ? "0" + i : i);
            HOUR.add(hour);
        }
        for (int i = 0; i < 60; i++) {
            String minute = String.format("%s", i < 10 ? "0" + i : i);
            MINUTE.add(minute);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bottom_time_choose_layout;
    }
}
