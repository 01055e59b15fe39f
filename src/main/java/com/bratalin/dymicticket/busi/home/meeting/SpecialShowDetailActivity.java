/*
 * Shows one session's detail screen: a banner image, a title, a guest list, a collect toggle, an
 * edit entry and a ticket button. The start overloads put the session under "speaker" and, when it
 * comes from a meeting list, the parent meeting under "cover" with the session's index. initData
 * reads those extras into fields, sizes the banner, wires every click handler and then calls
 * requestData. requestData fetches the session again by id and rebuilds the guest list and button
 * states. The speakerSearchResultResp field is the state all handlers read, and an admin flag from
 * MMKV decides whether edit actions do anything.
 */
package com.bratalin.dymicticket.busi.home.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.SpecialGuestAdapter;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.SpecialShowEditActivity;
import com.bratalin.dymicticket.busi.home.guest.GuestEditActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.databinding.ActivitySpecialShowDetailBinding;
import com.bratalin.dymicticket.entity.SpecialGuestEntity;
import com.bratalin.dymicticket.model.CommonModel;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.CalendarReminderUtils;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.MyActivityManager;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialShowDetailActivity extends BaseActivity<ActivitySpecialShowDetailBinding, MeetingViewModel> {
    private SpecialGuestAdapter mSpecialGuestAdapter;
    /**
     * Parent meeting passed as "cover"; it stays null when the screen is opened from a search
     * result, and the adapter is built with that null check as its flag.
     */
    private MeetingListResp mSerializableExtra;
    /**
     * Index of this session inside mSerializableExtra.themes; it defaults to 0 when the extra is
     * absent, as with the single-argument search start.
     */
    private int position = 0;
    private boolean isNeedEdit = false;
    /**
     * Session shown on screen, read by every click handler; requestData updates only the views and
     * never reassigns this field.
     */
    private SpeakerSearchResultResp speakerSearchResultResp;

    /**
     * position must be a valid index into resp.themes, or get throws before anything launches; the
     * whole meeting travels along so edit screens can be given it.
     */
    public static void start(Context mContext, MeetingListResp resp, int position) {
        Intent starter = new Intent(mContext, SpecialShowDetailActivity.class);
        starter.putExtra("cover", resp);
        starter.putExtra("speaker", resp.themes.get(position));
        starter.putExtra("position", position);
        mContext.startActivity(starter);
    }

    /**
     * No "cover" extra is put, so the activity runs without a parent meeting even though a
     * position is passed.
     */
    public static void start(Context mContext, SpeakerSearchResultResp resp, int position) {
        Intent starter = new Intent(mContext, SpecialShowDetailActivity.class);
        starter.putExtra("speaker", resp);
        starter.putExtra("position", position);
        mContext.startActivity(starter);
    }

    public static void start(Context mContext, SpeakerSearchResultResp resp) {
        Intent starter = new Intent(mContext, SpecialShowDetailActivity.class);
        starter.putExtra("speaker", resp);
        mContext.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special_show_detail;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "专场详情";
    }

    @Override
    public MeetingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MeetingViewModel.class);
    }

    /**
     * Refetches whenever the screen returns to the foreground, so edits made on the guest or
     * session edit screens opened from here show up again.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void initData() {
        super.initData();
        // Banner is screen width minus 6dp, with height kept at a 375:242 ratio; e.g. 1080px wide
        // at density 3 gives 1080-18=1062 wide and 1062/375*242≈685 high.
        ViewGroup.LayoutParams layoutParams = binding.ivPicture.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(6);
        layoutParams.height = (int) (layoutParams.width * 1.0f / 375 * 1 * 242 * 1);
        binding.ivPicture.setLayoutParams(layoutParams);
        position = getIntent().getIntExtra("position", 0);
        mSerializableExtra = (MeetingListResp) getIntent().getSerializableExtra("cover");
        speakerSearchResultResp = (SpeakerSearchResultResp) getIntent().getSerializableExtra("speaker");
        // Image and title come from the "speaker" extra before the "cover" replacement below; with
        // the meeting start overload that extra is the same themes entry.
        GlideUtil.loadImage(speakerSearchResultResp.img_url, binding.ivPicture, 10);
        mSpecialGuestAdapter = new SpecialGuestAdapter(mSerializableExtra != null);
        binding.ry.setLayoutManager(new LinearLayoutManager(this));
        binding.ry.setAdapter(mSpecialGuestAdapter);
        tvTitle.setText(MMKVUtil.getInstance().translate(speakerSearchResultResp.title_en, speakerSearchResultResp.title_zh));
        // With a parent meeting, the session is taken from its themes list at position, so later
        // handlers read that entry.
        if (mSerializableExtra != null) {
            speakerSearchResultResp = mSerializableExtra.themes.get(position);
        }
        // Shown by the adapter whenever the guest list is empty, for example before the first
        // fetch returns or when a session has no speakers.
        mSpecialGuestAdapter.setEmptyView(R.layout.common_error_layout);
        mSpecialGuestAdapter.setEditListener(new SpecialGuestAdapter.EditListener() {
            @Override
            public void onEdit(int pos, SpeakerSearchResultResp.Speakers speakers) {
                // Edit and add only act for meeting admins; for anyone else the tap is silently
                // ignored.
                if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
                    GuestEditActivity.start(SpecialShowDetailActivity.this, mSerializableExtra, speakers, position, true);
                }
            }

            @Override
            public void onAdd(int pos) {
                if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
                    // No speaker is passed here, unlike onEdit, so the edit screen starts with
                    // only the meeting and the session index.
                    GuestEditActivity.start(SpecialShowDetailActivity.this, mSerializableExtra, position);
                }
            }

            @Override
            public void onItemClick(int pos) {
                // Both branches read the row's speaker from the adapter at pos, so the tapped row
                // is expected to be a speaker row and not the admin-only add row.
                if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
                    // Admins open the guest in edit mode with this session's index. Everyone else
                    // falls through to the read-only view below.
                    MeetingGuestDetailActivity.startWithEdit(SpecialShowDetailActivity.this, mSerializableExtra, mSpecialGuestAdapter.getData().get(pos).getSpeakers(), position);
                    return;
                }
                MeetingGuestDetailActivity.star(SpecialShowDetailActivity.this, mSpecialGuestAdapter.getData().get(pos).getSpeakers());
            }
        });

        // Dismissed by requestData in both onError and onCompleted.
        LoadingUtil.show(this);
        // Captured once here; onError below restores this initial value, not the value the latest
        // fetch put on the checkbox.
        boolean is_collect = speakerSearchResultResp.is_collect;
        binding.cbCollect.setText(MMKVUtil.getInstance().translate(is_collect ? "Cancel" : "Add", is_collect ? "取消收藏" : "收藏"));
        binding.cbCollect.setChecked(is_collect);
        binding.cbCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guests are sent to login on whatever activity is currently on top instead of
                // collecting.
                if (!UserUtil.isLogin()) {
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                } else {
                    // Passes 5 as the type and the session id; the callback reports the resulting
                    // state, onSuccess for collected and onCancel for removed, so one button
                    // serves as a toggle.
                    CommonModel.collectByType(SpecialShowDetailActivity.this.speakerSearchResultResp.id, 5, new CommonModel.CollectCallback() {
                        @Override
                        public void onSuccess() {
                            binding.cbCollect.setText(MMKVUtil.getInstance().translate("Cancel", "取消收藏"));
                            binding.cbCollect.setChecked(true);
                            // The calendar prompt appears only after collecting, and only when the
                            // session has a start time string.
                            if (!TextUtils.isEmpty(speakerSearchResultResp.start_at)) {
                                new XPopup.Builder(v.getContext())
                                        .asConfirm("提示", "会议已收藏，会议时间是否需要添加到手机日程！", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                PermissionUtils.permission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
                                                        .callback(new PermissionUtils.FullCallback() {
                                                            @Override
                                                            public void onGranted(List<String> permissionsGranted) {
                                                                // start_at is parsed with TimeUtils' default pattern
                                                                // into epoch milliseconds for the calendar event.
                                                                Date date = TimeUtils.string2Date(speakerSearchResultResp.start_at);
                                                                long timeStamp = date.getTime();
                                                                ToastUtils.showShort("加入日程成功");
                                                                // The event uses the Chinese name and room fields
                                                                // whatever the app language.
                                                                CalendarReminderUtils.addCalendarEvent(v.getContext(), speakerSearchResultResp.name_zh, speakerSearchResultResp.room_zh, timeStamp, 2);
                                                            }

                                                            @Override
                                                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                                                ToastUtils.showShort("权限被拒绝");
                                                            }
                                                        })
                                                        .request();
                                            }
                                        })
                                        .show();
                            }
                        }

                        @Override
                        public void onCancel() {
                            binding.cbCollect.setText(MMKVUtil.getInstance().translate("Add", "收藏"));
                            binding.cbCollect.setChecked(false);
                        }

                        @Override
                        public void onError() {
                            // Undoes the optimistic checkbox toggle from the click by restoring
                            // the state captured at init.
                            binding.cbCollect.setText(MMKVUtil.getInstance().translate(is_collect ? "Cancel" : "Add", is_collect ? "取消收藏" : "收藏"));
                            binding.cbCollect.setChecked(is_collect);
                        }
                    });
                }
            }
        });
        binding.tvEditSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the session editor with the current session and parent meeting; the
                // refetch in onResume picks up the changes afterwards.
                SpecialShowEditActivity.start(v.getContext(), speakerSearchResultResp, mSerializableExtra, true);
            }
        });

        binding.tvBuyTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.isLogin()) {
                    LoginMainActivity.start(MyActivityManager.getInstance().getCurrentActivity());
                } else {
                    // With a ticket type, both ids go on the query, e.g. type_id "7" and ticket_id
                    // "12" give "?type_id=7&ticket_id=12"; without one the plain ticket entry page
                    // opens.
                    if (!TextUtils.isEmpty(speakerSearchResultResp.ticket_type_id)) {
                        BaseWebViewActivity.start(v.getContext(),
                                H5Constant.buildTicketEnter() + String.format("?type_id=%s&ticket_id=%s", speakerSearchResultResp.ticket_type_id, speakerSearchResultResp.ticket_id));
                    } else {
                        BaseWebViewActivity.start(v.getContext(),
                                H5Constant.buildTicketEnter());
                    }
                }
            }
        });
        // First fetch for the session id chosen above, so the "cover" replacement must already
        // have happened.
        requestData();
    }

    /**
     * Loads the session by id on the io scheduler and delivers results on the main thread, where
     * all view updates happen.
     */
    private void requestData() {
        RetrofitUtils.getInstance().create()
                .querySpecialThemes(speakerSearchResultResp.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<SpeakerSearchResultResp>>() {
                    @Override
                    public void onError(String msg) {
                        LoadingUtil.dismiss();
                        ToastUtils.showShort("获取专场详情数据失败");
                    }

                    @Override
                    public void onCompleted() {
                        LoadingUtil.dismiss();
                    }

                    @Override
                    public void onNext(BaseResp<SpeakerSearchResultResp> resp) {
                        // getCode is a success flag; on failure the existing list and buttons stay
                        // as they were.
                        if (resp.getCode()) {
                            // The buy button hides when ticket_id is empty or "0" and shows for
                            // any other value.
                            binding.tvBuyTicket.setVisibility(TextUtils.equals("0", resp.data.ticket_id) || TextUtils.isEmpty(resp.data.ticket_id) ?  View.GONE: View.VISIBLE);
                            binding.cbCollect.setText(MMKVUtil.getInstance().translate(resp.data.is_collect ? "Cancel" : "Add", resp.data.is_collect ? "取消收藏" : "收藏"));
                            binding.cbCollect.setChecked(resp.data.is_collect);
                            // Each speaker is wrapped as a type 2 row and the whole list is
                            // swapped in at once, so repeated fetches never duplicate rows.
                            List<SpeakerSearchResultResp.Speakers> speakers = resp.data.speakers;
                            List<SpecialGuestEntity> data = new ArrayList<>();
                            for (int j = 0; j < speakers.size(); j++) {
                                SpecialGuestEntity specialGuestEntity = new SpecialGuestEntity();
                                specialGuestEntity.setSpeakers(speakers.get(j));
                                specialGuestEntity.setType(2);
                                data.add(specialGuestEntity);
                            }
                            mSpecialGuestAdapter.replaceData(data);
                            // Admins get one extra type 1 row with no speaker appended after all
                            // speaker rows; it is rebuilt after each replaceData, so it appears
                            // once per fetch.
                            if (MMKVUtil.getInstance().getBoolean(MMKVUtil.meetingAdmin)) {
                                SpecialGuestEntity specialGuestEntity = new SpecialGuestEntity();
                                specialGuestEntity.setType(1);
                                mSpecialGuestAdapter.addData(mSpecialGuestAdapter.getData().size(), specialGuestEntity);
                            }
                        } else {
                            ToastUtils.showShort("获取专场详情数据失败");
                        }
                    }
                });
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }
}
