/*
 * Creates or edits an exhibitor's activity from bilingual names, a link, a logo, a promo video,
 * display pictures, schedule rows and ordered image, video and text blocks. initData builds the
 * adapters and listeners, then initEditData fills them from the VerifyActivityResp passed by
 * startEdit. Picked media is uploaded to OSS under "tools/" on a worker thread, and only the
 * object key is kept, applied back on the UI thread. uploadData(0) saves a draft and uploadData(1)
 * submits; both check the names for sensitive words, build one field map and call the create
 * endpoint, or the update endpoint when editing. Preview assembles the same state into an H5 page.
 */
package com.bratalin.dymicticket.busi.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.ActivityTimeListAdapter;
import com.bratalin.dymicticket.adapter.CommonEditAdapter;
import com.bratalin.dymicticket.adapter.PictureEditAdapter;
import com.bratalin.dymicticket.busi.home.product.ProductContentEditDialog;
import com.bratalin.dymicticket.databinding.ActivityEditBinding;
import com.bratalin.dymicticket.entity.CommonEditEntity;
import com.bratalin.dymicticket.entity.PictureEditEntity;
import com.bratalin.dymicticket.entity.PictureVideoBean;
import com.bratalin.dymicticket.entity.SchedulerEntity;
import com.bratalin.dymicticket.entity.TimeTextEntity;
import com.bratalin.dymicticket.resp.ActivityResp;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.preview.ActivityPreviewResp;
import com.bratalin.dymicticket.resp.verify.VerifyActivityResp;
import com.bratalin.dymicticket.util.FileUtil;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.bratalin.dymicticket.util.TextUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.H5Constant;
import com.bratalin.dymicticket.util.http.RetrofitUtils;
import com.bratalin.dymicticket.weight.dialog.ActivityBottomTimeChooseDialog;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All form state lives in this activity's fields and in the data lists of three adapters (display
 * pictures, schedule rows, content blocks); this class never reads or writes the view model.
 */
public class ActivityEditActivity extends BaseActivity<ActivityEditBinding, BaseViewModel> {


    /**
     * Null when opened through start. Set from the "activityResp" extra when opened through
     * startEdit, and then it drives prefilling in initEditData and the choice of
     * updateActivityInfor with its id in uploadData.
     */
    private VerifyActivityResp activityResp;

    /**
     * Opens the form for a new activity. The id is read back in initData with a default of 0 and
     * sent as exhibitor_id. No "activityResp" extra is put, so activityResp stays null and saving
     * creates a record.
     */
    public static void start(Context context, int exhibitorId) {
        Intent intent = new Intent(context, ActivityEditActivity.class);
        intent.putExtra("exhibitorId", exhibitorId);
        context.startActivity(intent);
    }

    /**
     * Opens the form in edit mode. The response travels as a Serializable extra and is read back
     * with getSerializableExtra. No "exhibitorId" extra is put here, so exhibitorId reads as 0 in
     * this mode and 0 is what uploadData sends as exhibitor_id.
     */
    public static void startEdit(Context context, VerifyActivityResp mAppWillReviewListResp) {
        Intent intent = new Intent(context, ActivityEditActivity.class);
        intent.putExtra("activityResp", mAppWillReviewListResp);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int getStatusBarColor() {
        return -1;
    }

    /**
     * Layout manager of the content block list. findViewByPosition on it returns a row view only
     * while that row is laid out, and null otherwise.
     */
    private LinearLayoutManager layoutManager;
    private CommonEditAdapter commonEditAdapter;
    /**
     * Layout manager of the schedule list. Schedule names are read through it from the row
     * EditTexts, so rows it cannot find are skipped when saving or previewing.
     */
    private LinearLayoutManager mLayoutManagerTimeSelect;
    /**
     * Sent as exhibitor_id on save and preview; 0 when the start intent carried no id.
     */
    private int exhibitorId;

    @Override
    protected String setTitle() {
        return MMKVUtil.getInstance().translate("Edit Activity", "编辑活动信息");
    }

    @Override
    public String getMenu() {
        // The menu item with this label is wired in initListener to uploadData(0), which saves a
        // draft.
        return MMKVUtil.getInstance().translate("Save", "暂存");
    }

    /**
     * Display picture grid. Entries of type 2 hold a picture path, and one entry of type 1 is
     * added in initData as the add tile. uploadData(1) treats a size of 1 as only the add tile and
     * no pictures.
     */
    private PictureEditAdapter mPictureEditAdapter;


    /**
     * Copies activityResp into the form and does nothing when it is null. It calls addData on all
     * three adapters, so it must run after initData has created them. Schedule names and text
     * blocks are filled from global layout listeners because the row EditTexts do not exist until
     * the RecyclerView has laid the rows out.
     */
    private void initEditData() {
        if (activityResp != null) {
            // Logo and video keep the path as sent by the backend. TextUtil.buildHttp is applied
            // only for display, and uploadData later removes the host prefix with replace, which
            // leaves a path without that prefix as it is.
            pictureSelected = activityResp.img_url;
            // The video delete button is shown whenever an activity is being edited, whether or
            // not video_url holds a path.
            binding.ivDeleteVideo.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(TextUtil.buildHttp(pictureSelected), binding.ivLogo,4);
            videoSelected = activityResp.video_url;
            GlideUtil.loadCover(binding.ivVideo, TextUtil.buildHttp(videoSelected), ActivityEditActivity.this);
            if (!TextUtils.isEmpty(activityResp.display_url)) {
                // Stored as a comma list. String.split drops trailing empty strings, so the "a,b,"
                // form written by uploadData yields two entries, not three.
                String[] split = activityResp.display_url.split(",");
                Log.i(TAG, "initEditData: " + new Gson().toJson(split.length));
                for (int i = 0; i < split.length; i++) {
                    PictureEditEntity mCommonEditEntity = new PictureEditEntity();
                    // Type 2 marks a real picture, which is what the preview and upload loops
                    // collect. The path is stored with buildHttp applied, and uploadData removes
                    // the base URL before sending.
                    mCommonEditEntity.setType(2);
                    mCommonEditEntity.setPicturePath(TextUtil.buildHttp(split[i]));
                    // Each picture is inserted at its own index. "a,b" becomes [a, b, add tile]:
                    // the list keeps the string order and the type 1 add tile stays last.
                    mPictureEditAdapter.addData(i, mCommonEditEntity);
                }
            }
            binding.etCnName.setText(activityResp.name_zh);
            binding.etEnName.setText(activityResp.name_en);
            binding.etActivityUrl.setText(activityResp.activity_url);
            // schedules must be non-null here. Each entry becomes a TimeTextEntity whose date
            // comes from start_at and whose start and end times come from start_at and end_at
            // through TextUtil. The names are not stored on the entity and go only into the row's
            // EditTexts below.
            List<ActivityResp.SchedulesDTO> schedules = activityResp.schedules;
            for (int i = 0; i < schedules.size(); i++) {
                TimeTextEntity mTimeTextEntity = new TimeTextEntity();
                ActivityResp.SchedulesDTO schedulesDTO = schedules.get(i);
                mTimeTextEntity.date = TextUtil.getTimeDate(schedulesDTO.start_at);
                mTimeTextEntity.start = TextUtil.getTimeMill(schedulesDTO.start_at);
                mTimeTextEntity.end = TextUtil.getTimeMill(schedulesDTO.end_at);
                mActivityTimeListAdapter.addData(mTimeTextEntity);
                // Each schedule row registers its own one-shot listener that captures its index.
                // The listener fills the names only if that row is laid out on the first layout
                // pass after registration, and it removes itself either way, so a row that is not
                // yet on screen keeps empty name fields.
                int finalI = i;
                binding.ryTimeSelect.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        View view = mLayoutManagerTimeSelect.findViewByPosition(finalI);
                        if (view != null) {
                            EditText et_cn_text = view.findViewById(R.id.et_cn_text);
                            EditText et_en_text = view.findViewById(R.id.et_en_text);
                            et_cn_text.setText(schedulesDTO.name_zh);
                            et_en_text.setText(schedulesDTO.name_en);
                        }
                        binding.ryTimeSelect.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });


            }
            // The content field can arrive either as a JSON string or as an already built list.
            // The string is parsed with Gson into a List<PictureVideoBean> using the Type from a
            // Guava TypeToken subclass, and the list is cast directly.
            Object activityReasonRespAsContent = activityResp.content;
            if (activityReasonRespAsContent instanceof String) {

                String json = activityResp.content.toString();
                Type type = new TypeToken<List<PictureVideoBean>>() {
                }.getType();
                pictureVideoBeans = new Gson().fromJson(json, type);


            } else if (activityReasonRespAsContent instanceof List<?>) {
                pictureVideoBeans = (List<PictureVideoBean>) activityReasonRespAsContent;
            }

            // Content blocks are added from a one-shot layout listener on the schedule list. Type
            // strings map to entity types as image 1, video 2 and text 3, the same codes that the
            // save and preview loops turn back into strings.
            if (pictureVideoBeans != null) {
                binding.ryTimeSelect.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        CommonEditEntity mCommonEditEntity = null;
                        for (int i = 0; i < pictureVideoBeans.size(); i++) {
                            PictureVideoBean mPictureVideoBean = pictureVideoBeans.get(i);
                            Log.i(TAG, "initEditData: " + new Gson().toJson(mPictureVideoBean));
                            if (mPictureVideoBean.type.equals("image")) {
                                mCommonEditEntity = new CommonEditEntity(1);
                                mCommonEditEntity.setPictureUrl(TextUtil.buildHttp(mPictureVideoBean.url));
                            } else if (mPictureVideoBean.type.equals("video")) {
                                mCommonEditEntity = new CommonEditEntity(2);
                                mCommonEditEntity.setVideoUrl(TextUtil.buildHttp(mPictureVideoBean.video_url));
                            } else if (mPictureVideoBean.type.equals("text")) {
                                mCommonEditEntity = new CommonEditEntity(3);
                                mCommonEditEntity.setEnText(mPictureVideoBean.text_en);
                                mCommonEditEntity.setZnText(mPictureVideoBean.text_zh);
                                // The text also goes into any row already laid out at this
                                // position. The entity carries the text either way, and that is
                                // where save and preview read it from.
                                View view = layoutManager.findViewByPosition(i);
                                if (view != null) {
                                    EditText et_cn_text = view.findViewById(R.id.et_cn_text);
                                    EditText et_en_text = view.findViewById(R.id.et_en_text);
                                    et_cn_text.setText(mPictureVideoBean.text_zh);
                                    et_en_text.setText(mPictureVideoBean.text_en);
                                }
                            }
                            commonEditAdapter.addData(mCommonEditEntity);
                        }

                        // Removing the listener keeps the blocks from being added again on every
                        // later layout pass.
                        binding.ryTimeSelect.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

            }
        }
    }

    /**
     * Schedule rows. Each entity holds a date, a start and end time and a day number; the Chinese
     * and English names exist only in each row's EditTexts.
     */
    private ActivityTimeListAdapter mActivityTimeListAdapter;


    /**
     * Content blocks parsed from the edited response. initEditData replaces this list, and the
     * layout listener reads it after initEditData has returned.
     */
    private List<PictureVideoBean> pictureVideoBeans = new ArrayList<>();
    @Override
    public void initData() {
        super.initData();
        // Both extras are read before anything else; an absent exhibitorId gives 0.
        activityResp = (VerifyActivityResp) getIntent().getSerializableExtra("activityResp");
        exhibitorId = getIntent().getIntExtra("exhibitorId", 0);
        //图文列表
        commonEditAdapter = new CommonEditAdapter(this);
        //时间列表
        mActivityTimeListAdapter = new ActivityTimeListAdapter();

        //图文列表
        layoutManager = new LinearLayoutManager(this);
        binding.ryEdit.setLayoutManager(layoutManager);
        binding.ryEdit.setAdapter(commonEditAdapter);
        //时间列表
        mLayoutManagerTimeSelect = new LinearLayoutManager(this);
        binding.ryTimeSelect.setLayoutManager(mLayoutManagerTimeSelect);
        binding.ryTimeSelect.setAdapter(mActivityTimeListAdapter);

        // Edit taps on a content row open ProductContentEditDialog with the row index and its
        // current texts. The edited texts come back through onActivityResult with the same index.
        commonEditAdapter.setOnItemEditListener(new CommonEditAdapter.OnItemEditListener() {
            @Override
            public void onEdit(int position) {
                CommonEditEntity item = commonEditAdapter.getData().get(position);
                ProductContentEditDialog.start(ActivityEditActivity.this, position, item.getZnText(), item.getEnText());
            }
        });
        mPictureEditAdapter = new PictureEditAdapter();
        // Display pictures are laid out four per row.
        binding.ryPicture.setLayoutManager(new GridLayoutManager(this, 4));
        binding.ryPicture.setAdapter(mPictureEditAdapter);


        // The type 1 add tile is the first entry. Pictures from initEditData are inserted at
        // indices in front of it, so it stays last.
        PictureEditEntity mCommonEditEntity = new PictureEditEntity();
        mCommonEditEntity.setType(1);
        mPictureEditAdapter.addData(mCommonEditEntity);
        // Logo picker: exactly one image, cropped to a 1:1 ratio and compressed. The compressed
        // file is what is uploaded.
        binding.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create((Activity) v.getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .rotateEnabled(false)
                        .imageSpanCount(4)
                        .withAspectRatio(1, 1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)
                        .compress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // The upload is started from a new thread and reported through
                                // listener callbacks. Failure and progress are ignored, so a
                                // failed logo upload leaves pictureSelected and the image
                                // unchanged and shows no message.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // The object name is the current epoch milliseconds plus
                                        // ".jpg".
                                        String name = String.format("%s.jpg", System.currentTimeMillis());
                                        OssHelper.getInstance(v.getContext(), "tools/").
                                                name(name).
                                                path(result.get(0).getCompressPath())
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest put, PutObjectResult result) {
                                                        // Only the OSS key "tools/<millis>.jpg" is kept, not
                                                        // a full URL; it is what uploadData sends as
                                                        // img_url.
                                                        String msg = "tools/" + name;
                                                        // Views may only be touched on the UI thread, so the
                                                        // field and the ImageView are updated through
                                                        // runOnUiThread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                pictureSelected = msg;
                                                                GlideUtil.loadImage(pictureSelected, binding.ivLogo,4);
                                                            }
                                                        });
                                                    }

                                                    @Override
                                                    public void onFailure() {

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
        });

        // Promo video picker: one video, checked for size before it is uploaded.
        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelector.create((Activity) v.getContext())
                        .openGallery(PictureMimeType.ofVideo())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .rotateEnabled(false)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)
                        .compress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // An empty result does nothing.
                                if (result.size() > 0) {
                                    String realPath = result.get(0).getRealPath();
                                    long fileSize = FileUtil.getFileSize(new File(realPath));
                                    // Bytes are converted to megabytes and rounded to two decimals
                                    // with Locale.US, so the text always uses a dot and parses
                                    // back. For 5,242,880 bytes, 5242880 / 1048576 = 5.0, which
                                    // formats as "5.00" and parses as 5.0. A file under about 5 KB
                                    // formats as ".00" and parses as 0, which takes the
                                    // invalid-file branch.
                                    double mbFileSize = Double.parseDouble(new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US)).format(fileSize / 1048576.0));
                                    // Zero is reported as an invalid file. Anything over 300 MB is
                                    // refused, while exactly 300.00 is accepted.
                                    if (mbFileSize == 0) {
                                        ToastUtils.showShort("文件无效");
                                    } else if (mbFileSize > 300) {
                                        ToastUtils.showShort(MMKVUtil.getInstance().translate("You can only upload videos of up to 300 M", "仅上传300M以内的视频。"));
                                    } else {
                                        // The loading dialog is shown before the worker thread
                                        // starts and is dismissed in both the success and the
                                        // failure callback.
                                        LoadingUtil.show(ActivityEditActivity.this);
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                String name = String.format("%s.mp4", System.currentTimeMillis());
                                                OssHelper.getInstance(v.getContext(), "tools/").
                                                        name(name).
                                                        path(result.get(0).getCompressPath())
                                                        .asyncUpload(new OssHelper.UploadListener() {
                                                            @Override
                                                            public void onSuccess(PutObjectRequest put, PutObjectResult result) {
                                                                String msg = "tools/" + name;
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        LoadingUtil.dismiss();
                                                                        // The key "tools/<millis>.mp4" becomes
                                                                        // videoSelected, and the delete button appears so it
                                                                        // can be cleared again.
                                                                        videoSelected = msg;
                                                                        GlideUtil.loadCover(binding.ivVideo, videoSelected, ActivityEditActivity.this);
                                                                        binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                                                                    }
                                                                });
                                                            }

                                                            @Override
                                                            public void onFailure() {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        LoadingUtil.dismiss();
                                                                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Upload failed", "上传失败"));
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
                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        // Clearing sets videoSelected to an empty string, which uploadData then sends as
        // video_url.
        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivVideo.setImageResource(R.drawable.ic_video_add_bg);
                binding.ivDeleteVideo.setVisibility(View.GONE);
                videoSelected = "";
            }
        });
        // One dialog instance is created here and reused by every tap on the add-time button.
        ActivityBottomTimeChooseDialog mActivityBottomTimeChooseDialog = new ActivityBottomTimeChooseDialog(this);
        mActivityBottomTimeChooseDialog.setDateChooseListener(new ActivityBottomTimeChooseDialog.DateChooseListener() {
            @Override
            public void onChoose(int day, String date, String sTime, String eTime) {
                // The chosen day and times are also kept in the day, start and end fields. Each
                // choice appends a new schedule row whose name fields start empty.
                ActivityEditActivity.this.day = day;
                start = sTime;
                end = eTime;
                TimeTextEntity mTimeTextEntity = new TimeTextEntity();
                mTimeTextEntity.date = date;
                mTimeTextEntity.start = start;
                mTimeTextEntity.end = end;
                mTimeTextEntity.day = ActivityEditActivity.this.day;
                mActivityTimeListAdapter.addData(mTimeTextEntity);

            }
        });
        binding.tvAddTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(v.getContext())
                        .asCustom(mActivityBottomTimeChooseDialog)
                        .show();
            }
        });

        // initListener wires the add buttons, submit and menu. initEditData runs last so that
        // every adapter and listener exists before data is added.
        initListener();
        initEditData();
        // Preview assembles an ActivityPreviewResp from the current form without blocking on
        // missing data. Incomplete blocks or rows show a toast and are left out, and the preview
        // opens anyway.
        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityPreviewResp mProductResp = new ActivityPreviewResp();
                StringBuilder displayStrResult = new StringBuilder();


                // Logo and video go in as stored, with no base URL removed, unlike in uploadData.
                mProductResp.video_url = videoSelected;
                mProductResp.img_url = pictureSelected;

                mProductResp.name_en = binding.etEnName.getText().toString();
                mProductResp.name_zh = binding.etCnName.getText().toString();
                // Only type 2 entries are collected, which skips the add tile. Each path gets a
                // trailing comma, so pictures "a" and "b" give "a,b,".
                for (int i = 0; i < mPictureEditAdapter.getData().size(); i++) {
                    PictureEditEntity item = mPictureEditAdapter.getData().get(i);
                    if (item.type == 2) {
                        String picturePath = item.picturePath;
                        if (!TextUtils.isEmpty(picturePath)) {
                            displayStrResult.append(picturePath);
                            displayStrResult.append(",");
                        }
                    }
                }
                mProductResp.display_url = displayStrResult.toString();
                mProductResp.activity_url = binding.etActivityUrl.getText().toString();


                mProductResp.exhibitor_id = exhibitorId;
                // Preview always uses status 1.
                mProductResp.status = 1;
                List<ActivityResp.SchedulesDTO> schedulesDTOList = new ArrayList<>();
                List<ActivityPreviewResp.Content> contentList = new ArrayList<>();
                // This list is replaced by contentList at the end of the method.
                mProductResp.content = new ArrayList<>();
                int size = commonEditAdapter.getData().size();
                // Schedule rows are read through their laid-out views, and a row whose view is not
                // found is skipped without a message.
                for (int i = 0; i < mActivityTimeListAdapter.getData().size(); i++) {
                    TimeTextEntity mTimeTextEntity = mActivityTimeListAdapter.getData().get(i);
                    View view = mLayoutManagerTimeSelect.findViewByPosition(i);
                    if (view == null) {
                        continue;
                    }
                    EditText et_cn_text = view.findViewById(R.id.et_cn_text);
                    EditText et_en_text = view.findViewById(R.id.et_en_text);
                    // A row is kept only when both names are filled; otherwise a toast is shown
                    // and the row is left out.
                    if (!TextUtils.isEmpty(et_cn_text.getText().toString()) && !TextUtils.isEmpty(et_en_text.getText().toString())) {
                        ActivityResp.SchedulesDTO mSchedulesDTO = new ActivityResp.SchedulesDTO();
                        mSchedulesDTO.name_zh = et_cn_text.getText().toString();
                        mSchedulesDTO.name_en = et_en_text.getText().toString();
                        mSchedulesDTO.day = mTimeTextEntity.day;
                        // Times are joined to the date with seconds added: a date D with start
                        // "09:30" gives "D 09:30:00".
                        mSchedulesDTO.start_at = mTimeTextEntity.date + " " + mTimeTextEntity.start + ":00";
                        mSchedulesDTO.end_at = mTimeTextEntity.date + " " + mTimeTextEntity.end + ":00";
                        schedulesDTOList.add(mSchedulesDTO);
                    } else {
                        ToastUtils.showShort("请填写完整");
                    }

                }
                mProductResp.schedules = schedulesDTOList;
                // Content type codes map back to strings: 3 is text, 2 video and 1 image. A block
                // missing its text or URL shows a toast and is left out, and the rest keep their
                // order.
                for (int i = 0; i < size; i++) {
                    ActivityPreviewResp.Content mContent = new ActivityPreviewResp.Content();
                    if (commonEditAdapter.getData().get(i).getType() == 3) {
                        // The content rows are read from their entities, which hold the current
                        // text whether or not the row is laid out.
                        CommonEditEntity textItem = commonEditAdapter.getData().get(i);
                        mContent.type = "text";
                        String en_text = textItem.getEnText();
                        String cn_text = textItem.getZnText();
                        if (!TextUtils.isEmpty(cn_text) && !TextUtils.isEmpty(en_text)) {
                            mContent.text_en = en_text;
                            mContent.text_zh = cn_text;
                            contentList.add(mContent);
                        } else {

                            com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product Introduce", "请选取产品详情文案"));

                        }
                    } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                        String videoUrl = commonEditAdapter.getData().get(i).getVideoUrl();
                        if (!TextUtils.isEmpty(videoUrl)) {
                            mContent.type = "video";
                            mContent.video_url = videoUrl;
                            contentList.add(mContent);
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product Video", "请选取产品详情视频"));
                        }

                    } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                        String pictureUrl = commonEditAdapter.getData().get(i).getPictureUrl();
                        if (!TextUtils.isEmpty(pictureUrl)) {
                            mContent.type = "image";
                            mContent.url = pictureUrl;
                            contentList.add(mContent);
                        } else {
                            com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product picture", "请选取产品详情图片"));
                        }
                    }

                }
                mProductResp.content = contentList;
                // The assembled object is handed to H5Constant.buildActivityPreview together with
                // the button's context.
                H5Constant.buildActivityPreview(v.getContext(), mProductResp);
            }
        });

    }


    /**
     * Receives the text returned by ProductContentEditDialog. Only resultCode 200 is handled, and
     * data must then be non-null. Position -1 comes from the add-text button and appends a new
     * type 3 block; any other position updates an existing block.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            // A missing "position" extra defaults to 0.
            int position = data.getIntExtra("position", 0);
            String contentcn = data.getStringExtra("contentcn");
            String contenten = data.getStringExtra("contenten");
            View view = null;
            if (position == -1) {
                CommonEditEntity mCommonEditEntity = new CommonEditEntity(3);
                mCommonEditEntity.setEnText(contenten);
                mCommonEditEntity.setZnText(contentcn);
                // Appending at getData().size() puts the new text block after every existing
                // block.
                commonEditAdapter.addData(commonEditAdapter.getData().size(), mCommonEditEntity);
            } else {
                // An existing block is updated only when its row view is found; otherwise nothing
                // changes.
                view = layoutManager.findViewByPosition(position);
            }
            if (view != null) {
                // The variable names are crossed, but each view gets its own language: tv_cn_text
                // receives contentcn and tv_en_text receives contenten.
                TextView en_text = view.findViewById(R.id.tv_cn_text);
                TextView cn_text = view.findViewById(R.id.tv_en_text);
                CommonEditEntity item = commonEditAdapter.getData().get(position);
                item.setEnText(contenten);
                item.setZnText(contentcn);
                en_text.setText(contentcn);
                cn_text.setText(contenten);
                // notifyItemChanged asks the RecyclerView to rebind this row after the entity has
                // been changed.
                commonEditAdapter.notifyItemChanged(position);
            }

        }
    }

    /**
     * Logo as an OSS key or a server path; empty means none was chosen. uploadData(1) refuses to
     * submit while it is empty.
     */
    private String pictureSelected = "";

    /**
     * Video as an OSS key or a server path; empty means none, and the delete button sets it back
     * to empty.
     */
    private String videoSelected = "";

    /**
     * Picks one image or video for a new content block. It uploads the file at its real path under
     * a name built from the current milliseconds and the file's own extension, and on success
     * appends a block of type 2 for a video or 1 for an image at the end of the content list.
     */
    private void chooseMediaFile(boolean isVideo) {

        PictureSelector.create(ActivityEditActivity.this)
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .rotateEnabled(false)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The loading dialog stays up until one of the two upload callbacks
                        // dismisses it.
                        LoadingUtil.show(ActivityEditActivity.this);
                        new Thread() {
                            @Override
                            public void run() {
                                String realPath = result.get(0).getRealPath();
                                // The extension comes from the path, so "/x/clip.mov" gives "mov"
                                // and the name "<millis>.mov".
                                String ext = FileUtils.getFileExtension(realPath);
                                String name = String.format("%s.%s", System.currentTimeMillis(), ext);
                                OssHelper.getInstance(ActivityEditActivity.this, "tools/").
                                        name(name).
                                        path(realPath)
                                        .asyncUpload(new OssHelper.UploadListener() {
                                            @Override
                                            public void onSuccess(PutObjectRequest put, PutObjectResult result) {

                                                // Only the key is stored in the block. uploadData
                                                // removes the base URL, which a bare key does not
                                                // contain, so the key is sent unchanged.
                                                String msg = "tools/" + name;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {

                                                        // Type 2 for video and 1 for image are the codes
                                                        // that save and preview turn into "video" and
                                                        // "image".
                                                        CommonEditEntity mCommonEditEntity = new CommonEditEntity(isVideo ? 2 : 1);
                                                        if (isVideo) {
                                                            mCommonEditEntity.setVideoUrl(msg);

                                                        } else {
                                                            mCommonEditEntity.setPictureUrl(msg);
                                                        }
                                                        commonEditAdapter.addData(commonEditAdapter.getData().size(), mCommonEditEntity);
                                                        LoadingUtil.dismiss();
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onFailure() {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        LoadingUtil.dismiss();
                                                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Upload failed", "上传失败"));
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
                        ToastUtils.showShort("取消选择");
                    }
                });

    }

    /**
     * Wires the three add buttons and both save actions. Add video and add picture go through
     * chooseMediaFile, add text opens ProductContentEditDialog with position -1, the submit button
     * calls uploadData(1) and the menu item calls uploadData(0).
     */
    private void initListener() {


        //视频
        binding.rlAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                chooseMediaFile(true);


            }
        });
        //图片
        binding.rlAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaFile(false);
            }
        });
        //文字
        binding.rlTextAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductContentEditDialog.start(ActivityEditActivity.this, -1);
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadData(1);
            }
        });
        // tvMenu is the menu view supplied by the base activity for the label from getMenu.
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadData(0);
            }
        });
    }

    /**
     * Highlights sensitive words in the field and records the result in sensitiveArray. For each
     * listed word, the first Chinese and the first English occurrence add their start and end
     * offsets. The text length is appended and the offsets sorted, then each span between
     * consecutive offsets is colored, alternating black and red, and the result is set back into
     * the field.
     */
    public void sensitiveWordCheck(EditText textView) {

        // The word list is stored in MMKV under MMKVUtil.sensitive as a JSON array of LexiConResp
        // entries with word_zh and word_en; an empty value is parsed as "[]", giving no words.
        String str = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type type = new TypeToken<List<LexiConResp>>() {
        }.getType();
        List<LexiConResp> resp = new Gson().fromJson(TextUtils.isEmpty(str) ? "[]" : str, type);
        // 设置颜色数组
        List<Integer> colors = new ArrayList<>();
        // Index 0 is black and index 1 red; span i uses colors.get(i % 2).
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.red));
        // An empty field returns before anything is added to sensitiveArray.
        if (TextUtils.isEmpty(textView.getText().toString())) return;
        // 敏感词起始位置&结束位置
        List<Integer> indexList = new ArrayList<>();
        String text = textView.getText().toString();
        for (int i = 0; i < resp.size(); i++) {
            String keyword_zh = resp.get(i).word_zh;
            String keyword_en = resp.get(i).word_en;
            // indexOf finds only the first occurrence, so a word repeated in the text is
            // highlighted once.
            if (text.contains(keyword_zh)) {
                int indexOf = text.indexOf(keyword_zh);
                indexList.add(indexOf);
                indexList.add(indexOf + keyword_zh.length());
            }
            if (text.contains(keyword_en)) {
                int indexOf = text.indexOf(keyword_en);
                indexList.add(indexOf);
                indexList.add(indexOf + keyword_en.length());
            }
        }
        // Ending with the text length makes the last span reach the end of the text. With no match
        // the list holds only that length, which gives one black span over the whole text.
        indexList.add(text.length()); //结尾处用文本长度标记。
        if (indexList.size() == 0) return;
        // 排序
        Collections.sort(indexList);
        // 标记基线
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
        // 根据排序结果循环置色
        for (int i = 0; i < indexList.size(); i++) {
            // 根据下标(i)对颜色数量取模确定颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colors.get(i % colors.size()));
            // 置色逻辑（i==0：从0开始，其他：从i-1位置开始）
            if (i == 0) {
                // The first span starts at 0 and is recorded false. For "abcXYZdef" with the word
                // "XYZ" the offsets are 3, 6 and 9: [0,3) black false, [3,6) red true, [6,9) black
                // true.
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, indexList.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The list is not cleared here, so flags from successive calls accumulate until
                // uploadData clears them.
                sensitiveArray.add(false);
            } else {
                // Every span after the first is recorded true, so sensitiveArray gains a true
                // exactly when at least one word was found in this field.
                sensitiveArray.add(true);
                // Span i runs from offset i-1 to offset i. Duplicate offsets give an empty span
                // that still adds a flag.
                spannableStringBuilder.setSpan(foregroundColorSpan, indexList.get(i - 1), indexList.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


        }
        // 富文本设置显示
        textView.setText(spannableStringBuilder);
    }


    /**
     * Same search and coloring as sensitiveWordCheck, with one difference: the flags go into
     * activitySensitiveArray instead of sensitiveArray.
     */
    public void sensitiveActivityWordCheck(EditText textView) {
        String str = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type type = new TypeToken<List<LexiConResp>>() {
        }.getType();
        List<LexiConResp> resp = new Gson().fromJson(TextUtils.isEmpty(str) ? "[]" : str, type);
        // 设置颜色数组
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.red));
        if (TextUtils.isEmpty(textView.getText().toString()))
            return;
        // 敏感词起始位置&结束位置
        List<Integer> indexList = new ArrayList<>();

        String text = textView.getText().toString();
        for (int i = 0; i < resp.size(); i++) {
            String keyword_zh = resp.get(i).word_zh;
            String keyword_en = resp.get(i).word_en;
            if (text.contains(keyword_zh)) {
                int indexOf = text.indexOf(keyword_zh);
                indexList.add(indexOf);
                indexList.add(indexOf + keyword_zh.length());
            }
            if (text.contains(keyword_en)) {
                int indexOf = text.indexOf(keyword_en);
                indexList.add(indexOf);
                indexList.add(indexOf + keyword_en.length());
            }
        }
        indexList.add(text.length()); //结尾处用文本长度标记。
        if (indexList.size() == 0)
            return;
        // 排序
        Collections.sort(indexList);
        // 标记基线
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
        // 根据排序结果循环置色
        for (int i = 0; i < indexList.size(); i++) {
            // 根据下标(i)对颜色数量取模确定颜色
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colors.get(i % colors.size()));
            // 置色逻辑（i==0：从0开始，其他：从i-1位置开始）
            if (i == 0) {
                spannableStringBuilder.setSpan(foregroundColorSpan, 0, indexList.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                activitySensitiveArray.add(false);
            } else {
                activitySensitiveArray.add(true);

                spannableStringBuilder.setSpan(foregroundColorSpan, indexList.get(i - 1), indexList.get(i), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // 富文本设置显示
        textView.setText(spannableStringBuilder);
    }

    /**
     * Last day picked in the time dialog; 1 until a time is chosen.
     */
    private int day = 1;
    /**
     * Last start and end times chosen; each new schedule row copies them.
     */
    private String start;
    private String end;
    /**
     * One flag per colored span from sensitiveWordCheck; a true anywhere means a word was found.
     * Cleared at the start of each uploadData.
     */
    private List<Boolean> sensitiveArray = new ArrayList<>();
    /**
     * Filled by sensitiveActivityWordCheck and also cleared at the start of each uploadData.
     */
    private List<Boolean> activitySensitiveArray = new ArrayList<>();

    /**
     * Builds the display_url list. It is a field, so uploadData empties it first; otherwise
     * pictures from an earlier tap would be sent again.
     */
    private StringBuilder mStringBuilder = new StringBuilder();

    /**
     * @param status 0草稿 1上传
     */
    private void uploadData(int status) {
        // Saves the form. Status 0 is a draft that needs only both names; status 1 is a full
        // submission that checks the logo, names, display pictures, every content block and the
        // schedules. Both branches read the same sources, strip the base URL from stored paths and
        // post one map to the create or update endpoint.
        Log.d(TAG, "uploadData() called with: status = [" + status + "]");
        // The builder and both flag lists are fields shared across taps, so they are emptied
        // before each run.
        mStringBuilder.delete(0, mStringBuilder.length());
        activitySensitiveArray.clear();
        sensitiveArray.clear();
        // Stored paths that contain the host are turned into relative ones: with host H,
        // "H/tools/a.jpg" becomes "tools/a.jpg". replace removes every occurrence, and a bare key
        // is left as it is.
        String baseUrl = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/";
        String en_name = binding.etEnName.getText().toString();
        String cn_name = binding.etCnName.getText().toString();
        String activityUrl = binding.etActivityUrl.getText().toString();
        // The English name is checked first, then the Chinese one. Both calls append to
        // sensitiveArray and recolor the fields.
        sensitiveWordCheck(binding.etEnName);
        sensitiveWordCheck(binding.etCnName);
        // -1 when neither name contains a listed word; only the submit branch acts on it.
        int indexSensitive = sensitiveArray.indexOf(true);

        // Draft rules: only the two names are required. Incomplete blocks and schedule rows are
        // reported and left out, and a sensitive word only produces a warning; the draft is still
        // sent.
        if (status == 0) {
            if (TextUtils.isEmpty(en_name)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input English Activity Name", "请输入英文活动名称"));
                return;
            }
            if (TextUtils.isEmpty(cn_name)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input Chinese Activity Name", "请输入中文活动名称"));
                return;
            }

            Map<String, Object> mDataApply = new HashMap<>();
            //视频
            mDataApply.put("video_url", videoSelected);

            List<PictureEditEntity> data = mPictureEditAdapter.getData();
            // Only type 2 entries are collected, so the add tile is skipped. Each path loses the
            // base URL and gets a trailing comma, matching the split in initEditData.
            for (int i = 0; i < data.size(); i++) {
                PictureEditEntity item = data.get(i);
                if (item.type == 2) {
                    String picturePath = item.picturePath;
                    if (!TextUtils.isEmpty(picturePath)) {
                        mStringBuilder.append(picturePath.replace(baseUrl, ""));
                        mStringBuilder.append(",");
                    }
                }
            }
            List<PictureVideoBean> mPictureVideoBeanList = new ArrayList<>();
            for (int i = 0; i < commonEditAdapter.getData().size(); i++) {
                PictureVideoBean mPictureVideoBean = new PictureVideoBean();
                // sort is the block's index in the adapter list, taken before any block is
                // skipped, so a skipped block leaves a gap: 0 and 2 when block 1 is incomplete.
                mPictureVideoBean.sort = i;
                if (commonEditAdapter.getData().get(i).getType() == 3) {
                    // Text blocks are read from their entities, which hold the current text
                    // whether or not the row is laid out.
                    CommonEditEntity textItem = commonEditAdapter.getData().get(i);
                    mPictureVideoBean.type = "text";
                    String en_text = textItem.getEnText();
                    String cn_text = textItem.getZnText();
                    if (!TextUtils.isEmpty(cn_text) && !TextUtils.isEmpty(en_text)) {
                        mPictureVideoBean.text_en = en_text;
                        mPictureVideoBean.text_zh = cn_text;
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {

                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                    }
                } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                    String videoUrl = commonEditAdapter.getData().get(i).getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        mPictureVideoBean.type = "video";
                        mPictureVideoBean.video_url = videoUrl.replace(baseUrl, "");
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                    }
                } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                    String pictureUrl = commonEditAdapter.getData().get(i).getPictureUrl();
                    if (!TextUtils.isEmpty(pictureUrl)) {
                        mPictureVideoBean.type = "image";
                        mPictureVideoBean.url = pictureUrl.replace(baseUrl, "");
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                    }
                }

            }


            List<SchedulerEntity> mSchedulerEntityList = new ArrayList<>();

            // Schedule rows are read from their laid-out views, and rows that are not found are
            // skipped. Start and end get ":00" appended after the date and time, as in preview;
            // the SchedulerEntity constructor takes the end time before the names and the start
            // time last.
            for (int i = 0; i < mActivityTimeListAdapter.getData().size(); i++) {
                TimeTextEntity mTimeTextEntity = mActivityTimeListAdapter.getData().get(i);
                View view = mLayoutManagerTimeSelect.findViewByPosition(i);
                if (view == null) {
                    continue;
                }
                EditText et_cn_text = view.findViewById(R.id.et_cn_text);
                EditText et_en_text = view.findViewById(R.id.et_en_text);
                if (!TextUtils.isEmpty(et_cn_text.getText().toString()) &&
                        !TextUtils.isEmpty(et_en_text.getText().toString())) {
                    // Row names go through the same check, so a sensitive word in a row also sets
                    // a true in sensitiveArray.
                    sensitiveWordCheck(et_cn_text);  //中文
                    sensitiveWordCheck(et_en_text);  //英文
                    if (!activitySensitiveArray.contains(true)) {
                        SchedulerEntity mSchedulerEntity = new SchedulerEntity(
                                mTimeTextEntity.day, mTimeTextEntity.date + " " + mTimeTextEntity.end + ":00",
                                et_en_text.getText().toString(),
                                et_cn_text.getText().toString(), mTimeTextEntity.date + " " + mTimeTextEntity.start + ":00");
                        mSchedulerEntityList.add(mSchedulerEntity);
                    }

                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));


                }
            }

            // In a draft this is only a warning, and saving continues.
            if (activitySensitiveArray.contains(true) || sensitiveArray.contains(true)) {
                ToastUtils.showShort("你输入的信息有敏感内容，请检查！");
            }
            mDataApply.put("content", mPictureVideoBeanList);
            mDataApply.put("schedules", mSchedulerEntityList);
            mDataApply.put("exhibitor_id", exhibitorId);
            mDataApply.put("img_url", pictureSelected.replace(baseUrl, ""));
            mDataApply.put("activity_url", activityUrl);
            mDataApply.put("display_url", mStringBuilder.toString());
            // From this screen is_official is always 0 and remark is empty.
            mDataApply.put("is_official", 0);
            mDataApply.put("remark", "");
            mDataApply.put("name_en", en_name);
            mDataApply.put("name_zh", cn_name);
            // A new activity is created; an existing one is updated by id. Both paths send the
            // status passed in, so updating with a draft sends 0.
            Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitActivityInfor = null;
            if (activityResp == null) {

                mDataApply.put("status", status);
                submitActivityInfor = RetrofitUtils.getInstance().create().submitActivityInfor(mDataApply);
            } else {
                mDataApply.put("status", status);
                submitActivityInfor = RetrofitUtils.getInstance().create().updateActivityInfor(activityResp.id, mDataApply);

            }


            // The request runs on the IO scheduler and its result is handled on the main thread.
            // getCode true means success: a draft keeps the screen open, while a submission closes
            // it.
            submitActivityInfor.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(String.format("上传活动信息失败：%s", msg));
                        }

                        @Override
                        public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> mPageRespBaseResp) {
                            if (mPageRespBaseResp.getCode()) {
                                if (status == 0) {
                                    ToastUtils.showShort("保存草稿成功");
                                } else {
                                    ToastUtils.showShort("上传活动信息成功");
                                    finish();
                                }
                            } else {
                                ToastUtils.showShort(String.format("上传活动信息失败：%s", mPageRespBaseResp.getMeg()));
                            }
                        }

                        @Override
                        public void onCompleted() {

                        }
                    });
        } else {
            // Submission checks run in this order, and each stops at the first failure: a
            // sensitive word in the names, a missing logo, a missing English name, a missing
            // Chinese name, no display picture.
            if (indexSensitive != -1) {
                com.blankj.utilcode.util.ToastUtils.showShort("你输入的内容有敏感字，请检查");
                return;
            }


            if (TextUtils.isEmpty(pictureSelected)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please upload Logo", "请上传LOGO"));
                return;
            }

            if (TextUtils.isEmpty(en_name)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input English Activity Name", "请输入英文活动名称"));
                return;
            }

            if (TextUtils.isEmpty(cn_name)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input Chinese Activity Name", "请输入中文活动名称"));
                return;
            }
            // A list of size 1 holds only the add tile added in initData, so at least one real
            // picture is required.
            if (mPictureEditAdapter.getData().size() == 1) {
                com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Please select Display Picture", "请选择活动展示图!"));
                return;
            }

            Map<String, Object> mDataApply = new HashMap<>();
            //视频
            mDataApply.put("video_url", videoSelected);

            List<PictureEditEntity> data = mPictureEditAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                PictureEditEntity item = data.get(i);
                if (item.type == 2) {
                    String picturePath = item.picturePath;
                    if (!TextUtils.isEmpty(picturePath)) {
                        mStringBuilder.append(picturePath.replace(baseUrl, ""));
                        mStringBuilder.append(",");
                    }
                }
            }
            List<PictureVideoBean> mPictureVideoBeanList = new ArrayList<>();
            // Unlike the draft branch, any content block missing its text or URL aborts the whole
            // submission.
            for (int i = 0; i < commonEditAdapter.getData().size(); i++) {
                PictureVideoBean mPictureVideoBean = new PictureVideoBean();
                mPictureVideoBean.sort = i;
                if (commonEditAdapter.getData().get(i).getType() == 3) {
                    CommonEditEntity textItem = commonEditAdapter.getData().get(i);
                    mPictureVideoBean.type = "text";
                    String en_text = textItem.getEnText();
                    String cn_text = textItem.getZnText();
                    if (!TextUtils.isEmpty(cn_text) && !TextUtils.isEmpty(en_text)) {
                        mPictureVideoBean.text_en = en_text;
                        mPictureVideoBean.text_zh = cn_text;
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {

                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                        return;
                    }
                } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                    String videoUrl = commonEditAdapter.getData().get(i).getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        mPictureVideoBean.type = "video";
                        mPictureVideoBean.video_url = videoUrl.replace(baseUrl, "");
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                        return;
                    }
                } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                    String pictureUrl = commonEditAdapter.getData().get(i).getPictureUrl();
                    if (!TextUtils.isEmpty(pictureUrl)) {
                        mPictureVideoBean.type = "image";
                        mPictureVideoBean.url = pictureUrl.replace(baseUrl, "");
                        mPictureVideoBeanList.add(mPictureVideoBean);
                    } else {
                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                        return;
                    }
                }

            }


            List<SchedulerEntity> mSchedulerEntityList = new ArrayList<>();
            // Set false by an incomplete schedule row. The loop keeps going so that every such row
            // shows its toast, and the flag is checked only after the sensitive-word and
            // empty-list checks.
            boolean isDetailPass = true;
            for (int i = 0; i < mActivityTimeListAdapter.getData().size(); i++) {
                TimeTextEntity mTimeTextEntity = mActivityTimeListAdapter.getData().get(i);
                View view = mLayoutManagerTimeSelect.findViewByPosition(i);
                if (view == null) {
                    continue;
                }
                EditText et_cn_text = view.findViewById(R.id.et_cn_text);
                EditText et_en_text = view.findViewById(R.id.et_en_text);
                // Both names must be non-empty; the row is then checked for sensitive words before
                // it is added.
                if (!TextUtils.isEmpty(et_cn_text.getText().toString()) &&
                        !TextUtils.isEmpty(et_en_text.getText().toString())) {
                    sensitiveWordCheck(et_cn_text);  //中文
                    sensitiveWordCheck(et_en_text);  //英文
                    if (!activitySensitiveArray.contains(true)) {
                        SchedulerEntity mSchedulerEntity = new SchedulerEntity(
                                mTimeTextEntity.day, mTimeTextEntity.date + " " + mTimeTextEntity.end + ":00",
                                et_en_text.getText().toString(),
                                et_cn_text.getText().toString(), mTimeTextEntity.date + " " + mTimeTextEntity.start + ":00");
                        mSchedulerEntityList.add(mSchedulerEntity);
                    }

                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete", "请填写完整"));
                    isDetailPass = false;
                }
            }

            // Any sensitive word in the names or in a row's names stops the submission here.
            if (activitySensitiveArray.contains(true) || sensitiveArray.contains(true)) {
                ToastUtils.showShort("你输入的信息有敏感内容，请检查！");
                return;
            }
            // Counts only rows that were read and had both names; zero stops the submission.
            if (mSchedulerEntityList.size() <= 0) {
                ToastUtils.showShort("请添加日程信息！");
                return;
            }


            if (isDetailPass) {


                mDataApply.put("content", mPictureVideoBeanList);
                mDataApply.put("schedules", mSchedulerEntityList);
                mDataApply.put("exhibitor_id", exhibitorId);
                mDataApply.put("img_url", pictureSelected.replace(baseUrl, ""));
                mDataApply.put("activity_url", activityUrl);
                mDataApply.put("display_url", mStringBuilder.toString());
                mDataApply.put("is_official", 0);
                mDataApply.put("remark", "");
                mDataApply.put("name_en", en_name);
                mDataApply.put("name_zh", cn_name);
                Observable<BaseResp<PageResp<CommonFormSubmitResp>>> submitActivityInfor = null;
                if (activityResp == null) {

                    mDataApply.put("status", status);
                    submitActivityInfor = RetrofitUtils.getInstance().create().submitActivityInfor(mDataApply);
                } else {
                    // In this branch status is always 1, so the literal sends the same value as
                    // the create path.
                    mDataApply.put("status", 1);
                    submitActivityInfor = RetrofitUtils.getInstance().create().updateActivityInfor(activityResp.id, mDataApply);

                }


                // Same handling as the draft request; because status is 1 here, success closes the
                // screen.
                submitActivityInfor.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(String.format("上传活动信息失败：%s", msg));
                            }

                            @Override
                            public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> mPageRespBaseResp) {
                                if (mPageRespBaseResp.getCode()) {
                                    if (status == 0) {
                                        ToastUtils.showShort("保存草稿成功");
                                    } else {
                                        ToastUtils.showShort("上传活动信息成功");
                                        finish();
                                    }
                                } else {
                                    ToastUtils.showShort(String.format("上传活动信息失败：%s", mPageRespBaseResp.getMeg()));
                                }
                            }

                            @Override
                            public void onCompleted() {

                            }
                        });
            } else {
              // Reached when at least one schedule row was read with a name missing.
              ToastUtils.showShort("请添加日程信息！");
            }

        }


    }


}
