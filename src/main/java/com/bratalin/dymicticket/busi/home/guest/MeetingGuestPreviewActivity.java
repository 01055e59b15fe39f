/*
 * Shows one speaker as passed in by the edit screen and, on submit, sends it to the server as a
 * new speaker or as an update. initData reads the meeting, speaker, session index and isEdit from
 * the intent, fills the labels from the speaker and wires the submit button. Submit checks the
 * meeting's times, builds a field map, and refuses to send it if any value is empty or null. It
 * then calls updateSpeaker or submitSpeakerForm through Retrofit, and a successful response posts
 * a FINISH event and closes this screen.
 */
package com.bratalin.dymicticket.busi.home.guest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivityMeetingGuestPreviewBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MeetingGuestPreviewActivity extends BaseActivity<ActivityMeetingGuestPreviewBinding, ChatGroupViewModel> {

    private MeetingListResp mMeetingListResp;
    private SpeakerSearchResultResp.Speakers mSpeakers;
    private int position = 0;
    private boolean isEdit = false;

    public static void start(Context mContext, MeetingListResp mMeetingListResp, SpeakerSearchResultResp.Speakers mSpeakers, int position, boolean isEdit) {
        Intent intent = new Intent(mContext, MeetingGuestPreviewActivity.class);
        intent.putExtra("meeting", mMeetingListResp);
        intent.putExtra("mSpeakers", mSpeakers);
        intent.putExtra("position", position);
        intent.putExtra("isEdit", isEdit);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_meeting_guest_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "嘉宾预览";
    }


    @Override
    public void initData() {
        super.initData();
        mMeetingListResp = (MeetingListResp) getIntent().getSerializableExtra("meeting");
        mSpeakers = (SpeakerSearchResultResp.Speakers) getIntent().getSerializableExtra("mSpeakers");

        // Index into mMeetingListResp.themes that decides which theme id is submitted; the edit
        // screen passes its form's session here.
        position = getIntent().getIntExtra("position", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);


        // Each text label takes MMKVUtil's translate of the speaker's English and Chinese pair,
        // and the time label joins start_at and end_at through TextUtil.buildTimeGap.
        GlideUtil.loadImage(mSpeakers.avatar, binding.ivAvatar,4);
        binding.tvUsername.setText(MMKVUtil.getInstance().translate(mSpeakers.name_en, mSpeakers.name_zh));
        binding.tvTime.setText(TextUtil.buildTimeGap(mSpeakers.start_at, mSpeakers.end_at));

        binding.tvJob.setText(MMKVUtil.getInstance().translate(mSpeakers.title_en, mSpeakers.title_zh));
        binding.tvTheme.setText(String.format("%s", MMKVUtil.getInstance().translate(mSpeakers.topic_en, mSpeakers.topic_zh)));
        // The introduction is rendered as HTML, not plain text; one not typed yet shows empty.
        binding.tvIntroduce.setText(Html.fromHtml(Objects.toString(MMKVUtil.getInstance().translate(mSpeakers.introduction_en, mSpeakers.introduction_zh), "")));

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes ahead only when the meeting's own start_at and end_at are both
                // non-empty; otherwise a toast asks for a time and nothing is sent.
                boolean timeValid = !TextUtils.isEmpty(mMeetingListResp.start_at) && !TextUtils.isEmpty(mMeetingListResp.end_at);
                if (timeValid) {
                    // The map holds the thirteen values sent as the request body, and the avatar
                    // passes through TextUtil.buildHttp first.
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    mHashMap.put("avatar", TextUtil.buildHttp(mSpeakers.avatar));
                    mHashMap.put("conf_id", mSpeakers.conf_id);
                    mHashMap.put("end_at", mSpeakers.end_at);
                    mHashMap.put("introduction_en", mSpeakers.introduction_en);
                    mHashMap.put("introduction_zh", mSpeakers.introduction_zh);
                    mHashMap.put("name_en", mSpeakers.name_en);
                    mHashMap.put("name_zh", mSpeakers.name_zh);
                    mHashMap.put("start_at", mSpeakers.start_at);
                    // The session index that the edit screen passes (its form's session).
                    mHashMap.put("theme_id", mMeetingListResp.themes.get(position).id);
                    mHashMap.put("title_en", mSpeakers.title_en);
                    mHashMap.put("title_zh", mSpeakers.title_zh);
                    mHashMap.put("topic_en", mSpeakers.topic_en);
                    mHashMap.put("topic_zh", mSpeakers.topic_zh);
                    // String.valueOf turns a null value into the text 'null', so the loop treats
                    // nulls, empty strings and a literal 'null' alike. A single bad field is
                    // enough: a speaker with no title_en gets the fill-in toast and no request.
                    boolean reject = false;
                    for (String key : mHashMap.keySet()) {
                        String s = String.valueOf(mHashMap.get(key));
                        if (TextUtils.isEmpty(s) || s.equals("null") || s.equals("")) {
                            reject = true;
                        }
                    }
                    if (reject) {
                        ToastUtils.showShort("请填写完整表单");
                    } else {

                        // Edit mode updates the speaker by its id; otherwise a new speaker is
                        // created. Both requests subscribe on the io scheduler and observe on the
                        // main thread, so the toasts and finish() run on the UI thread.
                        if (isEdit){
                            RetrofitUtils.getInstance().create()
                                    .updateSpeaker(mSpeakers.id, mHashMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {

                                        @Override
                                        public void onError(String error) {
                                            // A request error shows the error text in a toast and
                                            // leaves the screen open.
                                            ToastUtils.showShort("提交表单失败：%s！", error);

                                        }

                                        @Override
                                        public void onNext(BaseResp<CommonFormSubmitResp> submitRespBaseResp) {
                                            // A true getCode() counts as success: a FINISH event
                                            // is posted on the EventBus and then this screen
                                            // closes. Any other code shows the server's message
                                            // from getMeg() and keeps the screen open.
                                            if (submitRespBaseResp.getCode()) {
                                                ToastUtils.showShort("提交成功");
                                                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FINISH, ""));
                                                finish();
                                            } else {
                                                ToastUtils.showShort(String.format("提交表单失败：%s",submitRespBaseResp.getMeg()));
                                            }

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        }else {
                            // Handled the same way as the update branch; only the endpoint
                            // differs, and no speaker id is passed.
                            RetrofitUtils.getInstance().create()
                                    .submitSpeakerForm(mHashMap)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {

                                        @Override
                                        public void onError(String error) {
                                            ToastUtils.showShort("提交表单失败：%s！", error);

                                        }

                                        @Override
                                        public void onNext(BaseResp<CommonFormSubmitResp> submitRespBaseResp) {
                                            if (submitRespBaseResp.getCode()) {
                                                ToastUtils.showShort("提交成功");
                                                EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FINISH, ""));
                                                finish();
                                            } else {
                                                ToastUtils.showShort(String.format("提交表单失败：%s",submitRespBaseResp.getMeg()));
                                            }

                                        }

                                        @Override
                                        public void onCompleted() {

                                        }
                                    });
                        }

                    }
                } else {
                    ToastUtils.showShort("请选择时间");
                }


            }
        });


    }
}
