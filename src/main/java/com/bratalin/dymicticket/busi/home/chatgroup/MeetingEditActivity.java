/*
 * Edits an existing meeting. start() passes a MeetingListResp under "meeting", and initData copies
 * its fields into live values on ChatGroupViewModel. Times are held two ways: date and time are
 * display strings, while the startTime and endTime builders hold the values kept for the form. A
 * bottom time-picker dialog rebuilds all of these on each choice. When the view model signals key
 * 1101 on isChangeUserFragment, the activity posts MEETING_REFRESH with the signal's value and
 * closes. It also closes on any FINISH event, such as the one the preview screen posts after a
 * successful submit.
 */
package com.bratalin.dymicticket.busi.home.chatgroup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivityChatGroupEditBinding;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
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

/**
 * 编辑会议信息
 */
public class MeetingEditActivity extends BaseActivity<ActivityChatGroupEditBinding, ChatGroupViewModel> {
    /**
     * The key "meeting" must match the getSerializableExtra call in initData.
     */
    public static void start(Context mContext, MeetingListResp mMeetingListResp) {
        Intent intent = new Intent(mContext, MeetingEditActivity.class);
        intent.putExtra("meeting", mMeetingListResp);
        mContext.startActivity(intent);
    }

    private MeetingListResp meeting;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_group_edit;

    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected String setTitle() {
        return "编辑会议信息";
    }

    @Override
    public int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }


    /**
     * ViewModelProviders scopes the model to this activity, so its live values survive
     * configuration changes while the activity lives.
     */
    @Override
    public ChatGroupViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ChatGroupViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();


        meeting = (MeetingListResp) getIntent().getSerializableExtra("meeting");
        if (meeting != null) {
            viewModel.meetingListResp.setValue(meeting);
            ViewGroup.LayoutParams layoutParams = binding.ivPicture.getLayoutParams();
            // Width is the screen minus 12 dp, and height keeps a 375:168 ratio. For example, a
            // 1080 px screen at density 3 gives 1080 - 36 = 1044 and 1044 / 375 * 168 = 467.7,
            // truncated to 467.
            layoutParams.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(12);
            layoutParams.height = (int) (layoutParams.width * 1.0f / 375 * 1.0f * 168 * 1.0f);
            binding.ivPicture.setLayoutParams(layoutParams);
            GlideUtil.loadImage(meeting.img_url, binding.ivPicture, 10);
            viewModel.meetingPictureUrl.setValue(meeting.getImg_url());
            viewModel.cnName.setValue(meeting.name_zh);
            viewModel.enName.setValue(meeting.name_en);
            viewModel.cnMeetingThemes.setValue(meeting.theme_zh);
            viewModel.enMeetingThemes.setValue(meeting.theme_en);
            viewModel.cnAddress.setValue(meeting.venue_zh);
            viewModel.enAddress.setValue(meeting.venue_en);
            viewModel.scheduleUrl.setValue(meeting.schedule_url);
            viewModel.cnIntroduce.setValue(meeting.introduction_zh);
            viewModel.enIntroduce.setValue(meeting.introduction_en);
            // Type 2 turns on the meeting flag and type 1 the special flag; any other type leaves
            // both false.
            viewModel.meeting.setValue(meeting.type==2);
            viewModel.special.setValue(meeting.type==1);

            String start_at = meeting.start_at;
            String end_at = meeting.end_at;

            Log.i(TAG, "initData: " + start_at);
            // When either value is empty, these raw strings stay in the builders; otherwise the
            // else branch clears them and refills them with trimmed values.
            viewModel.startTime.append(start_at);
            viewModel.endTime.append(end_at);

            if (TextUtils.isEmpty(start_at) || TextUtils.isEmpty(end_at)) {
                viewModel.date.setValue("");
                viewModel.time.setValue("");
            }else {
                viewModel.startTime.delete(0,viewModel.startTime.length());
                viewModel.endTime.delete(0,viewModel.endTime.length());
                Date date = TimeUtils.string2Date(start_at);
                Date date1 = TimeUtils.string2Date(end_at);
                // Days are compared as formatted yyyy/MM/dd strings, so two times on the same
                // calendar day count as one date.
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat format1 = new SimpleDateFormat("MM/dd");
                String s = format.format(date);
                String s1 = format.format(date1);
                if (TextUtils.equals(s, s1)) {
                    viewModel.date.setValue(s);
                } else {
                    //2022/08/01-11/11
                    String s2 = format.format(date) + "-" + format1.format(date1);
                    viewModel.date.setValue(s2);
                }
                // buildTime reduces each full timestamp to HH:mm, giving for example
                // "09:00-17:30".
                viewModel.time.setValue(buildTime(start_at) + "-" + buildTime(end_at));

                // Drops the last three characters. With string2Date's default yyyy-MM-dd HH:mm:ss
                // pattern, "2022-08-01 09:30:00" becomes "2022-08-01 09:30", which matches the
                // "day time" form the picker writes.
                viewModel.startTime.append(start_at.substring(0, start_at.length() - 3));
                viewModel.endTime.append(end_at.substring(0, end_at.length() - 3));

            }

            viewModel.id.setValue(meeting.id);
        }

        // Reloads the picture whenever the view model's URL changes, not only on the initial value
        // set above.
        viewModel.meetingPictureUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                GlideUtil.loadImage(s, binding.ivPicture, 10);
            }
        });

        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(BaseLiveData baseLiveData) {
                // Only key 1101 is acted on; other keys on this shared observable are ignored.
                if (baseLiveData.key == 1101) {
                    // Posted before finish() so listeners receive the refresh value while the
                    // screen closes.
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.MEETING_REFRESH, baseLiveData.value));
                    finish();
                }
            }
        });

        //选择时间
        ActivityBottomTimeChooseDialog mActivityBottomTimeChooseDialog = new ActivityBottomTimeChooseDialog(this, true);
        // Each choice first clears all five time holders, including timeBuilder, so values from a
        // previous pick never accumulate. For example, "2022-08-01" to "2022-08-03" shows
        // "2022/08/01-08/03", because substring(5) drops the year from the second day. The
        // position argument is not used.
        mActivityBottomTimeChooseDialog.setDateChooseListener(new ActivityBottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(int position, String firstDay, String secondDay, String start, String end) {
                viewModel.date.setValue("");
                viewModel.time.setValue("");
                viewModel.startTime.delete(0, viewModel.startTime.length());
                viewModel.endTime.delete(0, viewModel.endTime.length());
                viewModel.timeBuilder.delete(0, viewModel.timeBuilder.length());

                if (firstDay.equals(secondDay)) {
                    viewModel.date.setValue(firstDay.replace("-", "/"));
                } else {
                    viewModel.date.setValue(firstDay.replace("-", "/") + "-" + secondDay.substring(5).replace("-", "/"));
                }
                viewModel.startTime.append(firstDay).append(" ").append(start);
                viewModel.endTime.append(secondDay).append(" ").append(end);
                viewModel.time.setValue(start + "-" + end);
            }
        });
        // The keyboard opened from the text fields is dismissed before the popup shows. The same
        // dialog instance is reused on every click.
        binding.llChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(v);
                new XPopup.Builder(v.getContext())
                        .asCustom(mActivityBottomTimeChooseDialog)
                        .show();
            }
        });
    }

    /**
     * Parses with TimeUtils' default pattern and reformats the result to hours and minutes only.
     */
    private String buildTime(String date) {

        Date date1 = TimeUtils.string2Date(date);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date1);
    }

    /**
     * Runs on the main thread and reacts only to FINISH; every other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == EventConstant.FINISH) {
            finish();
        }
    }

}
