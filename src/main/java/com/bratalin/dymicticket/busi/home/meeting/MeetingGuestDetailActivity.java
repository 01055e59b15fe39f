/*
 * Shows one speaker's detail screen, starting from the serialized speaker passed in the launching
 * intent and rendering each bilingual field through MMKVUtil.translate. A detail request then
 * refreshes the collect state and ticket availability from the server. Admins launched with a
 * meeting also get edit and delete actions, and a successful delete closes the screen. The collect
 * toggle requires login and, once collected, can add the start time to the phone calendar after
 * asking for calendar permissions. mSpeakers is shared by every click handler and is replaced by
 * the server copy only when that copy carries a ticket.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.guest.GuestEditActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.databinding.ActivityMeetingGuestDetailBinding;
import com.bratalin.dymicticket.model.CommonModel;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.CalendarReminderUtils;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.MyActivityManager;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The binding is driven directly from initData; the BaseViewModel type parameter is not used here.
 */
public class MeetingGuestDetailActivity extends BaseActivity<ActivityMeetingGuestDetailBinding, BaseViewModel> {


    /**
     * Last collect state reported by the detail request, false until that response arrives. The
     * collect callbacks never update it, so onError falls back to the server state rather than to
     * the last toggle.
     */
    private boolean is_collect = false;

    /**
     * Puts only the speaker extra in the intent, so the "meeting" extra is null and initData hides
     * the edit and delete controls even for admins.
     */
    public static void star(Context mContext, SpeakerSearchResultResp.Speakers speakers) {
        Intent intent = new Intent(mContext, MeetingGuestDetailActivity.class);
        intent.putExtra("speaker", speakers);
        mContext.startActivity(intent);
    }

    /**
     * Also passes the meeting and list position so the edit button can forward both to
     * GuestEditActivity; initData reads the position with a default of 0.
     */
    public static void startWithEdit(Context mContext, MeetingListResp meetingListResp, SpeakerSearchResultResp.Speakers item, int position) {
        Intent intent = new Intent(mContext, MeetingGuestDetailActivity.class);
        intent.putExtra("speaker", item);
        intent.putExtra("meeting", meetingListResp);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return getString(R.string.guest_detail);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_guest_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }



    /**
     * Must be non-null before any handler runs, because initData dereferences it without a check;
     * a missing "speaker" extra fails at the first field access.
     */
    private SpeakerSearchResultResp.Speakers mSpeakers;

    /**
     * Field initializers run before initData, so both labels are already fixed in the current
     * language when the collect callbacks use them.
     */
    private String collect = MMKVUtil.getInstance().translate("Add", "收藏");
    private String unCollect = MMKVUtil.getInstance().translate("Cancel", "取消收藏");

    @Override
    public void initData() {
        super.initData();
        mSpeakers = (SpeakerSearchResultResp.Speakers) getIntent().getSerializableExtra("speaker");
        GlideUtil.loadImage(mSpeakers.avatar, binding.ivAvatar, 4);
        binding.tvUsername.setText(MMKVUtil.getInstance().translate(mSpeakers.name_en, mSpeakers.name_zh));
        binding.tvTime.setText(TextUtil.buildMultiplyDate(mSpeakers.start_at, mSpeakers.end_at));
        binding.tvJob.setText(MMKVUtil.getInstance().translate(mSpeakers.title_en, mSpeakers.title_zh));
        binding.tvTheme.setText(String.format("%s", MMKVUtil.getInstance().translate(mSpeakers.topic_en, mSpeakers.topic_zh)));

        // Only the Chinese introduction decides between the two branches. When it is present, the
        // translated text, which may be the English one, is parsed as HTML; otherwise a fixed
        // placeholder is shown.
        if (!TextUtils.isEmpty(mSpeakers.introduction_zh)){
            binding.tvIntroduce.setText(Html.fromHtml(MMKVUtil.getInstance().translate(mSpeakers.introduction_en,mSpeakers.introduction_zh)));
        }else {
            binding.tvIntroduce.setText("无简介");
        }



        // Line counts are only valid after layout, so the check waits for the first global layout.
        // For example, a 4-line introduction hides the expand arrow, while an 8-line one is
        // clamped to 5 lines and keeps the arrow.
        binding.ivExpand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once; setMaxLines below triggers
                // another layout that would otherwise re-enter this callback.
                binding.ivExpand.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Log.i(TAG, "onGlobalLayout: " + binding.tvIntroduce.getLineCount());
                if (binding.tvIntroduce.getLineCount()<6){
                    binding.ivExpand.setVisibility(View.GONE);
                }else {
                    binding.tvIntroduce.setMaxLines(5);
                }
            }
        });
        binding.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 10000 lines acts as unlimited when expanded. Collapsing restores the same 5-line
                // limit that the layout check applied, so the two states stay consistent.
                isExpand = !isExpand;
                if (isExpand){
                    binding.tvIntroduce.setMaxLines(10000);
                    binding.ivExpand.setImageResource(R.drawable.ic_drop_up);

                }else {
                    binding.ivExpand.setImageResource(R.drawable.ic_drop_down);
                    binding.tvIntroduce.setMaxLines(5);
                }
            }
        });
        // Edit and delete need both the admin flag stored in MMKV and a non-null meeting extra;
        // every other combination hides both controls.
        if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
            MeetingListResp mSerializableExtra = (MeetingListResp) getIntent().getSerializableExtra("meeting");
            int mPosition = getIntent().getIntExtra("position", 0);
            if (mSerializableExtra != null) {
                binding.tvBuyTicket.setVisibility(View.VISIBLE);
                binding.fyDelete.setVisibility(View.VISIBLE);
                binding.tvBuyTicket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GuestEditActivity.start(v.getContext(), mSerializableExtra, mSpeakers, mPosition, true);
                    }
                });
                binding.fyDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(v.getContext())
                                .asConfirm("提示", "确认删除当前嘉宾",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Deletes by speaker id on the io scheduler and
                                                // delivers the result on the main thread, so the
                                                // toasts and finish() run on the UI thread.
                                                RetrofitUtils.getInstance().create()
                                                        .deleteSpeaker(mSpeakers.id)
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new BaseObserver<BaseResp<String>>() {
                                                            @Override
                                                            public void onError(String msg) {
                                                                ToastUtils.showShort(String.format("删除失败：%s", msg));
                                                            }

                                                            @Override
                                                            public void onNext(BaseResp<String> stringBaseResp) {
                                                                // getCode is treated as a success flag; only a true
                                                                // value closes the screen, while a false code or a
                                                                // transport error leaves it open with a failure
                                                                // toast.
                                                                if (stringBaseResp.getCode()) {
                                                                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Delete Success","删除成功"));
                                                                    finish();
                                                                } else {
                                                                    ToastUtils.showShort("删除失败");
                                                                }
                                                            }

                                                            @Override
                                                            public void onCompleted() {

                                                            }

                                                        });
                                            }
                                        }).show();

                    }
                });
            } else {
                binding.tvBuyTicket.setVisibility(View.GONE);
                binding.fyDelete.setVisibility(View.GONE);
            }
        } else {
            binding.tvBuyTicket.setVisibility(View.GONE);
            binding.fyDelete.setVisibility(View.GONE);
        }

        // Hides the replay row when there is no video URL. The click listener below is still
        // attached, but it cannot be reached while the row is gone.
        if (TextUtils.isEmpty(mSpeakers.video_url)){
            binding.llMettingReplay.setVisibility(View.GONE);
        }
        binding.llMettingReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseWebViewActivity.start(v.getContext(), mSpeakers.video_url);
            }
        });
        // Runs asynchronously after the static fields are drawn. Errors are ignored, so on failure
        // the checkbox keeps its layout default and is_collect stays false.
        RetrofitUtils.getInstance().create().getSpeakerDetail(mSpeakers.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp.Speakers>>() {
                    @Override
                    public void onError(String msg) {

                    }

                    @Override
                    public void onNext(BaseResp<SpeakerSearchResultResp.Speakers> speakersBaseResp) {
                        if (speakersBaseResp.getCode()) {
                            SpeakerSearchResultResp.Speakers speakers = speakersBaseResp.data;
                            is_collect = speakers.is_collect;
                            binding.cbCollect.setText(is_collect ? unCollect : collect);
                            binding.cbCollect.setChecked(is_collect);
                            // An empty ticket_id or "0" means no ticket. Otherwise the buy button
                            // appears and mSpeakers is swapped for the server copy, so the buy
                            // handler reads its ticket_type_id and ticket_id.
                            if (!TextUtils.isEmpty(speakers.ticket_id) && !TextUtils.equals("0", speakers.ticket_id)) {
                                binding.tvBuy.setVisibility(View.VISIBLE);
                                mSpeakers = speakers;
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                });
        binding.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.isLogin()) {
                    // Users who are not logged in are sent to login from whichever activity is
                    // current, and no collect request is made.
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                } else {
                    // The callback reports the resulting state: onSuccess means now collected,
                    // onCancel means now uncollected, and onError restores the label and check
                    // state from is_collect.
                    CommonModel.collectByType(mSpeakers.id, 6, new CommonModel.CollectCallback() {
                        @Override
                        public void onSuccess() {
                            binding.cbCollect.setText(unCollect);
                            binding.cbCollect.setChecked(true);
                            // The calendar prompt only appears when a start time exists, because
                            // the time is parsed from start_at inside the permission callback.
                            if (!TextUtils.isEmpty(mSpeakers.start_at)){
                                new XPopup.Builder(v.getContext())
                                        .asConfirm(MMKVUtil.getInstance().translate("Tips","提示"), MMKVUtil.getInstance().translate("Add Current Meeting into Calendar","嘉宾已收藏，会议时间是否需要添加到手机日程！"),
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        PermissionUtils.permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                                                                .callback(new PermissionUtils.FullCallback() {
                                                                    @Override
                                                                    public void onGranted(List<String> permissionsGranted) {
                                                                        // Parses start_at with TimeUtils' default pattern
                                                                        // into epoch milliseconds. The success toast is
                                                                        // shown before addCalendarEvent is called, so it
                                                                        // does not reflect whether that call worked.
                                                                        long time = TimeUtils.string2Date(mSpeakers.start_at).getTime();
                                                                        ToastUtils.showShort("加入日程成功");
                                                                        CalendarReminderUtils.addCalendarEvent(v.getContext(), MMKVUtil.getInstance().translate(mSpeakers.topic_en,mSpeakers.topic_zh), MMKVUtil.getInstance().translate(mSpeakers.title_en,mSpeakers.title_zh), time, 2);

                                                                    }

                                                                    @Override
                                                                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                        // Covers both permanently and temporarily denied
                                                                        // permissions; no calendar event is written in
                                                                        // either case.
                                                                        ToastUtils.showShort("权限被拒绝");
                                                                    }
                                                                }).request();
                                                    }
                                                }).show();
                            }
                        }

                        @Override
                        public void onCancel() {
                            binding.cbCollect.setText(collect);
                            binding.cbCollect.setChecked(false);
                        }

                        @Override
                        public void onError() {
                            binding.cbCollect.setText(is_collect ? unCollect : collect);
                            binding.cbCollect.setChecked(is_collect);
                        }
                    });
                }
            }
        });
        // Buying also requires login. With a ticket type, both ids go into the query string; for
        // example, type "12" and ticket "34" append "?type_id=12&ticket_id=34" to the ticket entry
        // URL, and without a type the bare entry URL is opened.
        binding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.isLogin()) {
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                } else {
                    if (!TextUtils.isEmpty(mSpeakers.ticket_type_id)) {
                        BaseWebViewActivity.start(v.getContext(), H5Constant.buildTicketEnter() + String.format("?type_id=%s&ticket_id=%s", mSpeakers.ticket_type_id, mSpeakers.ticket_id));
                    } else {
                        BaseWebViewActivity.start(v.getContext(), H5Constant.buildTicketEnter());
                    }
                }
            }
        });

    }

    /**
     * Collapsed state of the introduction, toggled by the expand arrow handler set up in initData;
     * false means limited to five lines.
     */
    private boolean isExpand = false;

    @Override
    public int getStatusBarColor() {
        // Gives this screen a white status bar.
        return Color.WHITE;
    }
}
