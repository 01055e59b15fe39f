/*
 * Shows a read-only preview of a meeting and its special session, then sends that session to the
 * server as a new theme form or as an edit of an existing one. Callers open it through start,
 * which packs the meeting, the search result and the edit flag into the Intent. initData reads
 * them back, fills the views from the meeting and wires both buttons. Submit checks every form
 * field, picks the create or edit request by the flag, and on success posts a FINISH event and
 * closes the screen; Preview just closes it.
 */
package com.bratalin.dymicticket.busi.home.chatgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivitySpecialMeettingPreBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpecialMeetingPreActivity extends BaseActivity<ActivitySpecialMeettingPreBinding, ChatGroupViewModel> {


    /**
     * Search result handed in by start; only its id is read, as the target of the edit request, so
     * it matters only when isEdit is true.
     */
    private SpeakerSearchResultResp mSpeakerSearchResultResp;
    /**
     * Meeting read in initData; its getSpecial() supplies the session rows shown and every field
     * the form sends.
     */
    private MeetingEntity mMeetingEntity;

    /**
     * The three extra keys must match those read in initData, and both objects are read back with
     * getSerializableExtra, so each must travel as a Serializable value.
     */
    public static void start(Context mContext,
                             MeetingEntity mMeetingEntity,
                             SpeakerSearchResultResp mSpeakerSearchResultResp,
                             boolean isEdit) {
        Intent intent = new Intent(mContext, SpecialMeetingPreActivity.class);
        intent.putExtra("meeting", mMeetingEntity);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("special", mSpeakerSearchResultResp);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_special_meetting_pre;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public ChatGroupViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ChatGroupViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mSpeakerSearchResultResp = (SpeakerSearchResultResp) getIntent().getSerializableExtra("special");
        // Defaults to false, so a launch without the flag takes the create path on submit.
        boolean isEdit = getIntent().getBooleanExtra("isEdit", false);
        mMeetingEntity = (MeetingEntity) getIntent().getSerializableExtra("meeting");
        // The meeting extra is required: it and its getSpecial() result are read here with no null
        // check, filling the meeting rows first and the session rows after.
        GlideUtil.loadImage(mMeetingEntity.pictureUrl, binding.ivPicture, 4);
        binding.tvMeetingTitle.setText(mMeetingEntity.getCnTitle());
        binding.tvMeetingAddress.setText(mMeetingEntity.getCnAddress());
        binding.tvMeetingDate.setText(TextUtil.buildMultiplyDate(
                mMeetingEntity.getStartTime(),
                mMeetingEntity.getEndTime()));
        MeetingEntity.Special special = mMeetingEntity.getSpecial();
        binding.tvTitle.setText(special.getCnTitle());
        binding.tvAddress.setText(special.getCnAddress());
        String startTime = special.getStartTime();
        String endTime = special.getEndTime();
        // A time whose length is not exactly 19 characters gains ":00", so a 16-character value
        // becomes 19, while other lengths get the same suffix unchecked. Both times must be
        // non-null, since length() is called on them.
        if (startTime.length() != 19) {
            startTime += ":00";
        }
        if (endTime.length() != 19) {
            endTime += ":00";
        }
        binding.tvDate.setText(TextUtil.buildMultiplyDate(startTime,
                endTime));
        // The label depends on isSpecial: a special meeting gets the first label, any other
        // meeting the second.
        binding.tvSlog.setText(mMeetingEntity.isSpecial() ? "板块" : "专场");
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMeetingEntity != null) {
                    MeetingEntity.Special special = mMeetingEntity.getSpecial();
                    // Keys are the request's field names; name_* and title_* both take the
                    // session's titles, and both requests below send this one map unchanged.
                    Map<String, Object> mStringStringMap = new HashMap<>();
                    mStringStringMap.put("conf_id", mMeetingEntity.getId());
                    // Here ":00" is appended only when the time is not 19 characters, like the
                    // padding used for display.
                    mStringStringMap.put("end_at", special.getEndTime().length() == 19
                            ? special.getEndTime() : special.getEndTime() + ":00");
                    mStringStringMap.put("name_en", special.getEnTitle());
                    mStringStringMap.put("name_zh", special.getCnTitle());
                    mStringStringMap.put("room_en", special.getEnAddress());
                    mStringStringMap.put("room_zh", special.getCnAddress());
                    mStringStringMap.put("start_at", special.getStartTime().length() == 19
                            ? special.getStartTime() : special.getStartTime() + ":00");
                    mStringStringMap.put("title_en", special.getEnTitle());
                    mStringStringMap.put("title_zh", special.getCnTitle());
                    mStringStringMap.put("img_url", special.getImgUrl());

                    Log.i(TAG, "onClick:mStringStringMap=== " + mStringStringMap);
                    // Every key is checked with no early exit, so each empty field is logged
                    // before the single toast.
                    boolean coreFieldIsNull = false;
                    Set<String> keys = mStringStringMap.keySet();
                    for (String key : keys) {
                        // String.valueOf turns a null value into the text "null", which the test
                        // below catches alongside empty strings; a field whose real text is "null"
                        // is flagged the same way.
                        String value = String.valueOf(mStringStringMap.get(key));
                        if (TextUtils.isEmpty(value) || value.equals("null") || value.equals("")) {
                            Log.i(TAG, "onClick:============== " + key);
                            coreFieldIsNull = true;
                        }
                    }

                    if (coreFieldIsNull) {
                        ToastUtils.showShort("请填写完整表单");
                    } else {
                        // isEdit was captured when the listener was built: true edits the theme
                        // with the search result's id, false creates a new one.
                        if (isEdit) {
                            // The call runs on an IO thread and its callbacks on the main thread,
                            // where the toasts and finish() must run.
                            RetrofitUtils.getInstance().create()
                                    .editThemes(mSpeakerSearchResultResp.id, mStringStringMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                        @Override
                                        public void onError(String errMsg) {
                                            // Errors passed up by BaseObserver are shown with
                                            // their message and the screen stays open, so the user
                                            // can submit again.
                                            ToastUtils.showShort("提交表单失败：%s！", errMsg);

                                        }

                                        @Override
                                        public void onNext(BaseResp<CommonFormSubmitResp> commonFormSubmitRespBaseResp) {
                                            // getCode() is read as a boolean success flag: on
                                            // success FINISH is posted, then this screen closes;
                                            // otherwise the reply's getMeg() text is shown and the
                                            // screen stays open.
                                            if (commonFormSubmitRespBaseResp.getCode()) {
                                                ToastUtils.showShort("提交成功");
                                                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FINISH, ""));
                                                finish();
                                            } else {
                                                ToastUtils.showShort(String.format("提交表单失败：%s", commonFormSubmitRespBaseResp.getMeg()));

                                            }
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        } else {
                            // Create path: the same map, threading and reply handling as the edit
                            // branch, but no id is sent.
                            RetrofitUtils.getInstance().create()
                                    .submitThemeForm(mStringStringMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {
                                        @Override
                                        public void onError(String errMsg) {
                                            ToastUtils.showShort("提交表单失败：%s！", errMsg);

                                        }

                                        @Override
                                        public void onNext(BaseResp<CommonFormSubmitResp> commonFormSubmitRespBaseResp) {
                                            if (commonFormSubmitRespBaseResp.getCode()) {
                                                ToastUtils.showShort("提交成功");
                                                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FINISH, ""));
                                                finish();
                                            } else {
                                                ToastUtils.showShort(String.format("提交表单失败：%s", commonFormSubmitRespBaseResp.getMeg()));

                                            }
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        }
                    }


                }

            }
        });
        // Preview only closes this screen, returning to the one below it in the task without
        // sending anything.
        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected String setTitle() {
        return "专场/板块 预览";
    }
}
