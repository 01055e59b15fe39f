/*
 * A bottom popup for choosing dates and a time range. Dates come from the server and are shown in
 * a horizontal list, and four wheels set a start and an end "HH:mm" time. onCreate starts the date
 * request, fills the shared HOUR and MINUTE lists and seeds the wheels and time fields. Wheel
 * listeners keep the time fields current, and adapter callbacks keep firstPosition and
 * secondPosition current. On confirm these are checked and passed to a DateChooseListener, as one
 * date or as an ordered pair of dates, depending on needMultiplyDate.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.cncoderx.wheelview.OnWheelChangedListener;
import com.cncoderx.wheelview.WheelView;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ActivityTimeAdapter;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ActivityBottomTimeChooseDialog extends BottomPopupView {
    private static final String TAG = "ActivityBottomTimeChoos";
    /**
     * Static, so every instance shares these lists. buildTime refills them with "00".."23" and
     * "00".."59" each time a dialog is created.
     */
    private static List<String> HOUR = new ArrayList<>();
    private static List<String> MINUTE = new ArrayList<>();
    /**
     * Reused builders that hold the formatted "HH:mm" start and end. The confirm handler empties
     * them before appending, so repeated taps do not concatenate old values.
     */
    private StringBuilder start = new StringBuilder();
    private StringBuilder end = new StringBuilder();
    private DateChooseListener mDateChooseListener;
    /**
     * startMinute and endMinute hold the chosen HOUR entry. startSecond and endSecond hold the
     * chosen MINUTE entry. onCreate seeds them, so confirm works even if no wheel is moved.
     */
    private String startMinute = "";
    private String startSecond = "";
    private String endMinute = "";
    private String endSecond = "";
    /**
     * Selects range mode (two dates, five-argument callback) or single mode (one date plus a time
     * check, four-argument callback). It is also handed to the adapter.
     */
    private boolean needMultiplyDate = false;
    private RecyclerView ryDate;

    public void setDateChooseListener(DateChooseListener mDateChooseListener) {
        this.mDateChooseListener = mDateChooseListener;
    }

    private ActivityTimeAdapter mActivityTimeAdapter;
    private TextView tvTilte;
    public void setTitle(String title){
        if(tvTilte!=null){
            tvTilte.setText(title);
        }
    }
    public ActivityBottomTimeChooseDialog(@NonNull Context context) {
        super(context);
    }
    public ActivityBottomTimeChooseDialog(@NonNull Context context, boolean needMultiplyDate) {
        super(context);
        this.needMultiplyDate=needMultiplyDate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_activity_bottom_time_choose_layout;
    }
    /**
     * Adapter indexes of the chosen dates, with -1 meaning nothing has been chosen yet.
     */
    private int firstPosition=-1;
    private int secondPosition=-1;
    @Override
    protected void onCreate() {
        super.onCreate();
        start.delete(0, start.length());
        end.delete(0, end.length());

        tvTilte = findViewById(R.id.tv_title);
        WheelView wlStartMin = findViewById(R.id.wl_start_min);
        WheelView wlStartSecond = findViewById(R.id.wl_start_second);
        WheelView wlEndMin = findViewById(R.id.wl_end_min);
        WheelView wlEndSecond = findViewById(R.id.wl_end_second);
        ryDate = findViewById(R.id.ry_date);
        // A horizontal list of dates. The adapter is attached to it only after a successful
        // response.
        ryDate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mActivityTimeAdapter = new ActivityTimeAdapter(needMultiplyDate);

        /**
         * 读取活动时间
         */

        RetrofitUtils.getInstance().create().queryActivityDateV2("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<String>>>() {
                    // On failure, only the loading indicator is closed. The date list stays empty,
                    // firstPosition stays -1, and confirm then shows the "choose a date" toast.
                    @Override
                    public void onError(String mExceptionReason) {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<List<String>> mMapBaseResp) {
                        LoadingUtil.dismiss();
                        Log.i(TAG, "onNext: " + new Gson().toJson(mMapBaseResp));
                        // Data is added and the adapter attached only when getCode() is true. Any
                        // other response leaves the date row empty.
                        if (mMapBaseResp.getCode()) {
                            mActivityTimeAdapter.addData(mMapBaseResp.data);
                            ryDate.setAdapter(mActivityTimeAdapter);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // Must run before setEntries and the HOUR.get and MINUTE.get calls below, because it fills
        // the lists they read.
        buildTime();
        wlStartMin.setEntries(HOUR);
        wlStartSecond.setEntries(MINUTE);
        wlEndMin.setEntries(HOUR);
        wlEndSecond.setEntries(MINUTE);
        // Middle entries: 24 / 2 = 12 gives "12", and 60 / 2 = 30 gives "30". Both wheels
        // therefore open at 12:30.
        int hourIndex = HOUR.size() / 2;
        int minIndex = MINUTE.size() / 2;
        wlStartMin.setCurrentIndex(hourIndex);
        wlStartSecond.setCurrentIndex(minIndex);
        wlEndMin.setCurrentIndex(hourIndex);
        wlEndSecond.setCurrentIndex(minIndex);

        // Matches the fields to the initial wheel positions, so an untouched dialog yields "12:30"
        // for both start and end.
        startMinute = HOUR.get(hourIndex);
        startSecond = MINUTE.get(minIndex);
        endSecond = MINUTE.get(minIndex);
        endMinute = HOUR.get(hourIndex);

        wlStartMin.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                // newIndex is a position in the wheel's entries, which are HOUR here and MINUTE on
                // the second wheels.
                startMinute = HOUR.get(newIndex);
            }
        });
        wlStartSecond.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                startSecond = MINUTE.get(newIndex);
            }
        });
        wlEndMin.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                endMinute = HOUR.get(newIndex);
            }
        });
        wlEndSecond.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                endSecond = MINUTE.get(newIndex);
            }
        });
        mActivityTimeAdapter.setOnItemClick(new ActivityTimeAdapter.OnItemClick() {
            @Override
            public void onChoose(int first,int second) {
                // When both indexes are set, they are kept as a range. If one is -1, the other
                // fills both, so a single tap such as (-1, 3) becomes the one-day range 3..3.
                if(first!=-1&&second!=-1){
                    firstPosition=first;
                    secondPosition=second;

                }else {
                    if(first==-1){
                        firstPosition=second;
                        secondPosition=second;
                    }else {
                        firstPosition=first;
                        secondPosition=first;

                    }

                }

            }

            @Override
            public void onChoose(int first) {
                // Single-date mode updates only firstPosition. secondPosition keeps its previous
                // value.
                firstPosition=first;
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
                // With no listener set, confirm does nothing and the dialog stays open.
                if (mDateChooseListener != null) {
                    start.delete(0, start.length());
                    end.delete(0, end.length());
                    if(needMultiplyDate){
                        Log.i(TAG, "onClick:position=l "+firstPosition);
                        Log.i(TAG, "onClick:position=l "+secondPosition);
                        // -1 + -1 = -2, the state before any date callback has run.
                        if(firstPosition+secondPosition==-2){
                            ToastUtils.showShort("请选择日期");
                        }else {
                            start.append(startMinute).append(":").append(startSecond);
                            end.append(endMinute).append(":").append(endSecond);

                            // If either index is -1, the other is used for both dates.
                            String firstDate = mActivityTimeAdapter.getData().get(firstPosition==-1?secondPosition: firstPosition);
                            String secondDate = mActivityTimeAdapter.getData().get(secondPosition==-1?firstPosition:secondPosition);
                            String firstSd="";
                            String secondSd="";
                            // Dates are compared after parsing "yyyy-MM-dd", so firstSd is always
                            // the earlier one. Equal dates take the else branch, which gives the
                            // same pair. The start and end times are not compared in this mode.
                            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

                            try {
                                if (sdf.parse(firstDate).before(sdf.parse(secondDate))){
                                    firstSd=firstDate;
                                    secondSd=secondDate;
                                }else {
                                    firstSd=secondDate;
                                    secondSd=firstDate;
                                }
                                // The position is reported 1-based. A parse failure skips the
                                // listener, but the dialog is still dismissed below.
                                mDateChooseListener.onChoose(firstPosition+1,firstSd,secondSd, start.toString(), end.toString());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            dismiss();
                        }
                    }else {
                        // Single mode needs a chosen date before the times are checked.
                        if(firstPosition==-1){
                            ToastUtils.showShort("请选择日期");
                        }else {
                            Log.i(TAG, "onClick: "+firstPosition);

                            start.append(startMinute).append(":").append(startSecond);
                            end.append(endMinute).append(":").append(endSecond);
                            try {
                                SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
                                String startTime = start.toString();
                                String endTime = end.toString();
                                // Uses a strict before, so equal times are rejected. The default
                                // 12:30 to 12:30 shows the range error, and the dialog stays open
                                // until the start is earlier than the end.
                                if (sdf.parse(startTime).before(sdf.parse(endTime))){
                                    // Reports the 1-based position, the date string at
                                    // firstPosition, and the two "HH:mm" strings.
                                    mDateChooseListener.onChoose(firstPosition+1,mActivityTimeAdapter.getData().get(firstPosition),start.toString(),end.toString());
                                    dismiss();
                                }else {
                                    ToastUtils.showShort("时间范围选择错误！开始时间不能大于截止时间");
                                }
                            } catch (ParseException e) {
                                // Unparseable times close the dialog without notifying the
                                // listener.
                                e.printStackTrace();
                                dismiss();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Pads single digits with a leading zero, for example 7 becomes "07" while 15 stays "15". This
     * keeps entries in the "HH:mm" form that confirm parses.
     */
    private void buildTime() {
        // the lists are static, so drop entries left from an earlier dialog
        HOUR.clear();
        MINUTE.clear();
        for (int i = 0; i < 24; i++) {
            String text = String.format("%s", i < 10 ? "0" + i : i);
            HOUR.add(text);
        }
        for (int i = 0; i < 60; i++) {
            String text = String.format("%s", i < 10 ? "0" + i : i);
            MINUTE.add(text);
        }
    }

    /**
     * Both methods are no-op defaults, so a caller overrides only the one for its mode: four
     * arguments for single mode, five for range mode.
     */
    public interface DateChooseListener {
        default void onChoose(int position,String date, String start, String end){}
        default void onChoose(int position,String firstDay,String secondDay,String start, String end){}
    }
}
