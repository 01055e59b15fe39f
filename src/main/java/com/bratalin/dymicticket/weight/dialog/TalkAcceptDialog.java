/*
 * Shows a popup for one negotiation invitation so the user can accept or decline its time slot,
 * and can add or remove a matching calendar event. onCreate fills the header from the invitation's
 * invite_at timestamp and asks the server how many others share that slot. The checkbox asks for
 * calendar permissions on each tap before writing or deleting the event. Cancel and confirm both
 * post the choice through setTime, then dismiss. getId turns the timestamp into a half-hour slot
 * number and label, which the header and the request both use.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.chat.TimeCount;
import com.bratalin.dymicticket.resp.user.NegotiationListResp;
import com.bratalin.dymicticket.util.CalendarReminderUtils;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TalkAcceptDialog extends BasePopupView {
    /**
     * Invitation shown by the dialog. It may be null: onCreate then leaves the date and count
     * empty, the checkbox does nothing, and setTime sends no request.
     */
    private NegotiationListResp mNegotiationListResp;
    private String tips = "";

    private EditText etContent;
    private String title;

    public void setTips(String tips) {
        this.tips = tips;
    }

    public interface TipsChooseListener {
        void onChoose(String tips);
    }

    /**
     * The invitation is only stored here. Views are looked up and filled later, in onCreate, after
     * the popup layout has been inflated.
     */
    public TalkAcceptDialog(Context context, NegotiationListResp negotiationListResp) {
        super(context);
        this.mNegotiationListResp = negotiationListResp;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_count = findViewById(R.id.tv_count);
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        // Everything in this block reads invite_at, so it only runs when an invitation was
        // supplied.
        if (mNegotiationListResp != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
            Date date = TimeUtils.string2Date(mNegotiationListResp.invite_at);
            // The header is the formatted date followed by the slot label from getId. For a time
            // of 09:30:00 the label is "09:30-10:00". If the time is not on a half-hour mark the
            // label is empty and only the date and a space show.
            tv_date.setText(simpleDateFormat.format(date) + " " + getId(mNegotiationListResp.invite_at).str);
            // Asks the server how many invitations share this invite_at. The request runs on the
            // IO scheduler and the result arrives on the main thread, so tv_count can be set
            // directly in onNext.
            RetrofitUtils.getInstance().create().getInviteCount(mNegotiationListResp.invite_at)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<TimeCount>>() {
                        @Override
                        public void onNext(BaseResp<TimeCount> stringBaseResp) {
                            // The count is only written when the response reports success. Failed
                            // responses and errors leave tv_count as the layout defines it.
                            if (stringBaseResp.getCode()) {
                                TimeCount data = stringBaseResp.data;
                                tv_count.setText(String.format(getResources().getString(R.string.exhibitor_agree_count), data.count + ""));
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(String msg) {

                        }
                    });
        }

        // The checkbox mirrors the calendar event. Checking it adds the event and unchecking it
        // deletes the event. Both actions run only after READ_CALENDAR and WRITE_CALENDAR are
        // granted.
        final CheckBox checkBox = findViewById(R.id.tv_check);
        checkBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNegotiationListResp == null) {
                    return;
                }
                // An Android CheckBox toggles its state before onClick runs, so isChecked()
                // already returns the new state. Not checked means the user just cleared it, so
                // the event is removed.
                if (!checkBox.isChecked()) {
                    PermissionUtils.permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    Date date = TimeUtils.string2Date(mNegotiationListResp.invite_at);
                                    long time = date.getTime();
                                    ToastUtils.showShort("刪除日程成功");
                                    // The event is found by title. That title is built the same
                                    // way as in the add branch, from the prefix plus the invitee's
                                    // nickname, so both branches point at the same event. The
                                    // success toast is shown before the delete call, whatever that
                                    // call does.
                                    CalendarReminderUtils.deleteCalendarEvent(getContext(), "商贸洽谈：" + mNegotiationListResp.user.nickname);
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }).request();
                } else {
                    PermissionUtils.permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                            .callback(new PermissionUtils.FullCallback() {
                                @Override
                                public void onGranted(List<String> granted) {
                                    Date date = TimeUtils.string2Date(mNegotiationListResp.invite_at);
                                    long time = date.getTime();
                                    ToastUtils.showShort("加入日程成功");
                                    // Creates the event at invite_at in epoch milliseconds, using
                                    // the exhibitor code and the value 2 as the remaining
                                    // arguments. The title must stay in step with the one used for
                                    // deletion above.
                                    CalendarReminderUtils.addCalendarEvent(getContext(), "商贸洽谈：" + mNegotiationListResp.user.nickname, mNegotiationListResp.exhibitor.code, time, 2);
                                }

                                @Override
                                public void onDenied(List<String> deniedForever, List<String> denied) {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }).request();
                }
            }
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sends 0 as is_accept, then closes the dialog. The request is already
                // subscribed, so closing does not wait for it.
                setTime(0, mNegotiationListResp);
                TalkAcceptDialog.this.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends 1 as is_accept. The flow is the same as cancel, only the flag
                // differs.
                setTime(1, mNegotiationListResp);
                TalkAcceptDialog.this.dismiss();
            }
        });
    }


    /**
     * Posts the user's answer for the invitation's slot. The slot id from getId goes in as the
     * first argument, and a map holds the date and the is_accept flag. Despite its name, is_closed
     * carries the accept flag: 1 from confirm, 0 from cancel.
     */
    private void setTime(int is_closed, NegotiationListResp negotiationListResp) {
        if (negotiationListResp == null) {
            return;
        }
        HashMap<String, Object> setMap = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = TimeUtils.string2Date(negotiationListResp.invite_at);
        // Only the day part is sent. For an invite_at of 2020-05-01 09:30:00 this becomes
        // "2020-05-01", and the half-hour part travels separately as slot id 20.
        setMap.put("date", simpleDateFormat.format(date));
        setMap.put("is_accept", is_closed);
        RetrofitUtils.getInstance().create().setInviteTime(getId(negotiationListResp.invite_at).id,
                        setMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<Object>>() {
                    @Override
                    public void onNext(BaseResp<Object> stringBaseResp) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String msg) {
                        // Success gives no feedback. Only a failure shows a toast, with the server
                        // or network message attached.
                        ToastUtils.showShort(String.format("修改时间；%s", msg));
                    }
                });
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_agress_check_dialog_layout;
    }

    /**
     * Maps a timestamp string to one of 48 half-hour slots by looking for the exact "HH:mm:00"
     * text inside it. Checks run from midnight upward and the first match wins. Slot ids start at
     * 1 for 00:00:00 and rise by one every 30 minutes, so 09:30:00 gives 2×9+1+1 = 20. The time
     * must be non-null because contains() is called on it directly.
     */
    private TimeBean getId(String time) {
        int id = 0;
        String str = "";
        // Each pattern has two full digits for the hour, so a time such as 10:00:00 cannot match
        // the 00:00:00 check even though the two strings share a suffix.
        if (time.contains("00:00:00")) {
            id = 1;
            str = "00:00-00:30";
        } else if (time.contains("00:30:00")) {
            id = 2;
            str = "00:30-01:00";
        } else if (time.contains("01:00:00")) {
            id = 3;
            str = "01:00-01:30";
        } else if (time.contains("01:30:00")) {
            id = 4;
            str = "01:30-02:00";
        } else if (time.contains("02:00:00")) {
            id = 5;
            str = "02:00-02:30";
        } else if (time.contains("02:30:00")) {
            id = 6;
            str = "02:30-03:00";
        } else if (time.contains("03:00:00")) {
            id = 7;
            str = "03:00-03:30";
        } else if (time.contains("03:30:00")) {
            id = 8;
            str = "03:30-04:00";
        } else if (time.contains("04:00:00")) {
            id = 9;
            str = "04:00-04:30";
        } else if (time.contains("04:30:00")) {
            id = 10;
            str = "04:30-05:00";
        } else if (time.contains("05:00:00")) {
            id = 11;
            str = "05:00-05:30";
        } else if (time.contains("05:30:00")) {
            id = 12;
            str = "05:30-06:00";
        } else if (time.contains("06:00:00")) {
            id = 13;
            str = "06:00-06:30";
        } else if (time.contains("06:30:00")) {
            id = 14;
            str = "06:30-07:00";
        } else if (time.contains("07:00:00")) {
            id = 15;
            str = "07:00-07:30";
        } else if (time.contains("07:30:00")) {
            id = 16;
            str = "07:30-08:00";
        } else if (time.contains("08:00:00")) {
            id = 17;
            str = "08:00-08:30";
        } else if (time.contains("08:30:00")) {
            id = 18;
            str = "08:30-09:00";
        } else if (time.contains("09:00:00")) {
            id = 19;
            str = "09:00-09:30";
        } else if (time.contains("09:30:00")) {
            id = 20;
            str = "09:30-10:00";
        } else if (time.contains("10:00:00")) {
            id = 21;
            str = "10:00-10:30";
        } else if (time.contains("10:30:00")) {
            id = 22;
            str = "10:30-11:00";
        } else if (time.contains("11:00:00")) {
            id = 23;
            str = "11:00-11:30";
        } else if (time.contains("11:30:00")) {
            id = 24;
            str = "11:30-12:00";
        } else if (time.contains("12:00:00")) {
            id = 25;
            str = "12:00-12:30";
        } else if (time.contains("12:30:00")) {
            id = 26;
            str = "12:30-13:00";
        } else if (time.contains("13:00:00")) {
            id = 27;
            str = "13:00-13:30";
        } else if (time.contains("13:30:00")) {
            id = 28;
            str = "13:30-14:00";
        } else if (time.contains("14:00:00")) {
            id = 29;
            str = "14:00-14:30";
        } else if (time.contains("14:30:00")) {
            id = 30;
            str = "14:30-15:00";
        } else if (time.contains("15:00:00")) {
            id = 31;
            str = "15:00-15:30";
        } else if (time.contains("15:30:00")) {
            id = 32;
            str = "15:30-16:00";
        } else if (time.contains("16:00:00")) {
            id = 33;
            str = "16:00-16:30";
        } else if (time.contains("16:30:00")) {
            id = 34;
            str = "16:30-17:00";
        } else if (time.contains("17:00:00")) {
            id = 35;
            str = "17:00-17:30";
        } else if (time.contains("17:30:00")) {
            id = 36;
            str = "17:30-18:00";
        } else if (time.contains("18:00:00")) {
            id = 37;
            str = "18:00-18:30";
        } else if (time.contains("18:30:00")) {
            id = 38;
            str = "18:30-19:00";
        } else if (time.contains("19:00:00")) {
            id = 39;
            str = "19:00-19:30";
        } else if (time.contains("19:30:00")) {
            id = 40;
            str = "19:30-20:00";
        } else if (time.contains("20:00:00")) {
            id = 41;
            str = "20:00-20:30";
        } else if (time.contains("20:30:00")) {
            id = 42;
            str = "20:30-21:00";
        } else if (time.contains("21:00:00")) {
            id = 43;
            str = "21:00-21:30";
        } else if (time.contains("21:30:00")) {
            id = 44;
            str = "21:30-22:00";
        } else if (time.contains("22:00:00")) {
            id = 45;
            str = "22:00-22:30";
        } else if (time.contains("22:30:00")) {
            id = 46;
            str = "22:30-23:00";
        } else if (time.contains("23:00:00")) {
            id = 47;
            str = "23:00-23:30";
        } else if (time.contains("23:30:00")) {
            id = 48;
            str = "23:30-00:00";
        }
        // When no branch matched, because the time is not on a whole or half hour, the result
        // keeps id 0 and an empty label.
        TimeBean timeBean = new TimeBean();
        timeBean.id = id;
        timeBean.str = str;
        return timeBean;
    }

    /**
     * Holds the slot number sent to the server and the human-readable range shown in the header.
     */
    public class TimeBean {
        public int id;
        public String str;
    }
}
