/*
 * Shows a read-only preview of a meeting and submits it to the server. start() puts a
 * MeetingEntity into the intent under "content", and initData() reads it back. initData() then
 * sizes and loads the header image, fills the Chinese-language text views and wires the submit
 * button. On click, the button checks both times and builds a form map holding both language
 * variants. It rejects the form if any value is empty, otherwise posts it by the entity's id. On a
 * success code it finishes and broadcasts a FINISH event over EventBus.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.home.model.ChatGroupViewModel;
import com.bratalin.dymicticket.databinding.ActivityChatGroupPreviewBinding;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.event.BaseEventWrapper;
import com.bratalin.dymicticket.util.event.EventConstant;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChatGroupPreviewActivity extends BaseActivity<ActivityChatGroupPreviewBinding, ChatGroupViewModel> {


    /**
     * initData reads the entity back with getSerializableExtra under the same "content" key, so
     * the two keys must stay in step.
     */
    public static void start(Context mContext, MeetingEntity mMeetingEntity) {
        Intent intent = new Intent(mContext, ChatGroupPreviewActivity.class);
        intent.putExtra("content", mMeetingEntity);
        mContext.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_group_preview;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().isEn() ? "Preview" : "会议预览";
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }


    @Override
    public void initData() {
        super.initData();

        // The click listener below reads from this same object at click time, so what is submitted
        // is what was displayed.
        MeetingEntity mContent = (MeetingEntity) getIntent().getSerializableExtra("content");

        ViewGroup.LayoutParams layoutParams = binding.ivImg.getLayoutParams();
        // Keeps a 375:242 aspect ratio against the screen width minus 12 raw pixels. For example,
        // a 1080 px screen gives 1068 / 375 * 242 = 689.2, truncated to 689.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - 12) * 1.0f / 375 * 1.0f * 242 * 1.0f);
        binding.ivImg.setLayoutParams(layoutParams);
        GlideUtil.loadRoundTopCornersImage(mContent.pictureUrl, binding.ivImg, 10);

        String cnAddress = mContent.getCnAddress();
        binding.tvAddress.setText(cnAddress);

        String cnIntroduce = mContent.getCnIntroduce();
        binding.tvIntroduce.setText(cnIntroduce);

        String cnTheme = mContent.getCnTheme();
        binding.tvTheme.setText(cnTheme);

        String startTime = mContent.getStartTime();
        String endTime = mContent.getEndTime();
        binding.tvTime.setText(TextUtil.buildMultiplyDate(startTime, endTime));

        String cnTitle = mContent.getCnTitle();
        binding.tvTitle.setText(cnTitle);


        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Times are checked first and get their own message, before the general
                // completeness check.
                if (TextUtils.isEmpty(mContent.getEndTime()) || TextUtils.isEmpty(mContent.getStartTime())) {
                    ToastUtils.showShort("请选择时间");
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("end_at", mContent.getEndTime());
                map.put("img_url", mContent.pictureUrl);
                map.put("introduction_en", mContent.getEnIntroduce());
                map.put("introduction_zh", mContent.getCnIntroduce());
                map.put("name_en", mContent.getEnTitle());
                map.put("name_zh", mContent.getCnTitle());
                map.put("start_at", mContent.getStartTime());
                map.put("theme_en", mContent.getEnTheme());
                map.put("theme_zh", mContent.getCnTheme());
                // The special flag is sent as type 2; any other entity is sent as type 1.
                map.put("type", mContent.isSpecial() ? 2 : 1);
                map.put("venue_en", mContent.getEnAddress());
                map.put("venue_zh", mContent.getCnAddress());

                // Set to true when at least one value is missing, despite its name. String.valueOf
                // turns a null value into the text "null", which is why that string is rejected
                // alongside the empty one.
                boolean isComplete = false;
                // Every key is checked without breaking early, so each missing field is logged
                // before the single toast.
                for (String s : map.keySet()) {
                    String s1 = String.valueOf(map.get(s));
                    if (TextUtils.isEmpty(s1) || s1.equals("null")) {
                        Log.i(TAG, "onClick: " + s);
                        isComplete = true;
                    }
                }
                if (isComplete) {
                    ToastUtils.showShort("请填写完整表单");
                    return;
                }
                // Added only after the check, which makes the schedule link optional; a null or
                // empty link is sent as "".
                map.put("schedule_url", TextUtils.isEmpty(mContent.getDownloadUrl()) ? "" : (mContent.getDownloadUrl()));

                // The request runs on the io scheduler and its callbacks on the main thread, so
                // the toasts and finish() below run on the UI thread.
                RetrofitUtils.getInstance().create()
                        .submitMeetingForm(mContent.getId(), map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<CommonFormSubmitResp>>() {

                            @Override
                            public void onError(String error) {
                                ToastUtils.showShort(String.format("提交会议信息失败：%s！", error));
                            }

                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onNext(BaseResp<CommonFormSubmitResp> baseResp) {
                                // getCode() is a boolean success flag; on false the server's
                                // message from getMeg() is shown instead.
                                if (baseResp.getCode()) {
                                    ToastUtils.showShort("提交信息成功");
                                    finish();
                                    // MeetingEditActivity.finishCurrent handles this FINISH type
                                    // by finishing itself, so a subscribed edit screen closes
                                    // together with this preview.
                                    EventBus.getDefault().post(new BaseEventWrapper(EventConstant.FINISH, ""));
                                } else {
                                    ToastUtils.showShort(String.format("提交会议信息失败：%s！", baseResp.getMeg()));
                                }

                            }

                        });
            }
        });
    }
}
