/*
 * Backs the screens that create or edit a meeting, a special session under a meeting, and a guest
 * speaker under a session. Public LiveData fields hold the form text. Click listeners gather those
 * values into server-keyed maps, reject the map if any required value is missing, and send it
 * through HttpModel. HttpModel was given this object as its callback, so the overrides below
 * receive the responses and post keyed events on uiChangeObservable. Shared state is filled in
 * order by pickers, dialogs and uploads: startTime and endTime by three chained time pickers,
 * meetingListResp and then themesMutableLiveData by choice dialogs, and meetingPictureUrl by image
 * uploads.
 */
package com.bratalin.dymicticket.busi.home.model;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bratalin.dymicticket.base.BaseLiveData;
import com.bratalin.dymicticket.base.HttpModel;
import com.bratalin.dymicticket.base.HttpRespCallBack;
import com.bratalin.dymicticket.busi.home.chatgroup.ChatGroupPreviewActivity;
import com.bratalin.dymicticket.busi.home.chatgroup.MeetingEntity;
import com.bratalin.dymicticket.resp.SpeakerSearchResultResp;
import com.bratalin.dymicticket.resp.meeting.MeetingListResp;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.bratalin.dymicticket.weight.dialog.MeetingChooseDialog;
import com.bratalin.dymicticket.weight.dialog.SpecialChooseDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements HttpRespCallBack so that the HttpModel built in the constructor can report results
 * and errors back to this view model.
 */
public class ChatGroupViewModel extends BaseViewModel<HttpModel> implements HttpRespCallBack {
    /**
     * Event key posted on isChangeUserFragment right after a guest form is sent. It is a non-final
     * static, so any code can change it.
     */
    public static int UPDATE_GUEST = 10001;

    private final static String TAG ="ChatGroupViewModel";
    /**
     * Only optional field of the guest form. It is added to the request after validation, so it
     * may be sent as null.
     */
    public MutableLiveData<String> videoUrl = new MutableLiveData<>();
    public MutableLiveData<String> enTopic = new MutableLiveData<>();

    public MutableLiveData<String> cnTopic = new MutableLiveData<>();

    public MutableLiveData<String> enTitle = new MutableLiveData<>();

    /**
     * Success callback for the meeting form. It toasts, then posts event key 1101 carrying
     * tempMeetingListResp, which submitForm filled with the submitted values. Unlike
     * submitThemeForm it does not call finish, and the boolean argument is ignored.
     */
    @Override
    public void submitGuestMeetingFormData(boolean resp) {
        ToastUtils.showShort("提交成功");
        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = 1101;
        if (tempMeetingListResp!=null){
            baseLiveData.value = tempMeetingListResp;
        }
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
    }

    public MutableLiveData<String> cnTitle = new MutableLiveData<>();
    public MutableLiveData<String> enName = new MutableLiveData<>();
    public MutableLiveData<String> cnName = new MutableLiveData<>();
    public MutableLiveData<String> cnMeetingThemes = new MutableLiveData<>();
    public MutableLiveData<String> enMeetingThemes = new MutableLiveData<>();
    public MutableLiveData<String> scheduleUrl = new MutableLiveData<>();
    public MutableLiveData<String> enAddress = new MutableLiveData<>();
    public MutableLiveData<String> cnAddress = new MutableLiveData<>();
    public MutableLiveData<String> cnIntroduce = new MutableLiveData<>();
    public MutableLiveData<String> enIntroduce = new MutableLiveData<>();
    /**
     * Holds the "yyyy-MM-dd" picked in the first picker. chooseEndTime reads it to prefix endTime.
     */
    public MutableLiveData<String> date = new MutableLiveData<>();
    /**
     * The chosen special session. The guest form requires it and sends its id as theme_id, and
     * choosing a new meeting resets it to null.
     */
    public MutableLiveData<SpeakerSearchResultResp> themesMutableLiveData = new MutableLiveData<>();
    /**
     * The meeting chosen in MeetingChooseDialog. The special-session and guest forms require it
     * and read id and expo_id from it.
     */
    public SingleLiveEvent<MeetingListResp> meetingListResp = new SingleLiveEvent<>();
    /**
     * Display text for the picked times: "HH:mm" after the start time, then "HH:mm-HH:mm" once the
     * end time is picked.
     */
    public MutableLiveData<String> time = new MutableLiveData<>();
    /**
     * Set to true by the constructor. submitForm and toReView turn true into type 2 and false into
     * type 1. It is unboxed directly, so it must not be set to null.
     */
    public MutableLiveData<Boolean> meeting = new MutableLiveData<>();
    /**
     * Set to false by the constructor. It chooses between edit and create calls, and because it is
     * unboxed in if tests it must stay non-null.
     */
    public MutableLiveData<Boolean> isEdit = new MutableLiveData<>();
    public MutableLiveData<Boolean> special = new MutableLiveData<>();
    /**
     * Starts at -1 and is passed unchanged as the record id to submitGuestMeetingFormData,
     * editThemes and editSpeaker.
     */
    public MutableLiveData<Integer> id = new MutableLiveData<>(-1);
    /**
     * Sent as conf_id only when a special session is edited. Otherwise the chosen meeting's id is
     * used.
     */
    public MutableLiveData<Integer> confId = new MutableLiveData<>();
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * Starts as an empty MeetingListResp. submitForm points it at the chosen meeting and
     * overwrites that meeting's fields, and both success callbacks send it as the event value.
     */
    private MeetingListResp tempMeetingListResp = new MeetingListResp();
    /**
     * Filled piecewise as "yyyy-MM-dd HH:mm" by the pickers; ":00" is appended wherever it is used
     * to supply seconds. StringBuilders allow the appending, and chooseTime empties all three
     * before each new pick.
     */
    public StringBuilder startTime = new StringBuilder();
    public StringBuilder endTime = new StringBuilder();
    /**
     * Collects "HH:mm-HH:mm" across the two hour pickers for the time display.
     */
    public StringBuilder timeBuilder = new StringBuilder();
    /**
     * Written by both upload listeners. It is sent as img_url for meetings and sessions and as
     * avatar for guests.
     */
    public MutableLiveData<String> meetingPictureUrl = new MutableLiveData<>();
    /**
     * Closes the preview through the base view model's finish, with no state change.
     */
    public View.OnClickListener backtoReView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                finish();
        }
    };
    /**
     * Builds the preview entity first and validates afterward. Checks run in order; the first
     * empty field shows its own toast and stops, and the preview only opens when every check
     * passes. The schedule URL is the one optional field.
     */
    public View.OnClickListener toReView = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MeetingEntity meetingEntity = new MeetingEntity();
            meetingEntity.setId(id.getValue());
            meetingEntity.pictureUrl = meetingPictureUrl.getValue();
            // MeetingEntity.isSpecial means type 2 (the preview sends isSpecial ? 2 : 1), as does meeting
            meetingEntity.isSpecial = meeting.getValue();
            meetingEntity.cnTitle = cnName.getValue();
            meetingEntity.enTitle = enName.getValue();
            meetingEntity.downloadUrl = scheduleUrl.getValue();
            meetingEntity.cnTheme = cnMeetingThemes.getValue();
            meetingEntity.enTheme = enMeetingThemes.getValue();
            meetingEntity.cnAddress = cnAddress.getValue();
            meetingEntity.enAddress = enAddress.getValue();
            // Seconds are appended so the times read "yyyy-MM-dd HH:mm:00". While no time is
            // picked this yields ":00", but the time checks below block the preview in that case.
            meetingEntity.startTime = startTime.toString()+":00";
            meetingEntity.endTime = endTime.toString()+":00";
            meetingEntity.cnIntroduce = cnIntroduce.getValue();
            meetingEntity.enIntroduce = enIntroduce.getValue();
            // Overwrites the downloadUrl set earlier, so a missing schedule URL reaches the
            // preview as an empty string rather than null.
            meetingEntity.downloadUrl = TextUtils.isEmpty(scheduleUrl.getValue())?"":scheduleUrl.getValue();
          if (TextUtils.isEmpty(meetingPictureUrl.getValue())){
              ToastUtils.showShort("请选择会议图片");
          }else if (TextUtils.isEmpty(enName.getValue())){
                ToastUtils.showShort("请输入英文名称");
          } else if (TextUtils.isEmpty(cnName.getValue())){
                ToastUtils.showShort("请输入中文名称");
            } else if (TextUtils.isEmpty(cnMeetingThemes.getValue())){
                ToastUtils.showShort("请输入中文会议主题");
            } else if (TextUtils.isEmpty(enMeetingThemes.getValue())){
                ToastUtils.showShort("请输入英文会议主题");
            } else if (TextUtils.isEmpty(cnAddress.getValue())){
                ToastUtils.showShort("请输中文地址");
            } else if (TextUtils.isEmpty(enAddress.getValue())){
                ToastUtils.showShort("请输英文地址");
            } else if (TextUtils.isEmpty(startTime)){
                ToastUtils.showShort("请选择时间");
            } else if (TextUtils.isEmpty(endTime)){
                ToastUtils.showShort("请选择时间");
            } else if (TextUtils.isEmpty(cnIntroduce.getValue())){
                ToastUtils.showShort("请中文介绍");
            } else if (TextUtils.isEmpty(enIntroduce.getValue())){
                ToastUtils.showShort("请英文介绍");
            } else {
              ChatGroupPreviewActivity.start(v.getContext(),meetingEntity);
          }
        }
    };

    /**
     * HttpModel receives this object as its callback, which routes responses to submitThemeForm,
     * submitGuestMeetingFormData and onError.
     */
    public ChatGroupViewModel(Application application) {
        super(application);
        meeting.setValue(true);
        model = new HttpModel(this);
        isEdit.setValue(false);
    }

    /**
     * Lets the user pick one gallery image, crops it to 375:251 and compresses it, then uploads it
     * to OSS and stores the resulting URL in meetingPictureUrl.
     */
    public final View.OnClickListener uploadPicture = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            PictureSelector.create((Activity) v.getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .rotateEnabled(false)
                    .imageSpanCount(4)
                    .withAspectRatio(375,251)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .isEnableCrop(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .compress(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(final List<LocalMedia> result) {
                            // The upload is started from a new thread. Each result is then posted
                            // back to the UI thread before any view or LiveData is touched.
                            new Thread() {
                                @Override
                                public void run() {
                                    LoadingUtil.show((Activity) v.getContext());
                                    // The object name is the current epoch milliseconds followed
                                    // by ".jpg", so two uploads within the same millisecond would
                                    // share a name.
                                    final String name = String.format("%s.jpg", System.currentTimeMillis());
                                    OssHelper.getInstance(v.getContext(), "tools/")
                                            .name(name)
                                            .path(result.get(0).getCompressPath())
                                            .asyncUpload(new OssHelper.UploadListener() {
                                                @Override
                                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                    // The public URL is the host stored in MMKV under
                                                    // MMKVUtil.host, plus "/tools/" and the object name.
                                                    // This matches the "tools/" folder given to
                                                    // OssHelper.
                                                    final String msg = MMKVUtil.getInstance().getString(MMKVUtil.host) +
                                                            "/tools/" + name;

                                                    // LiveData.setValue must run on the main thread, and
                                                    // the upload callback may not, hence runOnUiThread.
                                                    ViewUtils.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                           LoadingUtil.dismiss();
                                                          meetingPictureUrl.setValue(msg);
                                                            Log.i(TAG, "run: "+meetingPictureUrl);
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFailure() {
                                                    ViewUtils.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            LoadingUtil.dismiss();
                                                            ToastUtils.showShort("上传失败");
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onProgress(PutObjectRequest request, int progress) {

                                                }
                                            });
                                }
                            }.start();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    /**
     * Same pick-crop-upload flow as uploadPicture, but with a 174:230 portrait crop. It writes to
     * meetingPictureUrl as well, which the guest form sends as avatar.
     */
    public final View.OnClickListener uploadAvatar = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            PictureSelector.create((Activity) v.getContext())
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .rotateEnabled(false)
                    .imageSpanCount(4)
                    .withAspectRatio(174,230)
                    .selectionMode(PictureConfig.SINGLE)
                    .isCamera(false)
                    .isZoomAnim(true)
                    .isEnableCrop(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .enableCrop(true)
                    .compress(true)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(final List<LocalMedia> result) {
                            new Thread() {
                                @Override
                                public void run() {
                                    LoadingUtil.show((Activity) v.getContext());
                                    final String name = String.format("%s.jpg", System.currentTimeMillis());
                                    OssHelper.getInstance(v.getContext(), "tools/")
                                            .name(name)
                                            .path(result.get(0).getCompressPath())
                                            .asyncUpload(new OssHelper.UploadListener() {
                                                @Override
                                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                    final String msg = MMKVUtil.getInstance().getString(MMKVUtil.host) +
                                                            "/tools/" + name;

                                                    ViewUtils.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            LoadingUtil.dismiss();
                                                            meetingPictureUrl.setValue(msg);
                                                            Log.i(TAG, "run: "+meetingPictureUrl);

                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onFailure() {
                                                    ViewUtils.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            LoadingUtil.dismiss();
                                                            ToastUtils.showShort("上传失败");
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onProgress(PutObjectRequest request, int progress) {

                                                }
                                            });
                                }
                            }.start();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };
    /**
     * Hides the keyboard before the popup appears, then opens the session choice. That choice
     * needs a meeting first.
     */
    public View.OnClickListener chooseSpecial = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            KeyboardUtils.hideSoftInput(v);
            showThemesDialog(v);
        }
    };
    /**
     * Starts a three-step chain: date picker, start-hour picker, end-hour picker. All builders and
     * both displays are cleared first so a new pick does not append to the old one.
     */
    public View.OnClickListener chooseTime = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            KeyboardUtils.hideSoftInput(view);
            startTime.delete(0,startTime.length());
            endTime.delete(0,endTime.length());
            timeBuilder.delete(0,timeBuilder.length());
            date.setValue("");
            time.setValue("");
            // First step; the picked date starts startTime and is remembered in date.
            TimePickerBuilder startDate = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date dates, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // The same date starts both startTime and endTime (endTime takes it from date
                    // once the end time is picked), so a session always begins and ends on one
                    // day. Each picked time is then added after a space, giving
                    // "yyyy-MM-dd HH:mm".
                    startTime.append(sdf.format(dates));
                    date.setValue(sdf.format(dates));
                    chooseStartTime(view);
                }
            });

            startDate.setLabel("年","月","日","时","分","秒");
            // Only year, month and day are shown, and tapping outside cannot dismiss this picker.
            // If a later hour picker is dismissed, endTime stays empty and every submit shows the
            // choose-time toast.
            startDate.setType(new boolean[]{true, true, true, false, false, false}).
                    setOutSideCancelable(false).build().show();
        }
    };

    /**
     * Submits the meeting form. Both times must be picked first, then every mapped value must be
     * present.
     */
    public View.OnClickListener submitForm = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("end_at",endTime.toString() + ":00");
                map.put("img_url", meetingPictureUrl.getValue());
                map.put("introduction_en", enIntroduce.getValue());
                map.put("introduction_zh", cnIntroduce.getValue());
                map.put("name_en", enName.getValue());
                map.put("name_zh", cnName.getValue());
                map.put("start_at", startTime.toString() + ":00");
                map.put("theme_en", enMeetingThemes.getValue());
                map.put("theme_zh", cnMeetingThemes.getValue());
                // Type 2 when meeting is true, 1 otherwise; with the constructor's default this is
                // 2.
                map.put("type", meeting.getValue() ? 2 : 1);
                map.put("venue_en", enAddress.getValue());
                map.put("venue_zh", cnAddress.getValue());
                // String.valueOf turns a null LiveData value into "null", so the loop catches both
                // unset and empty fields. A field whose text is literally "null" also counts as
                // empty.
                boolean emptyToast = false;
                for (String key : map.keySet()) {
                    String value = String.valueOf(map.get(key));
                    if (TextUtils.isEmpty(value) || value.equals("null")) {
                        emptyToast = true;
                    }
                }
                if (emptyToast){
                    ToastUtils.showShort("请填写完整表单");
                }else {
                    // The schedule URL is added after validation, so it stays optional and is sent
                    // as "" when absent.
                    map.put("schedule_url",TextUtils.isEmpty(scheduleUrl.getValue())?"":scheduleUrl.getValue());
                    // The request is started before the snapshot below is taken. The success
                    // callback later sends tempMeetingListResp as the event value.
                    model.submitGuestMeetingFormData(map,id.getValue());
                    // meetingListResp only has a value after chooseMeetingList.
                    // tempMeetingListResp then refers to that same chosen object, so the
                    // assignments below change it in place.
                    if (meetingListResp!=null&&meetingListResp.getValue()!=null){
                        tempMeetingListResp = meetingListResp.getValue();
                       tempMeetingListResp.img_url = meetingPictureUrl.getValue();
                       tempMeetingListResp.start_at = startTime.toString()+ ":00";
                       tempMeetingListResp.end_at = endTime.toString()+ ":00";
                       tempMeetingListResp.introduction_en = enIntroduce.getValue();
                       tempMeetingListResp.introduction_zh = cnIntroduce.getValue();
                       tempMeetingListResp.name_en = enName.getValue();
                       tempMeetingListResp.name_zh = cnName.getValue();
                       tempMeetingListResp.theme_en = enMeetingThemes.getValue();
                       tempMeetingListResp.theme_zh = cnMeetingThemes.getValue();
                       tempMeetingListResp.type = meeting.getValue() ? 2 : 1;
                       tempMeetingListResp.venue_en = enAddress.getValue();
                       tempMeetingListResp.venue_zh = cnAddress.getValue();

                    }
                }
            }else {
                ToastUtils.showShort("请选择时间");
            }
        }
    };

    /**
     * Opens the meeting choice popup. The listener is attached after show, and a choice replaces
     * meetingListResp.
     */
    public View.OnClickListener chooseMeetingList = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            MeetingChooseDialog chooseDialog = new MeetingChooseDialog(v.getContext());
            XPopup.Builder builder = new XPopup.Builder(v.getContext());
            BasePopupView basePopupView = builder.asCustom(chooseDialog);
            basePopupView.show();
            chooseDialog.setMeetingChooseListener(new MeetingChooseDialog.MeetingChooseListener() {
                @Override
                public void onChoose(MeetingListResp meetingChooseEntity) {
                    // A new choice replaces the earlier meeting. Any theme chosen for the old
                    // meeting is cleared from themesMutableLiveData.
                    meetingListResp.setValue(meetingChooseEntity);
                    themesMutableLiveData.setValue(null);
                }
            });
        }
    };
    /**
     * Submits a special session. It requires a chosen meeting, then both times, then non-empty
     * values for every mapped key.
     */
    public View.OnClickListener submitSpecialForm= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (meetingListResp.getValue()!=null){
                if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                    HashMap<String, Object> mStringStringMap = new HashMap<>();
                    // When editing, conf_id comes from confId instead of the chosen meeting.
                    // expo_id below still comes from the chosen meeting in both cases.
                    if (isEdit.getValue()){
                        mStringStringMap.put("conf_id",confId.getValue());
                    }else {
                        mStringStringMap.put("conf_id",meetingListResp.getValue().id);
                    }
                    mStringStringMap.put("end_at",endTime.toString() + ":00");
                    mStringStringMap.put("title_en",enMeetingThemes.getValue());
                    mStringStringMap.put("title_zh",cnMeetingThemes.getValue());
                    mStringStringMap.put("room_en",enAddress.getValue());
                    mStringStringMap.put("room_zh",cnAddress.getValue());
                    mStringStringMap.put("start_at",startTime.toString()+ ":00");
                    mStringStringMap.put("name_en",enName.getValue());
                    mStringStringMap.put("expo_id",meetingListResp.getValue().expo_id);
                    // status 1 and sort 0 are constants sent with every session and guest. They
                    // pass the empty check because String.valueOf gives "1" and "0".
                    mStringStringMap.put("status",1);
                    mStringStringMap.put("sort",0);
                    mStringStringMap.put("name_zh",cnName.getValue());
                    mStringStringMap.put("img_url",meetingPictureUrl.getValue());
                    boolean emptyToast = false;
                    Log.i(TAG, "onClick:mStringStringMap=== "+mStringStringMap);

                    // Each missing key is logged by name, but a single toast covers them all.
                    for (String key : mStringStringMap.keySet()) {
                        String value = String.valueOf(mStringStringMap.get(key));
                        if (TextUtils.isEmpty(value) || value.equals("null") || value.equals("")) {

                            Log.i(TAG, "onClick:============== "+key);
                            emptyToast = true;
                        }
                    }
                    if (emptyToast){
                        ToastUtils.showShort("请填写完整表单");
                    }else {
                        Log.i(TAG, "onClick: "+isEdit.getValue());
                        // Editing targets the record in id with editThemes. Otherwise
                        // submitThemeForm creates a new one, and its success callback also closes
                        // the screen.
                        if (isEdit.getValue()){
                            model.editThemes(id.getValue(),mStringStringMap);
                        }else {
                            model.submitThemeForm(mStringStringMap);
                        }

                    }
                }else {
                    ToastUtils.showShort("请选择时间");
                }
            }else {
                ToastUtils.showShort("请选择会议！");
            }

        }
    };
    /**
     * Submits a guest. A chosen meeting and a chosen session are both required before the times
     * and fields are checked.
     */
    public View.OnClickListener submitGuestForm = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (meetingListResp.getValue()==null||themesMutableLiveData.getValue()==null){
                ToastUtils.showShort("请选择会议和专场！");
            }else {
                if (!TextUtils.isEmpty(endTime) && !TextUtils.isEmpty(startTime)) {
                    HashMap<String, Object> mStringStringMap = new HashMap<>();
                    // The guest avatar is whatever either upload listener last stored in
                    // meetingPictureUrl.
                    mStringStringMap.put("avatar",meetingPictureUrl.getValue());
                    mStringStringMap.put("conf_id",meetingListResp.getValue().id);
                    mStringStringMap.put("end_at",endTime.toString() + ":00");
                    mStringStringMap.put("introduction_en",enIntroduce.getValue());
                    mStringStringMap.put("introduction_zh",cnIntroduce.getValue());
                    mStringStringMap.put("name_en",enName.getValue());
                    mStringStringMap.put("name_zh",cnName.getValue());
                    mStringStringMap.put("start_at",startTime.toString()+ ":00");
                    mStringStringMap.put("theme_id",themesMutableLiveData.getValue().id);
                    mStringStringMap.put("title_en",enTitle.getValue());
                    mStringStringMap.put("expo_id",meetingListResp.getValue().expo_id);
                    mStringStringMap.put("status",1);
                    mStringStringMap.put("sort",0);

                    mStringStringMap.put("title_zh",cnTitle.getValue());
                    mStringStringMap.put("topic_en",enTopic.getValue());
                    mStringStringMap.put("topic_zh",cnTopic.getValue());
                    boolean emptyToast = false;
                    for (String key : mStringStringMap.keySet()) {
                        String value = String.valueOf(mStringStringMap.get(key));
                        if (TextUtils.isEmpty(value) || value.equals("null") || value.equals("")){
                            emptyToast = true;
                        }
                    }
                    if (emptyToast){
                        ToastUtils.showShort("请填写完整表单");
                    }else {
                        // video_url is added after the empty check, so a missing video never
                        // blocks submission.
                        mStringStringMap.put("video_url",videoUrl.getValue());
                        if (isEdit.getValue()){
                            model.editSpeaker(id.getValue(),mStringStringMap);
                        }else {
                            model.submitSpeakerForm(mStringStringMap);
                        }
                        // The UPDATE_GUEST event is posted as soon as the request is started, not
                        // from a response callback, so observers hear it even if the request later
                        // fails.
                        BaseLiveData baseLiveData = new BaseLiveData();
                        baseLiveData.key = UPDATE_GUEST;
                        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
                    }
                }else {
                    ToastUtils.showShort("请选择时间");
                }
            }
        }
    };
    /**
     * Opens the session choice popup for the chosen meeting by passing its id to the dialog. The
     * chosen session is stored in themesMutableLiveData; without a meeting only a toast is shown.
     */
    private void showThemesDialog(View v) {
        if (meetingListResp!=null && meetingListResp.getValue()!=null){
            SpecialChooseDialog specialChooseDialog = new SpecialChooseDialog(v.getContext(), meetingListResp.getValue().id);
            XPopup.Builder builder = new XPopup.Builder(v.getContext());
            BasePopupView basePopupView = builder.asCustom(specialChooseDialog);
            basePopupView.show();
            specialChooseDialog.setSpecialChooseListener(new SpecialChooseDialog.SpecialChooseListener() {
                @Override
                public void onChoose(SpeakerSearchResultResp speakerSearchResultResp) {
                    themesMutableLiveData.setValue(speakerSearchResultResp);
                }
            });
        }else {
            ToastUtils.showShort("请先选择会议");
        }
    }

    /**
     * Second step of the chain: an hour-and-minute picker. It appends " HH:mm" to startTime and
     * "HH:mm-" to timeBuilder, then opens the end picker.
     */
    private void chooseStartTime(View view) {
        TimePickerBuilder startDate = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dates, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                timeBuilder.append(sdf.format(dates));
                timeBuilder.append("-");
                time.setValue(sdf.format(dates));
                startTime.append(" ");
                startTime.append(sdf.format(dates));
                chooseEndTime(view);
            }
        });
        startDate.setLabel("年","月","日","时","分","秒");
        startDate.setType(new boolean[]{false, false, false, true, true, false}).build().show();

        }
    /**
     * Last step: endTime becomes date, a space and the picked "HH:mm". Example: picking 09:30 and
     * then 11:00 gives timeBuilder "09:30-11:00", startTime "<date> 09:30" and endTime "<date>
     * 11:00", which are sent as "…09:30:00" and "…11:00:00".
     */
    private void chooseEndTime(View view) {
        TimePickerBuilder startDate = new TimePickerBuilder(view.getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date dates, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                endTime.append(date.getValue());
                endTime.append(" ");
                endTime.append(sdf.format(dates));
                timeBuilder.append(sdf.format(dates));
                time.setValue(timeBuilder.toString());
            }
        });
        startDate.setLabel("年","月","日","时","分","秒");
        startDate.setType(new boolean[]{false, false, false, true, true, false}).build().show();
    }

    /**
     * Shows the server's message as a toast. No form state is reset, so the user can correct the
     * form and resubmit.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);

    }

    /**
     * Success callback for a new special session. It toasts, posts event key 1101 with
     * tempMeetingListResp, then closes the screen through finish.
     */
    @Override
    public void submitThemeForm(boolean resp) {
        ToastUtils.showShort("提交成功");

        BaseLiveData baseLiveData = new BaseLiveData();
        baseLiveData.key = 1101;
        if (tempMeetingListResp!=null){
            baseLiveData.value = tempMeetingListResp;
        }
        uiChangeObservable.isChangeUserFragment.setValue(baseLiveData);
        finish();

    }

    /**
     * Carries one-shot UI events. Observers of isChangeUserFragment read BaseLiveData.key (1101 or
     * UPDATE_GUEST) to tell which submit produced the event.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<BaseLiveData> isChangeUserFragment = new SingleLiveEvent<>();

    }
}
