/*
 * Collects the details of one special session belonging to a meeting, for a new session or for
 * editing an existing one, and opens a preview screen with them. initData reads the launch extras,
 * copies the meeting into mMeetingEntity and, in edit mode only, fills the view model from the
 * passed speaker result. The start and end StringBuilders in the view model are shared state:
 * initData and the time-picker callback write them, and the preview button reads them. The screen
 * closes when the view model posts key 1101 or when an EventBus FINISH event arrives, and in each
 * case it first posts a refresh event.
 */
package com.bratalin.dymicticket.busi.home.chatgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivitySpecialShowBinding;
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

public class SpecialShowEditActivity extends BaseActivity<ActivitySpecialShowBinding, ChatGroupViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special_show;
    }

    private boolean isEdit = false;
    /**
     * Built from the meeting extra, and reused across preview taps, so each tap replaces the
     * Special attached by the one before.
     */
    private MeetingEntity mMeetingEntity = new MeetingEntity();

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int setStatusBarColor() {
        return -1;
    }

    /**
     * Create-mode entry. Without "special" or "isEdit" extras, initData leaves the form empty and
     * isEdit stays false.
     */
    public static void start(Context mContext, MeetingListResp meetingListResp) {
        Intent intent = new Intent(mContext, SpecialShowEditActivity.class);
        intent.putExtra("meeting", meetingListResp);
        mContext.startActivity(intent);
    }

    /**
     * Edit-mode entry. Passing true with a non-null speaker result makes initData prefill every
     * field.
     */
    public static void start(Context mContext, SpeakerSearchResultResp mSpeakerSearchResultResp, MeetingListResp meetingListResp, boolean isEdit) {
        Intent intent = new Intent(mContext, SpecialShowEditActivity.class);
        intent.putExtra("special", mSpeakerSearchResultResp);
        intent.putExtra("meeting", meetingListResp);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, SpeakerSearchResultResp mSpeakerSearchResultResp, MeetingListResp meetingListResp, boolean isEdit, boolean isSpecial) {
        Intent intent = new Intent(mContext, SpecialShowEditActivity.class);
        intent.putExtra("special", mSpeakerSearchResultResp);
        intent.putExtra("meeting", meetingListResp);
        intent.putExtra("isSpecial", isSpecial);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    private MeetingListResp mMeetingListResp;
    /**
     * Forwarded to the preview as it is, so the preview gets null when the screen was opened
     * through the single-argument start.
     */
    private SpeakerSearchResultResp mSpeakerSearchResultResp;

    @Override
    public void initData() {
        super.initData();
        // Defaults to false when the extra is absent.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mMeetingListResp = (MeetingListResp) getIntent().getSerializableExtra("meeting");
        // Without a meeting extra, the entity keeps the values it was constructed with.
        if (mMeetingListResp != null) {
            viewModel.meetingListResp.setValue(mMeetingListResp);
            mMeetingEntity.setId(mMeetingListResp.id);
            mMeetingEntity.setCnTitle(mMeetingListResp.name_zh);
            mMeetingEntity.setCnTheme(mMeetingListResp.theme_zh);
            mMeetingEntity.setSpecial(mMeetingListResp.type == 2);
            mMeetingEntity.setStartTime(mMeetingListResp.start_at);
            mMeetingEntity.setPictureUrl(mMeetingListResp.img_url);
            mMeetingEntity.setEndTime(mMeetingListResp.end_at);
        }

        mSpeakerSearchResultResp = (SpeakerSearchResultResp) getIntent().getSerializableExtra("special");
        // The prefill runs only in edit mode. A speaker passed with isEdit false is ignored for
        // the form but still reaches the preview.
        if (mSpeakerSearchResultResp != null && isEdit) {
            viewModel.cnName.setValue(mSpeakerSearchResultResp.name_zh);
            viewModel.enName.setValue(mSpeakerSearchResultResp.name_en);
            viewModel.cnMeetingThemes.setValue(mSpeakerSearchResultResp.title_zh);
            viewModel.enMeetingThemes.setValue(mSpeakerSearchResultResp.title_en);
            viewModel.cnAddress.setValue(mSpeakerSearchResultResp.room_zh);
            viewModel.enAddress.setValue(mSpeakerSearchResultResp.room_en);
            viewModel.id.setValue(mSpeakerSearchResultResp.id);
            viewModel.confId.setValue(mSpeakerSearchResultResp.conf_id);
            viewModel.isEdit.setValue(isEdit);
            viewModel.startTime.append(mSpeakerSearchResultResp.start_at);
            viewModel.endTime.append(mSpeakerSearchResultResp.end_at);
            // This stored URL is the value the preview button checks before it accepts the form.
            viewModel.meetingPictureUrl.setValue(TextUtil.buildHttp(mSpeakerSearchResultResp.img_url));

            String start_at = mSpeakerSearchResultResp.start_at;
            String end_at = mSpeakerSearchResultResp.end_at;
            Log.i(TAG, "initData: " + start_at);
            viewModel.startTime.append(start_at);
            viewModel.endTime.append(end_at);
            // If either time is missing, only the displayed date and time are blanked. The
            // builders keep the raw text appended above.
            if (TextUtils.isEmpty(start_at) || TextUtils.isEmpty(end_at)) {
                viewModel.date.setValue("");
                viewModel.time.setValue("");
            } else {
                // Clearing both builders before appending the trimmed values removes the untrimmed
                // text appended earlier, so each builder holds exactly one time.
                viewModel.startTime.delete(0, viewModel.startTime.length());
                viewModel.endTime.delete(0, viewModel.endTime.length());
                // Both strings are parsed with the utility's default pattern, so the stored times
                // have to follow that format.
                Date startDate = TimeUtils.string2Date(start_at);
                Date endDate = TimeUtils.string2Date(end_at);
                SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                SimpleDateFormat format1 = new SimpleDateFormat("MM/dd");
                // The year is shown once: a start day and end day render as "yyyy/MM/dd-MM/dd".
                String dates = format.format(startDate) + "-" + format1.format(endDate);
                viewModel.date.setValue(dates);
                // Produces an "HH:mm-HH:mm" range via buildTime.
                viewModel.time.setValue(buildTime(start_at) + "-" + buildTime(end_at));
                // drop the trailing seconds (":ss")
                viewModel.startTime.append(start_at.substring(0, start_at.length() - 3));
                viewModel.endTime.append(end_at.substring(0, end_at.length() - 3));
            }
        }


        // One dialog instance is created here and reused by every tap on the time row.
        ActivityBottomTimeChooseDialog mActivityBottomTimeChooseDialog = new ActivityBottomTimeChooseDialog(SpecialShowEditActivity.this, true);
        mActivityBottomTimeChooseDialog.setDateChooseListener(new ActivityBottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(int position, String firstDay, String secondDay, String start, String end) {
                // Every field, timeBuilder included, is reset before the new choice is written, so
                // repeated picks replace each other rather than pile up.
                viewModel.date.setValue("");
                viewModel.time.setValue("");
                viewModel.startTime.delete(0, viewModel.startTime.length());
                viewModel.endTime.delete(0, viewModel.endTime.length());
                viewModel.timeBuilder.delete(0, viewModel.timeBuilder.length());
                // With firstDay and secondDay in "yyyy-MM-dd", the same day shows "yyyy/MM/dd".
                // Different days show "yyyy/MM/dd-MM/dd", because substring(5) removes the "yyyy-"
                // prefix of the second day.
                if (firstDay.equals(secondDay)) {
                    viewModel.date.setValue(firstDay.replace("-", "/"));
                } else {
                    viewModel.date.setValue(firstDay.replace("-", "/") + "-" + secondDay.substring(5).replace("-", "/"));
                }
                // The builders become "day time", for example "yyyy-MM-dd HH:mm". This matches the
                // seconds-free form that edit mode stores.
                viewModel.startTime.append(firstDay).append(" ").append(start);
                viewModel.endTime.append(secondDay).append(" ").append(end);
                viewModel.time.setValue(start + "-" + end);
            }
        });
        binding.llChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The keyboard is closed before the popup opens so it does not cover the picker.
                KeyboardUtils.hideSoftInput(v);
                new XPopup.Builder(v.getContext())
                        .asCustom(mActivityBottomTimeChooseDialog)
                        .show();
            }
        });

        viewModel.uiChangeObservable.isChangeUserFragment.observe(this, new Observer<BaseLiveData>() {
            @Override
            public void onChanged(BaseLiveData baseLiveData) {
                // Other keys are ignored. The refresh event is posted before finishing so its
                // receivers can reload the meeting data.
                if (baseLiveData.key == 1101) {
                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.MEETING_REFRESH, ""));
                    finish();
                }
            }
        });


        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh Special is made on each tap. It is attached to the entity only once
                // validation passes.
                MeetingEntity.Special special = new MeetingEntity.Special();
                String toString = binding.etEnAddress.getText().toString();
                String toString1 = binding.etCnName.getText().toString();
                String toString2 = binding.etCnTitle.getText().toString();
                String toString3 = binding.etEnTitle.getText().toString();
                // Both times come from the view-model builders, not from text fields, so they
                // reflect the prefill or the last dialog choice.
                String toString4 = viewModel. endTime.toString();
                String toString5 = binding.etEnName.getText().toString();
                String toString6 = binding.etCnAddress.getText().toString();
                String toString7 = viewModel.startTime.toString();

                // Fields are checked in this fixed order. The first empty one shows its toast and
                // stops the tap, and nothing is sent.
                if (TextUtils.isEmpty(toString)) {
                    ToastUtils.showShort("请输入英文地址");
                } else if(TextUtils.isEmpty(toString1)){
                    ToastUtils.showShort("请输入中文名称");

                } else if(TextUtils.isEmpty(toString2)){
                    ToastUtils.showShort("请输入中文标题");

                } else if(TextUtils.isEmpty(toString3)){
                    ToastUtils.showShort("请输入英文标题");

                } else if(TextUtils.isEmpty(toString4)){
                    ToastUtils.showShort("请输入截止时间");

                } else if(TextUtils.isEmpty(toString5)){
                    ToastUtils.showShort("请输入英文名称");

                } else   if(TextUtils.isEmpty(toString6)){
                    ToastUtils.showShort("请输入中文地址");

                }else if(TextUtils.isEmpty(toString7)){
                    ToastUtils.showShort("请输入开始时间");

                }else if(TextUtils.isEmpty(viewModel.meetingPictureUrl.getValue())){
                    ToastUtils.showShort("请选择图片");
                }else {


                    special.setCnName(toString1);
                    special.setEnName(toString5);
                    special.setCnAddress(toString6);
                    special.setEnAddress(toString);
                    special.setEnTitle(toString3);
                    special.setCnTitle(toString2);
                    special.setImgUrl(viewModel.meetingPictureUrl.getValue());
                    special.setCnTitle(toString2);
                    special.setStartTime(toString7);
                    special.setEndTime(toString4);
                    // Replaces any Special attached by an earlier preview tap.
                    mMeetingEntity.setSpecial(special);
                    // The preview receives the assembled entity, the original speaker result and
                    // the edit flag, which together tell it whether it is creating or updating.
                    SpecialMeetingPreActivity.start(v.getContext(), mMeetingEntity,mSpeakerSearchResultResp, isEdit);

                }

            }
        });
    }

    /**
     * Delivered on the main thread. Only FINISH events close the screen, after REFRESH_DATA is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishCurrent(BaseEventWrapper mBaseEventWrapper) {
        if (mBaseEventWrapper.type == EventConstant.FINISH) {
            EventBus.getDefault().post(new BaseEventWrapper(EventConstant.REFRESH_DATA, ""));

            finish();
        }
    }

    @Override
    protected String setTitle() {
        return "编辑专场/版块信息";
    }

    /**
     * Parses with the utility's default pattern and keeps only hours and minutes, so a value
     * ending in "09:30:00" returns "09:30".
     */
    private String buildTime(String sourceDate) {
        Date startDate = TimeUtils.string2Date(sourceDate);
        // A new formatter is built on every call and uses the device's default locale and time
        // zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        return dateFormat.format(startDate);
    }

}
