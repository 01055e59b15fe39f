/*
 * Collects one speaker's details for a meeting and hands them to MeetingGuestPreviewActivity for
 * confirmation. The form starts blank for a new speaker, or is prefilled from an existing speaker
 * when the isEdit extra is true. The two start overloads put the meeting, session index and
 * optional speaker into the intent, and initData reads them back into the shared
 * ChatGroupViewModel that the layout binds to. The time dialog writes start and end into that view
 * model's builders as date plus HH:mm, and the preview button turns those and the other fields
 * into a new Speakers object. When a MEETING_REFRESH event arrives, the screen posts a guest
 * update event and closes.
 */
package com.bratalin.dymicticket.busi.home.guest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivityGuestEditBinding;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.weight.dialog.ActivityBottomTimeChooseDialog;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestEditActivity extends BaseActivity<ActivityGuestEditBinding, ChatGroupViewModel> {

    private MeetingListResp mMeetingListResp;
    private SpeakerSearchResultResp.Speakers mSpeakers;
    /**
     * Index into mMeetingListResp.themes of the session the screen opens on; it is 0 when the
     * extra is absent.
     */
    private int position = 0;
    private boolean isEdit = false;

    /**
     * Opens the form for a new speaker: with no mSpeakers and isEdit extras, initData skips the
     * prefill branch.
     */
    public static void start(Context mContext, MeetingListResp mMeetingListResp, int position) {
        Intent intent = new Intent(mContext, GuestEditActivity.class);
        intent.putExtra("meeting", mMeetingListResp);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    /**
     * Opens the form for an existing speaker; isEdit true makes initData copy every field of
     * mSpeakers into the view model.
     */
    public static void start(Context mContext, MeetingListResp mMeetingListResp, SpeakerSearchResultResp.Speakers mSpeakers, int position, boolean isEdit) {
        Intent intent = new Intent(mContext, GuestEditActivity.class);
        intent.putExtra("meeting", mMeetingListResp);
        intent.putExtra("position", position);
        intent.putExtra("mSpeakers", mSpeakers);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guest_edit;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected String setTitle() {
        return "编辑嘉宾信息";
    }

    @Override
    public ChatGroupViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ChatGroupViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mMeetingListResp = (MeetingListResp) getIntent().getSerializableExtra("meeting");
        mSpeakers = (SpeakerSearchResultResp.Speakers) getIntent().getSerializableExtra("mSpeakers");
        position = getIntent().getIntExtra("position", 0);
        // The meeting and its session at position go into the view model for the bound views, so
        // position must be a valid index into themes.
        if (mMeetingListResp != null) {
            viewModel.meetingListResp.setValue(mMeetingListResp);
            viewModel.themesMutableLiveData.setValue(mMeetingListResp.themes.get(position));
        }

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // Edit mode copies the speaker and meeting values into the view model, and special is true
        // only for meetings whose type is 1. Start and end are appended to builders rather than
        // set, so they join whatever those builders already hold.
        if (isEdit) {
            viewModel.id.setValue(this.mSpeakers.id);
            viewModel.special.setValue(mMeetingListResp.type == 1);
            viewModel.meetingPictureUrl.setValue(TextUtil.buildHttp(mSpeakers.avatar));
            viewModel.meetingListResp.setValue(mMeetingListResp);
            viewModel.endTime.append(mSpeakers.end_at);
            viewModel.enIntroduce.setValue(mSpeakers.introduction_en);
            viewModel.cnIntroduce.setValue(mSpeakers.introduction_zh);
            viewModel.enName.setValue(mSpeakers.name_en);
            viewModel.cnName.setValue(mSpeakers.name_zh);
            viewModel.startTime.append(mSpeakers.start_at);
            viewModel.themesMutableLiveData.setValue(mMeetingListResp.themes.get(position));
            viewModel.enTitle.setValue(mSpeakers.title_en);
            viewModel.cnTitle.setValue(mSpeakers.title_zh);
            viewModel.cnMeetingThemes.setValue(mMeetingListResp.theme_zh);
            viewModel.enMeetingThemes.setValue(mMeetingListResp.theme_en);
            viewModel.isEdit.setValue(true);
            viewModel.cnTopic.setValue(mSpeakers.topic_zh);
            viewModel.enTopic.setValue(mSpeakers.topic_en);
            viewModel.videoUrl.setValue(mSpeakers.video_url);
            viewModel.cnAddress.setValue(mMeetingListResp.venue_zh);
            viewModel.enAddress.setValue(mMeetingListResp.venue_en);
            viewModel.scheduleUrl.setValue(mMeetingListResp.schedule_url);


            String start_at = mSpeakers.start_at;
            String end_at = mSpeakers.end_at;
            // With either time missing, the labels show prompts and the builders keep the raw
            // values appended above; otherwise the builders are cleared and refilled in the
            // trimmed form.
            if (TextUtils.isEmpty(start_at) || TextUtils.isEmpty(end_at)) {
                viewModel.date.setValue("请选择开始时间");
                viewModel.time.setValue("请选择结束时间");
            } else {
                viewModel.startTime.delete(0, viewModel.startTime.length());
                viewModel.endTime.delete(0, viewModel.endTime.length());
                //设置日期和时分秒格式
                String pattern = "yyyy年MM月dd日";
                // start_at is parsed by TimeUtils with its default pattern, and the date label
                // shows only the start's day in the pattern above.
                Date date = TimeUtils.string2Date(start_at);
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                String time = format.format(date);
                viewModel.date.setValue(time);
                // buildTime keeps just hours and minutes, so the label reads as start and end
                // joined by a dash, such as 09:30-10:15.
                viewModel.time.setValue(buildTime(start_at) + "-" + buildTime(end_at));
                // Dropping the last three characters removes the ':ss' seconds, so 'yyyy-MM-dd
                // HH:mm:ss' becomes 'yyyy-MM-dd HH:mm', the same shape the time dialog writes; the
                // preview button appends ':00' again.
                viewModel.startTime.append(start_at.substring(0, start_at.length() - 3));
                viewModel.endTime.append(end_at.substring(0, end_at.length() - 3));
            }
        }


        // When the view model reports UPDATE_GUEST, the Integer 1124 is posted on the default
        // EventBus for subscribers of that type.
        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(BaseLiveData baseLiveData) {
                if (baseLiveData.key == ChatGroupViewModel.UPDATE_GUEST) {
                    EventBus.getDefault().post(1124);
                }
            }
        });


        // One dialog is built per initData call and reused on every tap of the time row, so its
        // listener always writes into this view model.
        ActivityBottomTimeChooseDialog mActivityBottomTimeChooseDialog = new ActivityBottomTimeChooseDialog(this, false);
        mActivityBottomTimeChooseDialog.setDateChooseListener(new ActivityBottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(int position, String date, String start, String end) {
                // Each choice clears both labels and all three builders before refilling, so
                // repeated choices never pile up. For example, a start of 09:30 makes startTime
                // the chosen date, a space and 09:30, and the date label shows the date with '/'
                // in place of '-'.
                viewModel.date.setValue("");
                viewModel.time.setValue("");
                viewModel.startTime.delete(0, viewModel.startTime.length());
                viewModel.endTime.delete(0, viewModel.endTime.length());
                viewModel.timeBuilder.delete(0, viewModel.timeBuilder.length());
                viewModel.date.setValue(date.replace("-", "/"));
                viewModel.startTime.append(date).append(" ").append(start);
                viewModel.endTime.append(date).append(" ").append(end);
                viewModel.time.setValue(start + "-" + end);
            }
        });

        binding.llChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before the bottom popup is shown.
                KeyboardUtils.hideSoftInput(v);
                new XPopup.Builder(v.getContext())
                        .asCustom(mActivityBottomTimeChooseDialog)
                        .show();
            }
        });


        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview shows and submits the form's values: the speaker as edited here and
                // the index of the session chosen in the form.
                SpeakerSearchResultResp.Speakers form = new SpeakerSearchResultResp.Speakers();
                form.id = viewModel.id.getValue();
                form.conf_id = mMeetingListResp.id;
                form.avatar = viewModel.meetingPictureUrl.getValue();
                form.name_zh = viewModel.cnName.getValue();
                form.name_en = viewModel.enName.getValue();
                form.title_zh = viewModel.cnTitle.getValue();
                form.title_en = viewModel.enTitle.getValue();
                form.topic_zh = viewModel.cnTopic.getValue();
                form.topic_en = viewModel.enTopic.getValue();
                form.introduction_zh = viewModel.cnIntroduce.getValue();
                form.introduction_en = viewModel.enIntroduce.getValue();
                form.video_url = viewModel.videoUrl.getValue();
                // An empty builder becomes null, which the preview's completeness check rejects.
                // Otherwise ':00' restores the seconds, so a start ending in 09:30 is sent ending
                // in 09:30:00.
                form.start_at = viewModel.startTime.length() == 0 ? null : viewModel.startTime + ":00";
                form.end_at = viewModel.endTime.length() == 0 ? null : viewModel.endTime + ":00";
                // The session index starts at the intent's position and becomes the index of the
                // theme whose id equals the view model's current theme. If that theme is null or
                // matches none, the intent's index stays.
                int session = position;
                SpeakerSearchResultResp chosen = viewModel.themesMutableLiveData.getValue();
                for (int i = 0; chosen != null && i < mMeetingListResp.themes.size(); i++) {
                    if (mMeetingListResp.themes.get(i).id == chosen.id) {
                        session = i;
                    }
                }
                MeetingGuestPreviewActivity.start(GuestEditActivity.this, mMeetingListResp, form, session, isEdit);
            }
        });

    }

    /**
     * Runs on the main thread for each BaseEventWrapper delivered to this activity. It acts only
     * on MEETING_REFRESH, by posting GUEST_UPDATE_EVENT and then closing the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper baseEventWrapper) {
        if (baseEventWrapper.type == EventConstant.MEETING_REFRESH) {
            EventBus.getDefault().post(new BaseEventWrapper(EventConstant.GUEST_UPDATE_EVENT, ""));
            finish();
        }
    }

    /**
     * time伪转换
     */
    private String buildTime(String datestr) {
        // Parses with TimeUtils' default pattern and formats as HH:mm, so a value ending in
        // 09:30:00 gives 09:30.
        Date date = TimeUtils.string2Date(datestr);
        String pattern3 = "HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(pattern3);
        return format.format(date);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
