/*
 * Lets a user create or edit an exhibitor's project: a cover video, English and Chinese names, a
 * demo URL, one label (a preset tag from a server list or one custom tag) and an ordered list of
 * picture, video and text blocks. initData reads the launch extras, wires both lists and every
 * listener, then starts initTag; initEditContent runs only after the tag list arrives, because
 * selecting a preset label needs that list. Media is picked in a gallery and uploaded through
 * OssHelper on a worker thread, and the resulting "tools/" key is kept. uploadData turns the form
 * into a map, checks the names for sensitive words and sends it to the update or submit endpoint;
 * preview builds a ProjectPreviewResp for an H5 page instead.
 */
package com.bratalin.dymicticket.busi.home.project;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonEditAdapter;
import com.bratalin.dymicticket.adapter.SelfTagAddAdapter;
import com.bratalin.dymicticket.busi.home.product.ProductContentEditDialog;
import com.bratalin.dymicticket.databinding.ActivityProjectEditBinding;
import com.bratalin.dymicticket.entity.CommonEditEntity;
import com.bratalin.dymicticket.entity.PictureVideoBean;
import com.bratalin.dymicticket.entity.SelfTagEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.preview.ProjectPreviewResp;
import com.bratalin.dymicticket.resp.verify.VerifyProjectResp;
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
import com.bratalin.dymicticket.weight.dialog.CustomEditTextBottomPopup;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form state lives in the fields below and is shared by the many listener callbacks set up in
 * initData, so every callback reads the current state of the form at click time.
 */
public class ProjectEditActivity extends BaseActivity<ActivityProjectEditBinding, BaseViewModel> {
    /**
     * The project passed through startEdit. When it is non-null the screen is in edit mode:
     * initEditContent prefills the form from it, and uploadData sends to updateProjectInfor with
     * its id instead of submitProjectInfor.
     */
    private VerifyProjectResp verifyProjectResp;

    /**
     * Layout manager of the custom tag list. The custom tag's names are read back from its row
     * view at position 0, because popup edits are written into that row's TextViews rather than
     * into the SelfTagEntity.
     */
    private LinearLayoutManager mTagLinearLayoutManager;
    /**
     * Same view as binding.idFlowlayout, assigned in initTag. uploadData reads the selected preset
     * tag from it, which works because initData calls initTag before any button can be pressed.
     */
    private TagFlowLayout mIdFlowlayout;
    /**
     * Holds the ordered content blocks. Entity type 1 is a picture, 2 a video and 3 a bilingual
     * text; list order becomes the sort order sent to the server.
     */
    private CommonEditAdapter commonEditAdapter;
    /**
     * Layout manager of the content list, used by onActivityResult to find the row view of an
     * edited text block.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Cover video reference: a "tools/<millis>.mp4" key after an upload, the value built from the
     * project's video_url in edit mode, or "" after deletion. uploadData strips the "<host>/"
     * prefix before sending it.
     */
    private String videoSelected = "";
    /**
     * Custom tags. The add button and the flow layout's select listener keep custom plus preset
     * tags at one in total.
     */
    private SelfTagAddAdapter mSelfTagAddAdapter;
    /**
     * Adapter for the preset tags, created in initTag's success callback; it is null until the tag
     * request succeeds.
     */
    private TagAdapter<ProductTagResp> productTagRespTagAdapter;
    /**
     * Preset tags from queryProjectTag. The flow layout's selected positions index into this list,
     * so it must stay the list given to productTagRespTagAdapter.
     */
    private List<ProductTagResp> tags = new ArrayList<>();
    /**
     * Read from the launch extra with a default of 0; startEdit sets no such extra, so in edit
     * mode this stays 0.
     */
    private int exhibitorId;
    private int tagId = -1;
    /**
     * One flag per colored span written by sensitiveWordCheck: false for the first span, true for
     * each later one. A true flag appears only when at least one word matched, which is how
     * uploadData detects a hit. uploadData clears the list before each check because the method
     * only appends.
     */
    private List<Boolean> sensitiveArray = new ArrayList<>();
    /**
     * Content blocks of the project being edited, parsed in initEditContent from either a JSON
     * string or an already deserialized list.
     */
    private List<PictureVideoBean> pictureVideoBeans = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_project_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Opens the screen for a new project of the given exhibitor. No "project" extra is set, so
     * verifyProjectResp stays null and saving goes to submitProjectInfor.
     */
    public static void start(Context context, int exhibitorId) {
        Intent intent = new Intent(context, ProjectEditActivity.class);
        intent.putExtra("exhibitorId", exhibitorId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an existing project passed as a Serializable extra; initData reads it
     * back with getSerializableExtra under the same "project" key.
     */
    public static void startEdit(Context context, VerifyProjectResp resp) {
        Intent intent = new Intent(context, ProjectEditActivity.class);
        intent.putExtra("project", resp);
        context.startActivity(intent);
    }

    /**
     * Picks one picture or video from the gallery (cropped and compressed), checks its size,
     * uploads it and appends a new content block with the uploaded key. The picked file's real
     * path is what gets measured and uploaded.
     */
    private void chooseMediaFile(boolean isVideo) {
        PictureSelector.create(ProjectEditActivity.this)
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
                        // An empty result does nothing: no toast and no upload.
                        if (result.size() > 0) {
                            String path = result.get(0).getRealPath();
                            long fileSize = FileUtil.getFileSize(new File(path));
                            // The size in MB is formatted to two decimals with US symbols so the
                            // decimal point is a dot that Double.parseDouble accepts. For example
                            // 5,242,880 bytes give 5.00; a file under about 5 KB formats as ".00"
                            // and parses to 0, which is treated as an invalid file. The 300 MB
                            // limit applies to pictures as well as videos.
                            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                            double parseDouble = Double.parseDouble(df.format((double) fileSize / 1048576));
                            if (parseDouble == 0) {
                                ToastUtils.showShort("文件无效");
                            } else if (parseDouble > 300) {
                                ToastUtils.showShort(MMKVUtil.getInstance().translate("You can only upload videos of up to 300 M", "仅上传300M以内的视频。"));
                            } else {
                                LoadingUtil.show(ProjectEditActivity.this);
                                // The upload starts from a background thread, and the loading
                                // dialog stays up until onSuccess or onFailure dismisses it.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        String path = result.get(0).getRealPath();
                                        // The object name is the current time in milliseconds plus
                                        // the file's extension, so a picked ".png" file becomes
                                        // "<millis>.png" under the "tools/" prefix.
                                        String name = String.format("%s.%s", System.currentTimeMillis(), FileUtils.getFileExtension(path));
                                        OssHelper.getInstance(ProjectEditActivity.this, "tools/")
                                                .name(name)
                                                .path(path)
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                        // The block stores the relative key "tools/<name>",
                                                        // not a full URL; uploadData's baseUrl stripping
                                                        // leaves such keys unchanged.
                                                        String msg = "tools/" + name;
                                                        // Adapter and dialog calls are posted to the UI
                                                        // thread because the upload callback is not tied to
                                                        // it.
                                                        runOnUiThread(new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                CommonEditEntity commonEditBean = new CommonEditEntity(isVideo ? 2 : 1);
                                                                if (isVideo) {
                                                                    commonEditBean.setVideoUrl(msg);
                                                                } else {
                                                                    commonEditBean.setPictureUrl(msg);
                                                                }
                                                                // Inserting at the current size appends, so blocks
                                                                // appear in the order their uploads finish, not the
                                                                // order they were picked.
                                                                commonEditAdapter.addData(commonEditAdapter.getData().size(), commonEditBean);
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
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消选择");
                    }
                });
    }

    /**
     * Wires the three "add block" buttons. Pictures and videos go through chooseMediaFile; text
     * opens ProductContentEditDialog with position -1, which onActivityResult takes as "append a
     * new text block".
     */
    private void initListener() {
        binding.rlAddVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaFile(true);

            }
        });
        binding.rlAddPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaFile(false);
            }
        });
        binding.rlTextAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductContentEditDialog.start(ProjectEditActivity.this, -1);
            }
        });

    }

    @Override
    protected String setTitle() {
        return "编辑项目信息";
    }

    /**
     * Receives text from ProductContentEditDialog, which reports success with result code 200.
     * Position -1 appends a new type 3 block. Any other position updates an existing block, but
     * only when findViewByPosition returns that row's view; the entity and its TextViews are then
     * changed together and the row is rebound.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            // A missing position extra reads as 0, which is treated as an edit of the first block.
            int position = data.getIntExtra("position", 0);
            String contentcn = data.getStringExtra("contentcn");
            String contenten = data.getStringExtra("contenten");
            View viewChild = null;
            if (position == -1) {
                CommonEditEntity entity = new CommonEditEntity(3);
                entity.setEnText(contenten);
                entity.setZnText(contentcn);
                commonEditAdapter.addData(commonEditAdapter.getData().size(), entity);
            } else {
                viewChild = layoutManager.findViewByPosition(position);
            }
            if (viewChild != null) {
                TextView contentcnTv = viewChild.findViewById(R.id.tv_cn_text);
                TextView contentenTv = viewChild.findViewById(R.id.tv_en_text);
                CommonEditEntity commonEditBean = commonEditAdapter.getData().get(position);
                commonEditBean.setEnText(contenten);
                commonEditBean.setZnText(contentcn);
                contentcnTv.setText(contentcn);
                contentenTv.setText(contenten);
                commonEditAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Prefills the form from verifyProjectResp. It is called from initTag's success callback
     * because selecting a preset label needs both the tags list and productTagRespTagAdapter.
     */
    private void initEditContent() {
        if (verifyProjectResp != null) {
            // The stored video_url is passed through TextUtil.buildHttp before loading the cover;
            // uploadData later removes the "<host>/" prefix again when sending.
            videoSelected = TextUtil.buildHttp(verifyProjectResp.video_url);
            GlideUtil.loadCover(binding.ivVideo, videoSelected, this);
            binding.ivDeleteVideo.setVisibility(View.VISIBLE);
            binding.etEnName.setText(verifyProjectResp.name_en);
            binding.etZnName.setText(verifyProjectResp.name_zh);
            binding.etUrlHost.setText(verifyProjectResp.demo_url);

            // Label type 2 is a custom tag: it is added as a SelfTagEntity and the add button is
            // hidden so a second one cannot be added. Any other type is a preset tag, selected by
            // finding the flow position whose id equals label.id; if no tag matches, nothing is
            // selected.
            VerifyProjectResp.LabelDTO label = verifyProjectResp.label;
            int type = label.type;
            Log.i(TAG, "initEditContent: " + type);
            if (type == 2) {
                SelfTagEntity entity = new SelfTagEntity();
                entity.setCnTitle(label.name_zh);
                entity.setEnTitle(label.name_en);
                mSelfTagAddAdapter.addData(entity);
                binding.llAddTag.setVisibility(View.GONE);
            } else {
                int id = label.id;
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).id == id) {
                        productTagRespTagAdapter.setSelectedList(i);
                    }
                }
            }
            // Refreshes the flow layout so the selection set above is drawn.
            productTagRespTagAdapter.notifyDataChanged();
            // The server may return content as a JSON string or as a list. The string is parsed
            // with Gson using a TypeToken for List<PictureVideoBean>; the list is cast directly.
            Object content = verifyProjectResp.content;
            if (content instanceof String) {
                String s = verifyProjectResp.content.toString();
                Type listType = new TypeToken<List<PictureVideoBean>>() {
                }.getType();
                pictureVideoBeans = new Gson().fromJson(s, listType);
            } else if (content instanceof List) {
                pictureVideoBeans = (List<PictureVideoBean>) content;
            }


            // Block types map as "image" to 1, "video" to 2 and "text" to 3; any other type string
            // adds no block. Picture and video URLs pass through TextUtil.buildHttp the same way
            // as the cover.
            if (pictureVideoBeans != null) {
                for (int j = 0; j < pictureVideoBeans.size(); j++) {
                    PictureVideoBean bean2 = pictureVideoBeans.get(j);
                    Log.i(TAG, "initEditData: " + new Gson().toJson(bean2));
                    if (bean2.type.equals("image")) {
                        CommonEditEntity entity = new CommonEditEntity(1);
                        entity.setPictureUrl(TextUtil.buildHttp(bean2.url));
                        commonEditAdapter.addData(entity);
                    } else if (bean2.type.equals("video")) {
                        CommonEditEntity entity = new CommonEditEntity(2);
                        entity.setVideoUrl(TextUtil.buildHttp(bean2.video_url));
                        commonEditAdapter.addData(entity);
                    } else if (bean2.type.equals("text")) {
                        CommonEditEntity entity = new CommonEditEntity(3);
                        entity.setEnText(bean2.text_en);
                        entity.setZnText(bean2.text_zh);
                        commonEditAdapter.addData(entity);
                        // Looks up the child view at the same index as the block. Right after
                        // addData the row may not be laid out yet, in which case the EditTexts are
                        // not touched; the entity already holds both texts either way.
                        View viewChild = binding.ryEdit.getChildAt(j);
                        if (viewChild != null) {
                            EditText contentcnEdit = viewChild.findViewById(R.id.et_cn_text);
                            EditText contenEdit = viewChild.findViewById(R.id.et_en_text);
                            contentcnEdit.setText(bean2.text_zh);
                            contenEdit.setText(bean2.text_en);
                        }
                    }

                }
            }
        }
    }

    /**
     * Sets up adapters and layout managers before initTag and the listeners, since the tag
     * callback and the click handlers use them. The launch extras decide between edit mode
     * (project present) and new mode (exhibitorId present).
     */
    @Override
    public void initData() {
        super.initData();
        mSelfTagAddAdapter = new SelfTagAddAdapter();
        verifyProjectResp = (VerifyProjectResp) getIntent().getSerializableExtra("project");
        exhibitorId = getIntent().getIntExtra("exhibitorId", 0);
        commonEditAdapter = new CommonEditAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        binding.ryEdit.setLayoutManager(layoutManager);
        binding.ryEdit.setAdapter(commonEditAdapter);
        mTagLinearLayoutManager = new LinearLayoutManager(this);
        binding.ryTag.setLayoutManager(mTagLinearLayoutManager);
        binding.ryTag.setAdapter(mSelfTagAddAdapter);
        // Removing the custom tag shows the add-tag button again, so a new custom tag can be
        // added.
        mSelfTagAddAdapter.setOnRemoveListener(new SelfTagAddAdapter.onRemoveListener() {
            @Override
            public void onRemove() {
                binding.llAddTag.setVisibility(View.VISIBLE);
            }
        });
        // Editing a text block opens the text dialog with the block's position and current texts;
        // the result comes back through onActivityResult with that same position.
        commonEditAdapter.setOnItemEditListener(new CommonEditAdapter.OnItemEditListener() {
            @Override
            public void onEdit(int position) {
                CommonEditEntity commonEditBean = commonEditAdapter.getData().get(position);
                ProductContentEditDialog.start(ProjectEditActivity.this, position, commonEditBean.getZnText(), commonEditBean.getEnText());

            }
        });
        initTag();
        initListener();
        binding.llAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-tag button checks custom plus preset tags against the one-label limit.
                // When a tag may be added, it shows the same limit notice, clears any preset
                // selection and adds an empty custom tag, so a custom tag replaces a chosen preset
                // one.
                if (mSelfTagAddAdapter.getData().size() + binding.idFlowlayout.getSelectedList().size() > 1) {
                    com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 1 product labels", "最多只能添加1个标签"));
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 1 product labels", "最多只能添加1个标签"));
                    binding.idFlowlayout.getSelectedList().clear();
                    productTagRespTagAdapter.notifyDataChanged();
                    mSelfTagAddAdapter.addData(new SelfTagEntity());
                    binding.llAddTag.setVisibility(View.GONE);
                }
            }
        });
        // When a custom tag exists, selecting a preset tag makes the total two, so the selection
        // is cleared at once and the custom tag wins. Without a custom tag, setMaxSelectCount(1)
        // already limits the preset choice.
        binding.idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (mSelfTagAddAdapter.getData().size() + binding.idFlowlayout.getSelectedList().size() > 1) {
                    binding.idFlowlayout.getSelectedList().clear();
                    productTagRespTagAdapter.notifyDataChanged();
                }
            }
        });

        // Tapping the custom tag opens a bottom popup prefilled from the row's TextViews. onFinish
        // writes the new names only into those TextViews, which is why uploadData and the preview
        // read the label from the row view instead of the SelfTagEntity.
        mSelfTagAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CustomEditTextBottomPopup customEditTextBottomPopup = new CustomEditTextBottomPopup(ProjectEditActivity.this, position);
                View viewChild = mTagLinearLayoutManager.findViewByPosition(position);
                TextView cnTag = viewChild.findViewById(R.id.tv_tag_cn);
                TextView enTag = viewChild.findViewById(R.id.tv_tag_en);
                customEditTextBottomPopup.setCurrentContent(cnTag.getText().toString(), enTag.getText().toString());
                // The popup is destroyed on dismiss, so a new one is built on each tap.
                new XPopup.Builder(ProjectEditActivity.this)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(customEditTextBottomPopup)
                        .show();
                customEditTextBottomPopup.setInputFinishListener(new CustomEditTextBottomPopup.InputFinishListener() {
                    @Override
                    public void onFinish(int pos, String content_cn, String content_en) {
                        View viewChild = mTagLinearLayoutManager.findViewByPosition(pos);
                        TextView cnTag = viewChild.findViewById(R.id.tv_tag_cn);
                        TextView enTag = viewChild.findViewById(R.id.tv_tag_en);
                        cnTag.setText(content_cn);
                        enTag.setText(content_en);
                    }
                });
            }
        });

        //选取视频
        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            // Chooses the cover video. Unlike chooseMediaFile there is no size check, the
            // compressed path is uploaded and the object name always ends in ".mp4". On success
            // the key goes into videoSelected, the cover is loaded and the delete icon is shown.
            @Override
            public void onClick(View v) {
                PictureSelector.create((Activity) v.getContext())
                        .openGallery(PictureMimeType.ofVideo())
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
                                // The loading dialog shown here is dismissed by either upload
                                // callback.
                                LoadingUtil.show(ProjectEditActivity.this);
                                new Thread() {
                                    @Override
                                    public void run() {

                                        String name = String.format("%s.mp4", System.currentTimeMillis());
                                        OssHelper.getInstance(v.getContext(), "tools/")
                                                .name(name)
                                                .path(result.get(0).getCompressPath())
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                        runOnUiThread(new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                LoadingUtil.dismiss();
                                                                videoSelected = "tools/" + name;
                                                                GlideUtil.loadCover(binding.ivVideo, videoSelected, ProjectEditActivity.this);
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
        });
        // Deleting the cover restores the placeholder image and sets videoSelected to "", which
        // uploadData then sends as the video_url.
        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivDeleteVideo.setVisibility(View.GONE);
                binding.ivVideo.setImageResource(R.drawable.ic_video_add_bg);
                videoSelected = "";
            }
        });

        //提交审核
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            // Status 1 submits for review: a label is required and success closes the screen.
            @Override
            public void onClick(View v) {
                uploadData(1);
            }
        });

        // The title bar menu button saves a draft with status 0: the label is optional and the
        // screen stays open after success.
        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadData(0);
            }
        });

        //预览
        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            // Builds a preview from the current form and opens it through
            // H5Constant.buildProjectPreview. It needs at least one label but does not check names
            // or sensitive words. URLs are passed as stored, without removing the host prefix, and
            // blocks get no sort value.
            @Override
            public void onClick(View v) {
                ProjectPreviewResp projectPreviewResp = new ProjectPreviewResp();
                projectPreviewResp.video_url = videoSelected;
                projectPreviewResp.name_en = binding.etEnName.getText().toString();
                projectPreviewResp.name_zh = binding.etZnName.getText().toString();
                projectPreviewResp.exhibitor_id = exhibitorId;
                projectPreviewResp.status = 1;
                List<ProjectPreviewResp.Content> contents = new ArrayList<>();
                ProjectPreviewResp.Label previewLabel = new ProjectPreviewResp.Label();
                projectPreviewResp.label = previewLabel;
                projectPreviewResp.content = new ArrayList<>();
                Set<Integer> selectedList = binding.idFlowlayout.getSelectedList();
                int size1 = mSelfTagAddAdapter.getData().size();
                // Counts preset and custom tags; zero means no label, so only a toast is shown and
                // no preview opens.
                int size = selectedList.size() + size1;
                if (size != 0) {
                    // With exactly one preset selected, its names are used. Otherwise the label
                    // comes from the custom tag's first row view, since edits to it live in those
                    // TextViews.
                    if (selectedList.size() == 1) {
                        Iterator<Integer> iterator = selectedList.iterator();
                        while (iterator.hasNext()) {
                            Integer next = iterator.next();
                            ProductTagResp p = tags.get(next);
                            String nameCn = p.name_zh;
                            String nameEn = p.name_en;
                            ProjectPreviewResp.Label label = new ProjectPreviewResp.Label();
                            label.name_zh = nameCn;
                            label.name_en = nameEn;
                            projectPreviewResp.label = label;
                        }
                    } else {
                        View selfTagView = mTagLinearLayoutManager.findViewByPosition(0);
                        TextView tagCnTv = selfTagView.findViewById(R.id.tv_tag_cn);
                        TextView tagEnTv = selfTagView.findViewById(R.id.tv_tag_en);
                        String name_en = tagEnTv.getText().toString();
                        String name_cn = tagCnTv.getText().toString();
                        ProjectPreviewResp.Label label = new ProjectPreviewResp.Label();
                        label.name_zh = name_cn;
                        label.name_en = name_en;
                        projectPreviewResp.label = label;
                    }

                    // Blocks with empty text or URL are left out with a toast and the rest are
                    // still previewed, the same filtering uploadData applies.
                    int size2 = commonEditAdapter.getData().size();
                    for (int i = 0; i < size2; i++) {
                        ProjectPreviewResp.Content content = new ProjectPreviewResp.Content();
                        if (commonEditAdapter.getData().get(i).getType() == 3) {
                            content.type = "text";
                            String contentcn = commonEditAdapter.getData().get(i).getZnText();
                            String contenten = commonEditAdapter.getData().get(i).getEnText();
                            if (TextUtils.isEmpty(contentcn) || TextUtils.isEmpty(contenten)) {
                                ToastUtils.showShort("请选取产品详情文案");
                            } else {
                                content.text_zh = contentcn;
                                content.text_en = contenten;
                                contents.add(content);
                            }

                        } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                            String videoUrl = commonEditAdapter.getData().get(i).getVideoUrl();
                            if (TextUtils.isEmpty(videoUrl)) {
                                ToastUtils.showShort("请选取产品详情视频");
                            } else {
                                content.type = "video";
                                content.video_url = videoUrl;
                                contents.add(content);
                            }
                        } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                            String pictureUrl = commonEditAdapter.getData().get(i).getPictureUrl();
                            if (TextUtils.isEmpty(pictureUrl)) {
                                com.blankj.utilcode.util.ToastUtils.showShort("请选取产品详情图片");
                            } else {
                                content.type = "image";
                                content.url = pictureUrl;
                                contents.add(content);
                            }
                        }
                    }
                    projectPreviewResp.content = contents;
                    H5Constant.buildProjectPreview(v.getContext(), projectPreviewResp);

                } else {
                    ToastUtils.showShort("你还没有选择标签！");
                }
            }
        });

    }

    @Nullable
    @Override
    public String getMenu() {

        // Text of the menu button wired to uploadData(0) in initData.
        return MMKVUtil.getInstance().translate("Save", "暂存");
    }


    /**
     * Colors an EditText's text into alternating black and red segments around sensitive words and
     * appends one flag per segment to sensitiveArray. The word list is JSON cached in MMKV, with
     * "[]" used when nothing is stored. For "abcXYZdef" and the word "XYZ", the boundaries are [3,
     * 6, 9]: 0–3 black (false), 3–6 red (true), 6–9 black (true).
     */
    public void sensitiveWordCheck(EditText contentTv) {
        String jsonStr = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type listType = new TypeToken<List<LexiConResp>>() {
        }.getType();
        List<LexiConResp> lexiConList = new Gson().fromJson(TextUtils.isEmpty(jsonStr) ? "[]" : jsonStr, listType);
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.black));
        colors.add(getResources().getColor(R.color.red));
        // Empty text returns before any flag is added, so an empty name never counts as a hit.
        if (TextUtils.isEmpty(contentTv.getText().toString())) {
            return;
        }
        List<Integer> sensitives = new ArrayList<>();
        String content = contentTv.getText().toString();
        for (int i = 0; i < lexiConList.size(); i++) {
            String contentCn = lexiConList.get(i).word_zh;
            String contentEn = lexiConList.get(i).word_en;
            // Only the first occurrence of each Chinese and each English word is marked, as a
            // start and end boundary pair.
            if (content.contains(contentCn)) {
                int index = content.indexOf(contentCn);
                sensitives.add(index);
                sensitives.add(index + contentCn.length());
            }
            if (content.contains(contentEn)) {
                int index = content.indexOf(contentEn);
                sensitives.add(index);
                sensitives.add(index + contentEn.length());
            }
        }

        // The text length closes the last segment; with no match the list is just [length], giving
        // one black span and a single false flag.
        sensitives.add(content.length());
        if (sensitives.size() == 0) return;
        // Sorting puts the boundaries from different words in text order, so each span runs from
        // the previous boundary to the next.
        Collections.sort(sensitives);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(contentTv.getText().toString());
        for (int j = 0; j < sensitives.size(); j++) {
            ForegroundColorSpan colorSpan;
            // Even segment indexes use black and odd ones red, so with matches in text order the
            // matched stretches fall on the red spans.
            colorSpan = new ForegroundColorSpan(colors.get(j % colors.size()));
            if (j == 0) {

                spannableString.setSpan(colorSpan, 0, sensitives.get(j), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sensitiveArray.add(false);
            } else {
                sensitiveArray.add(true);
                spannableString.setSpan(colorSpan, sensitives.get(j - 1), sensitives.get(j), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        contentTv.setText(spannableString);
    }

    /**
     * Builds the save payload and sends it; status 0 saves a draft and 1 submits for review. The
     * order is fixed: collect blocks, check names for sensitive words, require both names, resolve
     * the label, then pick the update or submit endpoint by edit mode.
     */
    private void uploadData(int status) {
        sensitiveArray.clear();
        String httpUrl = MMKVUtil.getInstance().getString(MMKVUtil.host);
        // baseUrl is the stored host plus "/"; removing it turns a full address like
        // "<host>/tools/a.jpg" into the key "tools/a.jpg" that the server stores.
        String baseUrl = String.format("%s/", httpUrl);
        String url = binding.etUrlHost.getText().toString();
        String enName = binding.etEnName.getText().toString();
        String znName = binding.etZnName.getText().toString();
        HashMap<String, Object> hashMap = new HashMap<>();
        List<PictureVideoBean> contentList = new ArrayList<>();
        // Content blocks keep their list order in sort. Block types are 1 for picture, 2 for video
        // and 3 for text. A block with missing text or URL is left out with a toast. The other
        // blocks stay in contentList and are still sent.
        for (int i = 0; i < commonEditAdapter.getData().size(); i++) {
            PictureVideoBean bean = new PictureVideoBean();
            // sort is the adapter index, so a skipped block leaves a gap: with three blocks where
            // the middle one is empty, the sent blocks have sort 0 and 2.
            bean.sort = i;
            if (commonEditAdapter.getData().get(i).getType() == 3) {
                // Text is read from the row's entity, which onActivityResult updates together
                // with the row's TextViews, whether or not the row is laid out.
                bean.type = "text";
                String contentcn = commonEditAdapter.getData().get(i).getZnText();
                String contenten = commonEditAdapter.getData().get(i).getEnText();
                if (TextUtils.isEmpty(contentcn) || TextUtils.isEmpty(contenten)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请填写完整");
                } else {
                    bean.text_en = contenten;
                    bean.text_zh = contentcn;
                    contentList.add(bean);
                }

            } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                String videoUrl = commonEditAdapter.getData().get(i).getVideoUrl();
                if (TextUtils.isEmpty(videoUrl)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请填写完整");
                } else {
                    bean.type = "video";
                    bean.video_url = videoUrl.replace(baseUrl, "");
                    contentList.add(bean);
                }
            } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                String pictureUrl = commonEditAdapter.getData().get(i).getPictureUrl();
                if (TextUtils.isEmpty(pictureUrl)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请填写完整");
                } else {
                    bean.type = "image";
                    bean.url = pictureUrl.replace(baseUrl, "");
                    contentList.add(bean);
                }
            }
        }


        // Leaves tagId at the id of the last selected preset tag; the flow layout allows at most
        // one.
        Set<Integer> selectedList = mIdFlowlayout.getSelectedList();
        Iterator<Integer> iterator = selectedList.iterator();
        while (iterator.hasNext()) {
            Integer next = iterator.next();
            tagId = tags.get(next).id;
        }
        // Both names are checked, and their flags pile up in sensitiveArray; a true flag from
        // either one blocks the save before any other check.
        sensitiveWordCheck(binding.etEnName);
        sensitiveWordCheck(binding.etZnName);
        if (sensitiveArray.indexOf(true) != -1) {
            ToastUtils.showShort("你输入的内容有敏感字，请检查");
        } else {
            if (TextUtils.isEmpty(enName)) {
                ToastUtils.showShort("请输入英文名称");
            } else if (TextUtils.isEmpty(znName)) {
                ToastUtils.showShort("请输入中文名称");
            } else {
                // Draft path. With no preset selected and no custom tag, the label map stays empty
                // and the draft is still sent. A custom tag must have both names, or isContinue
                // blocks the request.
                if (status == 0) {
                    boolean isContinue = true;
                    HashMap<Object, Object> label = new HashMap<>();
                    if (binding.idFlowlayout.getSelectedList().size() == 0) {
                        if (mSelfTagAddAdapter.getData().size() > 0) {
                            // The custom tag's names are read from the first row view of the tag
                            // list, where popup edits were written.
                            View viewChild = mTagLinearLayoutManager.findViewByPosition(0);
                            TextView cnTag = viewChild.findViewById(R.id.tv_tag_cn);
                            TextView enTag = viewChild.findViewById(R.id.tv_tag_en);
                            label.put("id", 0);
                            String nameEn = enTag.getText().toString();
                            String nameCn = cnTag.getText().toString();

                            if (!TextUtils.isEmpty(nameEn) && !TextUtils.isEmpty(nameCn)) {
                                label.put("name_en", nameEn);
                                label.put("name_zh", nameCn);
                                label.put("type", 2);
                            } else {
                                isContinue = false;
                            }


                        }
                    } else {
                        // The last element of the selected set is used; at most one can be
                        // selected, so it is the chosen tag. Preset labels are sent with type 1
                        // and custom ones with id 0 and type 2.
                        ProductTagResp productTagResp = new ProductTagResp();
                        Set<Integer> selectedTags = binding.idFlowlayout.getSelectedList();
                        Iterator<Integer> tagIterator = selectedTags.iterator();
                        while (tagIterator.hasNext()) {
                            Integer next = tagIterator.next();
                            productTagResp = tags.get(next);
                        }
                        label.put("id", productTagResp.id);
                        label.put("name_en", productTagResp.name_en);
                        label.put("name_zh", productTagResp.name_zh);
                        label.put("type", 1);
                    }

                    hashMap.put("content", contentList);
                    hashMap.put("demo_url", url);
                    hashMap.put("video_url", videoSelected.replace(baseUrl, ""));
                    hashMap.put("exhibitor_id", exhibitorId);
                    hashMap.put("label", label);
                    hashMap.put("status", status);
                    hashMap.put("remark", "");
                    hashMap.put("name_en", enName);
                    hashMap.put("name_zh", znName);
                    if (isContinue) {
                        // Edit mode updates the existing project by its id; otherwise a new
                        // project is submitted. Both endpoints take the same map.
                        Observable<BaseResp<PageResp<CommonFormSubmitResp>>> observable = verifyProjectResp != null ? RetrofitUtils.getInstance()
                                .create().updateProjectInfor(verifyProjectResp.id, hashMap)
                                : RetrofitUtils.getInstance().create().submitProjectInfor(hashMap);
                        // The request runs on the IO scheduler and results are handled on the main
                        // thread, so toasts and finish() are called from the UI thread.
                        observable.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                                    @Override
                                    public void onError(String message) {
                                        ToastUtils.showShort(String.format("提交失败：%s", message));
                                    }

                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> pageRespBaseResp) {
                                        // A successful draft keeps the screen open for more edits;
                                        // a successful submission closes it.
                                        if (pageRespBaseResp.getCode()) {
                                            if (status == 0) {
                                                ToastUtils.showShort("保存草稿成功");
                                            } else {
                                                finish();
                                                ToastUtils.showShort("提交项目成功");
                                            }

                                        } else {
                                            ToastUtils.showShort(String.format("提交失败：%s", pageRespBaseResp.getMeg()));
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showShort("自定义标签未填写完整！");
                    }

                } else {
                    // Submission requires a label: the preset and custom tag counts together must
                    // be non-zero.
                    int size1 = binding.idFlowlayout.getSelectedList().size() + mSelfTagAddAdapter.getData().size();
                    if (size1 == 0) {
                        ToastUtils.showShort("请选择标签");
                    } else {
                        boolean isContinue = true;
                        HashMap<Object, Object> label = new HashMap<>();
                        if (binding.idFlowlayout.getSelectedList().size() == 0) {
                            // No preset tag is selected here, so the custom tag must exist; its
                            // names come from the first row view of the tag list.
                            View viewChild = mTagLinearLayoutManager.findViewByPosition(0);
                            TextView cnTag = viewChild.findViewById(R.id.tv_tag_cn);
                            TextView enTag = viewChild.findViewById(R.id.tv_tag_en);
                            label.put("id", 0);
                            String nameEn = enTag.getText().toString();
                            String nameCn = cnTag.getText().toString();

                            if (!TextUtils.isEmpty(nameEn) && !TextUtils.isEmpty(nameCn)) {
                                label.put("name_en", nameEn);
                                label.put("name_zh", nameCn);
                                label.put("type", 2);
                            } else {
                                isContinue = false;
                            }

                        } else {
                            ProductTagResp productTagResp = new ProductTagResp();
                            Set<Integer> selectedTags = binding.idFlowlayout.getSelectedList();
                            Iterator<Integer> tagIterator = selectedTags.iterator();
                            while (tagIterator.hasNext()) {
                                Integer next = tagIterator.next();
                                productTagResp = tags.get(next);

                            }
                            label.put("id", productTagResp.id);
                            label.put("name_en", productTagResp.name_en);
                            label.put("name_zh", productTagResp.name_zh);
                            label.put("type", 1);
                        }

                        hashMap.put("content", contentList);
                        hashMap.put("demo_url", url);
                        hashMap.put("video_url", videoSelected.replace(baseUrl, ""));
                        hashMap.put("exhibitor_id", exhibitorId);
                        hashMap.put("label", label);
                        hashMap.put("status", status);
                        hashMap.put("remark", "");
                        hashMap.put("name_en", enName);
                        hashMap.put("name_zh", znName);
                        if (isContinue) {
                            // Same endpoint choice as for drafts: update when editing, submit
                            // otherwise.
                            Observable<BaseResp<PageResp<CommonFormSubmitResp>>> observable = verifyProjectResp != null ? RetrofitUtils.getInstance().create().updateProjectInfor(verifyProjectResp.id, hashMap) : RetrofitUtils.getInstance().create().submitProjectInfor(hashMap);
                            observable.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                                        @Override
                                        public void onError(String message) {
                                            ToastUtils.showShort(String.format("提交失败：%s", message));
                                        }

                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> pageRespBaseResp) {
                                            if (pageRespBaseResp.getCode()) {

                                                if (status == 0) {
                                                    ToastUtils.showShort("保存草稿成功");
                                                } else {
                                                    finish();
                                                    ToastUtils.showShort("提交项目成功");
                                                }
                                            } else {
                                                ToastUtils.showShort(String.format("提交失败：%s", pageRespBaseResp.getMeg()));
                                            }
                                        }
                                    });
                        } else {
                            ToastUtils.showShort("自定义标签未填写完整！");
                        }


                    }

                }
            }
        }


    }

    /**
     * Requests the preset tags. On success it stores them, builds a TagAdapter that shows each
     * tag's Chinese name, limits selection to one and then prefills the form through
     * initEditContent. An error or a failed response code leaves the adapter null and the form
     * unfilled.
     */
    private void initTag() {
        mIdFlowlayout = binding.idFlowlayout;
        RetrofitUtils.getInstance().create().queryProjectTag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ProductTagResp>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onNext(BaseResp<List<ProductTagResp>> resp) {
                        if (resp.getCode()) {
                            tags = resp.data;
                            // Each tag is drawn by inflating item_product_tag as a TextView
                            // holding the tag's Chinese name.
                            productTagRespTagAdapter = new TagAdapter<ProductTagResp>(tags) {
                                @Override
                                public View getView(FlowLayout parent, int position, ProductTagResp productTagResp) {
                                    TextView mView = (TextView) LayoutInflater.from(ProjectEditActivity.this).inflate(R.layout.item_product_tag, parent, false);
                                    mView.setText(productTagResp.name_zh);
                                    return mView;
                                }
                            };

                            mIdFlowlayout.setAdapter(productTagRespTagAdapter);
                            // Allows a single preset selection, matching the one-label rule
                            // enforced elsewhere.
                            mIdFlowlayout.setMaxSelectCount(1);
                            initEditContent();
                        }


                    }
                });
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }
}
