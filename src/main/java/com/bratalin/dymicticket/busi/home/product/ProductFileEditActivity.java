/*
 * Lets a user compose a new product or edit an existing one for an exhibitor: a logo image, a
 * cover video, a grid of display pictures, up to three tags (preset ones from the server plus
 * self-added ones), and an ordered list of image, video and text detail blocks. Picked media is
 * cropped and compressed by PictureSelector, uploaded to OSS on a background thread under
 * "tools/", and kept as a relative path. initData builds the adapters and calls initTag, whose tag
 * request must succeed before initProductEdit prefills the form from the "product" extra. The Save
 * menu calls uploadData(0) for a lightly checked draft, and the submit button calls uploadData(1)
 * for full validation. Either call goes to the update endpoint when a product is being edited and
 * to the submit endpoint otherwise. Preview builds a ProductPreviewResp from the same fields
 * without validating them.
 */
package com.bratalin.dymicticket.busi.home.product;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.adapter.CommonEditAdapter;
import com.bratalin.dymicticket.adapter.PictureEditAdapter;
import com.bratalin.dymicticket.adapter.SelfTagAddAdapter;
import com.bratalin.dymicticket.databinding.ActivityProductFileEditBinding;
import com.bratalin.dymicticket.entity.CommonEditEntity;
import com.bratalin.dymicticket.entity.PictureEditEntity;
import com.bratalin.dymicticket.entity.PictureVideoBean;
import com.bratalin.dymicticket.entity.SelfTagEntity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.PageResp;
import com.bratalin.dymicticket.resp.base.CommonFormSubmitResp;
import com.bratalin.dymicticket.resp.base.LexiConResp;
import com.bratalin.dymicticket.resp.base.ProductTagResp;
import com.bratalin.dymicticket.resp.home.ProductResp;
import com.bratalin.dymicticket.resp.preview.ProductPreviewResp;
import com.bratalin.dymicticket.util.FileUploadListener;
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form screen whose fields hold the state shared by the media pickers, the prefill in
 * initProductEdit and uploadData. uploadData rebuilds pictureList, labelBeans and sensitiveArray
 * from scratch on every call.
 */
public class ProductFileEditActivity extends BaseActivity<ActivityProductFileEditBinding, ProductFileEditViewModel> {

    /**
     * Opens the screen for a new product: with no "product" extra, verifyProductResp stays null,
     * so uploadData uses submitProductInfor and the result toasts say "新建".
     */
    public static void start(Context context, int exhibitorId) {
        Intent starter = new Intent(context, ProductFileEditActivity.class);
        starter.putExtra("exhibitorId", exhibitorId);
        context.startActivity(starter);
    }

    /**
     * Opens the screen in edit mode: the product travels as a Serializable extra that
     * initProductEdit reads back, and its exhibitor_id becomes exhibitorId, so initTag loads that
     * exhibitor's preset tags before the prefill runs.
     */
    public static void startEdit(Context context, ProductResp product) {
        Intent starter = new Intent(context, ProductFileEditActivity.class);
        starter.putExtra("product", product);
        starter.putExtra("exhibitorId", product.exhibitor_id);
        context.startActivity(starter);
    }

    /**
     * Logo path. After an upload it is the relative "tools/<millis>.jpg"; in edit mode it starts
     * as the server's logo_url. An empty value blocks a final submit but not a draft save.
     */
    private String pictureSelected = "";
    /**
     * Cover video path. A fresh upload sets "tools/<millis>.mp4", while the edit prefill stores
     * the absolute form from TextUtil.buildHttp; uploadData strips the host prefix so both reach
     * the server in relative form. The delete button resets it to "".
     */
    private String videoSelected = "";
    private PictureEditAdapter mPictureEditAdapter;
    /**
     * Reused buffer that uploadData clears and then fills with the display picture paths, each
     * followed by a comma, so two pictures give "a.jpg,b.jpg," with a trailing comma.
     */
    private StringBuilder pictureList = new StringBuilder();
    /**
     * uploadData treats -1 as "no exhibitor chosen", but initData overwrites this with the intent
     * extra, whose default is 0 when the extra is absent.
     */
    private int exhibitorId = -1;
    private SelfTagAddAdapter mSelfTagAddAdapter;
    private CommonEditAdapter commonEditAdapter;
    /**
     * Lays out the detail blocks in ryEdit; onActivityResult uses it to find the on-screen row for
     * an edited text block.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Lays out the self-added tags in ryTag. uploadData and the tag editor read and write tag text
     * through the row views it finds, so only rows that currently have a view take part.
     */
    private LinearLayoutManager tagLinerLayoutManager;
    /**
     * Replaced by the server list in initTag; positions selected in the flow layout are indexes
     * into this list, in uploadData and in the preview alike.
     */
    private List<ProductTagResp> tags = new ArrayList<>();
    /**
     * Stays null until queryProductTag succeeds; the select listeners and initProductEdit rely on
     * it being set.
     */
    private TagAdapter<ProductTagResp> tagRespTagAdapter;
    /**
     * Tags sent as "labels": type 1 means chosen from the preset flow layout and type 2 means
     * self-added. uploadData rebuilds it and counts its size against the limit of three.
     */
    private List<LabelBean> labelBeans = new ArrayList<>();
    /**
     * Flags appended by sensitiveWordCheck. Because uploadData clears it only once, before
     * checking both name fields, one true from either field is enough to block a final submit.
     */
    private List<Boolean> sensitiveArray = new ArrayList<>();
    /**
     * The product being edited, or null for a new one; it selects updateProductInfor with its id
     * and the "修改" wording in the result toasts.
     */
    private ProductResp verifyProductResp;


    /**
     * Highlights words from the lexicon stored in MMKV and records whether any matched. It
     * collects the start and end offsets of the first occurrence of each Chinese and English word,
     * appends the text length, sorts the offsets and colours the segments between them. Example:
     * "abcXYZdef" with the word "XYZ" gives offsets [3, 6, 9]. The segment 0..3 is black and
     * flagged false, 3..6 is red and flagged true, and 6..9 is black and flagged true. So a true
     * is recorded exactly when at least one word matched.
     */
    public void sensitiveWordCheck(EditText textView) {
        String valueString = MMKVUtil.getInstance().getString(MMKVUtil.sensitive);
        Type type = new TypeToken<List<LexiConResp>>() {
        }.getType();
        // A missing or empty stored lexicon is parsed as "[]", which gives an empty list, so no
        // word can match.
        List<LexiConResp> list = new Gson().fromJson(TextUtils.isEmpty(valueString) ? "[]" : valueString, type);
        List<Integer> colorList = new ArrayList<>();
        // Index 0 is black and index 1 is red; the segment loop picks one by i % 2, so segments
        // alternate between them.
        colorList.add(getResources().getColor(R.color.black));
        colorList.add(getResources().getColor(R.color.red));
        // Empty text returns before anything is added to sensitiveArray, so an empty name never
        // counts as sensitive.
        if (TextUtils.isEmpty(textView.getText().toString())) {
            return;
        }
        List<Integer> indexList = new ArrayList<>();
        String sentence = textView.getText().toString();
        // Only the first occurrence of each word is found, because indexOf is used once per word;
        // a second occurrence is neither coloured nor counted.
        for (int i = 0; i < list.size(); i++) {
            String cvstr = list.get(i).word_zh;
            String estr = list.get(i).word_en;
            if (sentence.contains(cvstr)) {
                int begin = sentence.indexOf(cvstr);
                int end = begin + cvstr.length();
                indexList.add(begin);
                indexList.add(end);
            }
            if (sentence.contains(estr)) {
                int begin = sentence.indexOf(estr);
                int end = begin + estr.length();
                indexList.add(begin);
                indexList.add(end);
            }
        }
        // The text length closes the last segment, so colouring runs to the end of the text; with
        // no match the list is just [length] and the loop records a single false.
        indexList.add(sentence.length());
        if (indexList.size() == 0) {
            return;
        }
        // Sorting turns the start and end offsets from all words into ascending boundaries, so
        // consecutive entries mark adjacent segments.
        Collections.sort(indexList);
        SpannableStringBuilder spannable = new SpannableStringBuilder(textView.getText().toString());

        // Color the segments between sorted match boundaries alternately; every segment after the first is flagged
        for (int i = 0; i < indexList.size(); i++) {
            // With non-overlapping matches, even segments fall between words and odd segments are
            // the words themselves, so the words come out red.
            ForegroundColorSpan span = new ForegroundColorSpan(colorList.get(i % colorList.size()));
            if (i == 0) {
                spannable.setSpan(span, 0, indexList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The segment before the first boundary is the only one recorded as not sensitive;
                // every later segment records true, even the black ones.
                sensitiveArray.add(false);
            } else {
                sensitiveArray.add(true);
                spannable.setSpan(span, indexList.get(i - 1), indexList.get(i), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Replacing the text with the spanned copy keeps the characters and only adds the colours,
        // so the user sees the matched words in red.
        textView.setText(spannable);
    }

    @Override
    protected String setTitle() {
        // The title is chosen from the English and Chinese pair by MMKVUtil's language setting,
        // like every translate call here.
        return MMKVUtil.getInstance().translate("Edit Product", "编辑产品信息");
    }

    @Override
    public String getMenu() {
        // Label of the toolbar menu; initData wires tv_menu to uploadData(0), so this button saves
        // a draft.
        return MMKVUtil.getInstance().translate("Save", "暂存");
    }

    /**
     * Collects the form and sends it, with status 0 for a draft and 1 for a final submit. Display
     * pictures, tags and content blocks are gathered first; an incomplete tag or block shows a
     * toast and clears flag without stopping the loop. Both names then run through
     * sensitiveWordCheck. A draft only needs the two names, whereas a submit walks an ordered
     * chain of checks and needs flag to still be true.
     */
    private void uploadData(int status) {
        // Clearing all three buffers first keeps repeated presses from piling up paths, tags or
        // sensitivity flags from earlier calls.
        pictureList.delete(0, pictureList.length());
        labelBeans.clear();
        sensitiveArray.clear();
        // The host plus "/" is stripped from every stored URL, so "<host>/tools/1.jpg" from a
        // prefilled edit becomes "tools/1.jpg", while already relative upload paths pass through
        // unchanged.
        String baseUrl = MMKVUtil.getInstance().getString(MMKVUtil.host) + "/";

        String nameZh = binding.etZnName.getText().toString();
        String nameEn = binding.etEnName.getText().toString();
        Map<String, Object> params = new HashMap<>();
        List<PictureEditEntity> picturedata = mPictureEditAdapter.getData();
        for (int i = 0; i < picturedata.size(); i++) {
            // Only type 2 entries are real pictures; the type 1 entry is the add tile that
            // initData places in the grid.
            if (picturedata.get(i).type == 2) {
                String path = picturedata.get(i).picturePath;
                if (!TextUtils.isEmpty(path)) {
                    pictureList.append(path.replace(baseUrl, "")).append(",");
                }
            }
        }
        boolean flag = true;
        // The selected positions index into tags, which queryProductTag filled; each chosen preset
        // becomes a type 1 label.
        for (Integer integer : binding.idFlowlayout.getSelectedList()) {
            ProductTagResp choosedTag = tags.get(integer);
            String name_zh = choosedTag.name_zh;
            String name_en = choosedTag.name_en;
            // A preset tag lacking either name shows a toast and clears flag, and it is left out
            // of labelBeans.
            if (TextUtils.isEmpty(name_zh) || TextUtils.isEmpty(name_en)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete Tag's Content!", "请填写完整标签内容"));
                flag = false;
            } else {
                labelBeans.add(new LabelBean(name_zh, name_en, 1));
            }
        }

        for (int i = 0; i < mSelfTagAddAdapter.getData().size(); i++) {
            // Tag text is read from the row views rather than from the adapter items, because the
            // tag editor writes the edited text into the views. A row with no view is skipped
            // without being added or flagged.
            View view = tagLinerLayoutManager.findViewByPosition(i);
            if (view != null) {
                TextView tvTagCn = view.findViewById(R.id.tv_tag_cn);
                TextView tvTagEn = view.findViewById(R.id.tv_tag_en);
                String tagCn = tvTagCn.getText().toString();
                String tagEn = tvTagEn.getText().toString();
                if (!TextUtils.isEmpty(tagCn) && !TextUtils.isEmpty(tagEn)) {
                    labelBeans.add(new LabelBean(tagCn, tagEn, 2));
                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input complete Tag's Content!", "请填写完整标签内容"));
                    flag = false;

                }

            }
        }
        // Detail blocks in adapter order: type 3 is text, 2 is video and 1 is image. Each becomes
        // a PictureVideoBean whose sort is its adapter index.
        List<PictureVideoBean> contents = new ArrayList<>();
        for (int i = 0; i < commonEditAdapter.getData().size(); i++) {
            PictureVideoBean pictureVideoBean = new PictureVideoBean();
            // sort is the adapter position even when an earlier block was skipped as incomplete,
            // so blocks 0 and 2 keep sort 0 and 2 if block 1 is empty.
            pictureVideoBean.sort = i;
            if (commonEditAdapter.getData().get(i).getType() == 3) {
                String enText = commonEditAdapter.getData().get(i).getEnText();
                String cnText = commonEditAdapter.getData().get(i).getZnText();
                pictureVideoBean.type = "text";
                // A text block needs both languages; otherwise it is left out and flag goes false.
                if (!TextUtils.isEmpty(cnText) && !TextUtils.isEmpty(enText)) {
                    pictureVideoBean.text_en = enText;
                    pictureVideoBean.text_zh = cnText;
                    contents.add(pictureVideoBean);
                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product Introduce", "请选取产品详情文案"));
                    flag = false;

                }
            } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                String path = commonEditAdapter.getData().get(i).getVideoUrl();
                if (!TextUtils.isEmpty(path)) {
                    pictureVideoBean.type = "video";
                    // Video and image paths are made relative by stripping baseUrl, the same as
                    // the display pictures.
                    pictureVideoBean.video_url = path.replace(baseUrl, "");
                    contents.add(pictureVideoBean);
                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product Video", "请选取产品详情视频"));
                    flag = false;

                }

            } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                String path = commonEditAdapter.getData().get(i).getPictureUrl();
                if (!TextUtils.isEmpty(path)) {
                    pictureVideoBean.type = "image";
                    pictureVideoBean.url = path.replace(baseUrl, "");
                    contents.add(pictureVideoBean);
                } else {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input product picture", "请选取产品详情图片"));
                    flag = false;

                }

            }
        }
        // Both names are checked into the one sensitiveArray, which was cleared above, so the
        // index below reflects a match in either name.
        sensitiveWordCheck(binding.etEnName);
        sensitiveWordCheck(binding.etZnName);
        // -1 means no match in either name; as the trace at sensitiveWordCheck shows, a true is
        // only ever added when a word matched.
        int index = sensitiveArray.indexOf(true);

        // A draft needs only both names; flag, the sensitive word result, tags and media are not
        // checked on this path.
        if (status == 0) {
            if (TextUtils.isEmpty(nameZh)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input Chinese Name", "请输入中文名称"));
            } else if (TextUtils.isEmpty(nameEn)) {
                ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input English Name", "请输入英文名称"));
            } else {
                // Keys sent to the server: display_url keeps its trailing comma, and the logo and
                // cover video are made relative the same way as the other paths.
                params.put("content", contents);
                params.put("display_url", pictureList.toString());
                params.put("exhibitor_id", exhibitorId);
                params.put("labels", labelBeans);
                params.put("logo_url", pictureSelected.replace(baseUrl, ""));
                params.put("name_zh", nameZh);
                params.put("name_en", nameEn);
                params.put("remark", "");
                params.put("status", status);
                params.put("video_url", videoSelected.replace(baseUrl, ""));
                // The spinner is dismissed by whichever of onNext, onError or onCompleted runs.
                LoadingUtil.show(this);

                (verifyProductResp != null
                        ? RetrofitUtils.getInstance().create().updateProductInfor(verifyProductResp.id, params)
                        : RetrofitUtils.getInstance().create().submitProductInfor(params))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                            @Override
                            public void onError(String msg) {
                                ToastUtils.showShort(msg);
                                LoadingUtil.dismiss();
                            }

                            @Override
                            public void onCompleted() {
                                LoadingUtil.dismiss();
                            }

                            @Override
                            public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> data) {
                                LoadingUtil.dismiss();
                                // getCode() reports success. A successful draft shows a toast and
                                // keeps the screen open so editing can go on.
                                if (data.getCode()) {
                                    if (status == 0) {
                                        ToastUtils.showShort(MMKVUtil.getInstance().translate("Save Draft Success", "保存草稿草稿"));
                                    } else if (status == 1) {
                                        ToastUtils.showShort(String.format("%s产品成功", verifyProductResp != null ? "修改" : "新建"));
                                        finish();
                                    }
                                } else {
                                    ToastUtils.showShort(String.format("%s产品失败", verifyProductResp != null ? "修改" : "新建"));
                                }
                            }
                        });
            }
        } else {

            // On submit, sensitive words are checked first, then the fields in a fixed order; the
            // first failing check shows its toast and nothing is sent.
            if (index != -1) {
                ToastUtils.showShort("你输入的内容有敏感字，请检查");
            } else {
                // pictureList is empty only when no type 2 picture with a path was in the grid.
                if (TextUtils.isEmpty(pictureList.toString())) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please select Display Picture", "请选择展示图"));
                } else if (exhibitorId == -1) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please Select Exhibitor", "请选择展商"));
                } else if (TextUtils.isEmpty(nameZh)) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input Chinese Name", "请输入中文名称"));
                } else if (TextUtils.isEmpty(nameEn)) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please input English Name", "请输入英文名称"));
                } else if (TextUtils.isEmpty(pictureSelected)) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please select Picture", "请选择图片"));
                } else if (labelBeans.size() == 0) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Please select Tags", "请选择标签"));
                } else if (labelBeans.size() > 3) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 3 product labels", "最多只能添加3个标签"));
                } else if (flag) {
                    params.put("content", contents);
                    params.put("display_url", pictureList.toString());
                    params.put("exhibitor_id", exhibitorId);
                    params.put("labels", labelBeans);
                    params.put("logo_url", pictureSelected.replace(baseUrl, ""));
                    params.put("name_zh", nameZh);
                    params.put("name_en", nameEn);
                    params.put("remark", "");
                    params.put("status", status);
                    params.put("video_url", videoSelected.replace(baseUrl, ""));
                    LoadingUtil.show(this);
                    (verifyProductResp != null
                            ? RetrofitUtils.getInstance().create().updateProductInfor(verifyProductResp.id, params)
                            : RetrofitUtils.getInstance().create().submitProductInfor(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<BaseResp<PageResp<CommonFormSubmitResp>>>() {
                                @Override
                                public void onError(String msg) {
                                    ToastUtils.showShort(msg);
                                    LoadingUtil.dismiss();
                                }

                                @Override
                                public void onCompleted() {
                                    LoadingUtil.dismiss();
                                }

                                @Override
                                public void onNext(BaseResp<PageResp<CommonFormSubmitResp>> data) {
                                    LoadingUtil.dismiss();
                                    if (data.getCode()) {
                                        if (status == 0) {
                                            ToastUtils.showShort(MMKVUtil.getInstance().translate("Save Draft Success", "保存草稿草稿"));
                                        } else if (status == 1) {
                                            ToastUtils.showShort(String.format("%s产品成功", verifyProductResp != null ? "修改" : "新建"));
                                            finish();
                                        }
                                    } else {
                                        ToastUtils.showShort(String.format("%s产品失败", verifyProductResp != null ? "修改" : "新建"));
                                    }
                                }
                            });
                } else {
                    // Reached when all named fields are present but some tag or content block was
                    // incomplete; the specific toast for that item was shown during collection.
                    ToastUtils.showShort("请填写完整表单数据！");
                }
            }
        }

    }

    /**
     * Adds one image or video detail block. The user picks a single file, cropped and compressed.
     * Its size is checked in megabytes, and it is uploaded to OSS under "tools/" on a new thread.
     * On success a CommonEditEntity holding the relative path is appended after the existing
     * blocks, and on failure a toast is shown.
     */
    private void chooseMediaFile(boolean isVideo) {

        PictureSelector.create(this)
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
                        if (result.size() > 0) {
                            String realPath = result.get(0).getRealPath();
                            long fileSize = FileUtil.getFileSize(new File(realPath));
                            // Locale.US keeps a dot as the decimal separator so parseDouble can
                            // read the formatted text back. The size is rounded to two decimals,
                            // so a 4,000-byte file is about 0.0038 MB, formats as ".00", parses to
                            // 0 and is rejected as invalid.
                            DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
                            double size = (double) fileSize / (1024 * 1024);
                            double fileSize1 = Double.parseDouble(df.format(size));
                            if (fileSize1 == 0) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort("文件无效");
                            } else if (fileSize1 > 300) {
                                me.goldze.mvvmhabit.utils.ToastUtils.showShort(MMKVUtil.getInstance().translate("You can only upload videos of up to 300 M", "仅上传300M以内的视频。"));
                            } else {
                                LoadingUtil.show(ProductFileEditActivity.this);
                                // The upload runs on its own thread; every callback that touches
                                // the adapter, the spinner or a toast posts back with
                                // runOnUiThread.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        // The extension comes from the original file, the upload uses the compressed one
                                        String realPath = result.get(0).getRealPath();
                                        // The extension is taken from the real path, so a picked
                                        // ".png" is stored as "<millis>.png".
                                        String mvExtent = FileUtils.getFileExtension(realPath);
                                        String name = String.format("%s.%s", System.currentTimeMillis(), mvExtent);
                                        OssHelper.getInstance(ProductFileEditActivity.this, "tools/")
                                                .name(name)
                                                .path(result.get(0).getCompressPath())
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult res) {
                                                        // The stored value is the object key "tools/<name>"
                                                        // with no host; uploadData's baseUrl replace leaves
                                                        // it as it is.
                                                        String msg = "tools/" + name;
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                CommonEditEntity entity1 = new CommonEditEntity(isVideo ? 2 : 1);
                                                                if (isVideo) {
                                                                    entity1.setVideoUrl(msg);
                                                                } else {
                                                                    entity1.setPictureUrl(msg);
                                                                }
                                                                // Inserting at the current size appends the new
                                                                // block after all existing ones.
                                                                commonEditAdapter.addData(commonEditAdapter.getData().size(), entity1);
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
                        }
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("取消选择");

                    }
                });
    }

    /**
     * Wires the add-block buttons, submit, the tag controls and preview. initData calls it after
     * initTag has started the tag request.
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
                // Position -1 tells onActivityResult to append a new text block instead of
                // updating an existing one.
                ProductContentEditDialog.start(ProductFileEditActivity.this, -1);

            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 is the final submit, with the full validation chain in uploadData.
                uploadData(1);
            }
        });

        binding.llAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When self-added plus selected preset tags already total three, no tag is added.
                // Otherwise an empty self tag is appended and the add button is hidden; only the
                // remove listener set in initData shows it again.
                if (mSelfTagAddAdapter.getData().size() + binding.idFlowlayout.getSelectedList().size() == 3) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 3 product labels", "最多只能添加3个标签"));
                } else {
                    mSelfTagAddAdapter.addData(new SelfTagEntity());
                    binding.llAddTag.setVisibility(View.GONE);
                }
            }
        });


        // Enforces the three-tag limit after each selection change by resetting the selection.
        binding.idFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // More than three presets keeps the first three positions in the set's iteration
                // order and redraws the flow layout.
                if (selectPosSet.size() > 3) {
                    Set<Integer> dd = new HashSet<>();
                    int i = 0;
                    for (Integer positionInteger : selectPosSet) {
                        i++;
                        if (i <= 3) {
                            dd.add(positionInteger);
                        }

                    }
                    tagRespTagAdapter.setSelectedList(dd);
                    tagRespTagAdapter.notifyDataChanged();

                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 3 product labels", "最多只能添加3个标签"));

                }
                // Counted together with self-added tags, an excess keeps only two preset
                // positions. For example, one self tag plus three presets gives 4 > 3, and two
                // presets remain, for three tags in all.
                if (mSelfTagAddAdapter.getData().size() + binding.idFlowlayout.getSelectedList().size() > 3) {
                    ToastUtils.showShort(MMKVUtil.getInstance().translate("Select up to 3 product labels", "最多只能添加3个标签"));

                    Set<Integer> dd = new HashSet<>();
                    int i = 0;
                    for (Integer positionInteger : selectPosSet) {
                        i++;
                        if (i < 3) {
                            dd.add(positionInteger);
                        }

                    }
                    tagRespTagAdapter.setSelectedList(dd);
                }
            }
        });

        mSelfTagAddAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The popup is seeded with the row's current text. On finish the new text is
                // written only into the row's TextViews and not into the SelfTagEntity; uploadData
                // reads tags back from those views.
                CustomEditTextBottomPopup popup = new CustomEditTextBottomPopup(ProductFileEditActivity.this, position);
                View view1 = tagLinerLayoutManager.findViewByPosition(position);
                TextView tvTagCn = view1.findViewById(R.id.tv_tag_cn);
                TextView tvTagEn = view1.findViewById(R.id.tv_tag_en);
                popup.setCurrentContent(tvTagCn.getText().toString(), tvTagEn.getText().toString());
                new XPopup.Builder(ProductFileEditActivity.this)
                        .autoOpenSoftInput(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
                popup.setInputFinishListener(new CustomEditTextBottomPopup.InputFinishListener() {
                    @Override
                    public void onFinish(int position, String cn, String en) {
                        View view1 = tagLinerLayoutManager.findViewByPosition(position);
                        TextView tvTagCn = view1.findViewById(R.id.tv_tag_cn);
                        TextView tvTagEn = view1.findViewById(R.id.tv_tag_en);
                        tvTagCn.setText(cn);
                        tvTagEn.setText(en);
                    }
                });
            }
        });


        // Builds a preview from the current form with no validation: paths keep their host prefix,
        // only preset tags from the flow layout are included, and incomplete blocks show a toast
        // and are left out. The result is handed to H5Constant.buildProductPreview.
        binding.btnPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder pictureBuilder = new StringBuilder();
                ProductPreviewResp productPreviewResp = new ProductPreviewResp();
                productPreviewResp.video_url = videoSelected;
                productPreviewResp.name_en = binding.etEnName.getText().toString();
                productPreviewResp.name_zh = binding.etZnName.getText().toString();
                for (int i = 0; i < mPictureEditAdapter.getData().size(); i++) {
                    if (mPictureEditAdapter.getData().get(i).type == 2) {
                        // Pictures are joined the same way as in uploadData, including the
                        // trailing comma, but without stripping the host.
                        pictureBuilder.append(mPictureEditAdapter.getData().get(i).picturePath).append(",");
                    }
                }
                productPreviewResp.display_url = pictureBuilder.toString();
                productPreviewResp.logo_url = pictureSelected;
                productPreviewResp.exhibitor_id = exhibitorId;
                // The preview always uses status 1, whatever the product's saved status is.
                productPreviewResp.status = 1;
                List<ProductPreviewResp.LabelsDTO> labels = new ArrayList<ProductPreviewResp.LabelsDTO>();
                List<ProductPreviewResp.ContentDTO> contents = new ArrayList<>();
                productPreviewResp.labels = new ArrayList<>();
                productPreviewResp.content = new ArrayList<>();
                for (Integer integer : binding.idFlowlayout.getSelectedList()) {
                    ProductTagResp choosedTag = tags.get(integer);
                    String name_zh = choosedTag.name_zh;
                    String name_en = choosedTag.name_en;
                    ProductPreviewResp.LabelsDTO labelsDTO = new ProductPreviewResp.LabelsDTO();
                    labelsDTO.name_zh = name_zh;
                    labelsDTO.name_en = name_en;
                    labels.add(labelsDTO);
                }


                for (int i = 0; i < commonEditAdapter.getData().size(); i++) {
                    ProductPreviewResp.ContentDTO dto = new ProductPreviewResp.ContentDTO();
                    if (commonEditAdapter.getData().get(i).getType() == 3) {
                        String enText = commonEditAdapter.getData().get(i).getEnText();
                        String cnText = commonEditAdapter.getData().get(i).getZnText();
                        dto.type = "text";
                        if (!TextUtils.isEmpty(cnText) && !TextUtils.isEmpty(enText)) {
                            dto.text_en = enText;
                            dto.text_zh = cnText;
                            contents.add(dto);
                        } else {
                            ToastUtils.showShort("请选取产品详情文案");
                        }
                    } else if (commonEditAdapter.getData().get(i).getType() == 2) {
                        String path = commonEditAdapter.getData().get(i).getVideoUrl();
                        if (!TextUtils.isEmpty(path)) {
                            dto.type = "video";
                            dto.video_url = path;
                            contents.add(dto);
                        } else {
                            ToastUtils.showShort("请选取产品详情视频");
                        }

                    } else if (commonEditAdapter.getData().get(i).getType() == 1) {
                        String path = commonEditAdapter.getData().get(i).getPictureUrl();
                        if (!TextUtils.isEmpty(path)) {
                            dto.type = "image";
                            dto.url = path;
                            contents.add(dto);
                        } else {
                            ToastUtils.showShort("请选取产品详情图片");
                        }

                    }
                }

                // The content list built in the loop replaces the empty one assigned above, and
                // the preset labels are appended to the labels list.
                productPreviewResp.content = contents;
                productPreviewResp.labels.addAll(labels);
                H5Constant.buildProductPreview(v.getContext(), productPreviewResp);
            }
        });
    }


    /**
     * Prefills the form from the "product" extra and does nothing when it is absent. It runs from
     * initTag's success callback, because preset labels are matched against tagRespTagAdapter's
     * items and must exist before they can be selected. Without the extra, or if the tag request
     * fails, the form stays empty.
     */
    private void initProductEdit() {
        verifyProductResp = (ProductResp) getIntent().getSerializableExtra("product");
        if (verifyProductResp != null) {
            pictureSelected = verifyProductResp.logo_url;
            binding.ivDeleteVideo.setVisibility(View.VISIBLE);
            // buildHttp gives the loaders an absolute URL while pictureSelected keeps the stored
            // value; video and display pictures are kept absolute, which is why uploadData strips
            // the host.
            GlideUtil.loadImage(TextUtil.buildHttp(pictureSelected), binding.ivProduct, 4);
            videoSelected = TextUtil.buildHttp(verifyProductResp.video_url);
            GlideUtil.loadCover(binding.ivVideo, videoSelected, ProductFileEditActivity.this);
            // Java's split drops trailing empty strings, so the stored "a.jpg,b.jpg," yields two
            // pictures, not three.
            String[] tempList = verifyProductResp.display_url.split(",");

            for (int i = 0; i < tempList.length; i++) {
                PictureEditEntity pictureEditEntity = new PictureEditEntity();
                pictureEditEntity.setType(2);
                pictureEditEntity.setPicturePath(TextUtil.buildHttp(tempList[i]));
                // Each picture is inserted at its own index, so the stored order is kept in
                // front of the add tile: "a,b" becomes [a, b, add].
                mPictureEditAdapter.addData(i, pictureEditEntity);
            }


            binding.etZnName.setText(verifyProductResp.name_zh);
            binding.etEnName.setText(verifyProductResp.name_en);


            // Flow layout positions to reselect for the product's preset labels.
            Set<Integer> tmpSelected = new HashSet<>();


            for (int i = 0; i < verifyProductResp.labels.size(); i++) {
                ProductResp.LabelsDTO labelsDTO = verifyProductResp.labels.get(i);

                // Type 2 labels become self-added rows and hide the add button; other labels are
                // matched to preset items by Chinese name, and every preset with that name is
                // selected.
                if (labelsDTO.type == 2) {
                    SelfTagEntity choosedtag = new SelfTagEntity();
                    choosedtag.setCnTitle(labelsDTO.name_zh);
                    choosedtag.setEnTitle(labelsDTO.name_en);
                    mSelfTagAddAdapter.addData(choosedtag);
                    labelBeans.add(new LabelBean(labelsDTO.name_zh, labelsDTO.name_en, labelsDTO.type));
                    if (labelBeans.size() >= 1) {
                        binding.llAddTag.setVisibility(View.GONE);
                    } else {
                        binding.llAddTag.setVisibility(View.VISIBLE);
                    }
                } else {
                    for (int j = 0; j < tagRespTagAdapter.getCount(); j++) {
                        ProductTagResp productTagResp = tagRespTagAdapter.getItem(j);
                        if (productTagResp.name_zh.equals(labelsDTO.name_zh)) {
                            labelBeans.add(new LabelBean(labelsDTO.name_zh, labelsDTO.name_en, labelsDTO.type));
                            tmpSelected.add(j);
                        }
                    }
                }
            }
            // Setting the selection and then calling notifyDataChanged makes the flow layout
            // redraw with the saved tags checked.
            tagRespTagAdapter.setSelectedList(tmpSelected);
            tagRespTagAdapter.notifyDataChanged();


            // content may arrive as a JSON string, which is parsed, or as a list, which is cast;
            // any other value leaves the current list, which starts empty.
            List<PictureVideoBean> tmpBeans = pictureVideoBeans;

            if (verifyProductResp.content instanceof String) {
                String valueString = verifyProductResp.content.toString();
                Type type = new TypeToken<List<PictureVideoBean>>() {
                }.getType();
                tmpBeans = new Gson().fromJson(valueString, type);
            } else if (verifyProductResp.content instanceof List) {
                tmpBeans = (List<PictureVideoBean>) verifyProductResp.content;
            }
            pictureVideoBeans = tmpBeans;

            if (pictureVideoBeans != null) {
                // Each block becomes an adapter entry in stored order: "image" becomes 1, "video"
                // becomes 2 and "text" becomes 3, with media paths made absolute by buildHttp.
                for (int i = 0; i < pictureVideoBeans.size(); i++) {
                    PictureVideoBean pictureVideoBean = pictureVideoBeans.get(i);
                    Log.i(TAG, "initEditData: " + new Gson().toJson(pictureVideoBean));
                    if (pictureVideoBean.type.equals("image")) {
                        CommonEditEntity entity = new CommonEditEntity(1);
                        entity.setPictureUrl(TextUtil.buildHttp(pictureVideoBean.url));
                        commonEditAdapter.addData(entity);
                    } else if (pictureVideoBean.type.equals("video")) {
                        CommonEditEntity entity = new CommonEditEntity(2);
                        entity.setVideoUrl(TextUtil.buildHttp(pictureVideoBean.video_url));
                        commonEditAdapter.addData(entity);
                    } else if (pictureVideoBean.type.equals("text")) {
                        CommonEditEntity entity = new CommonEditEntity(3);
                        entity.setEnText(pictureVideoBean.text_en);
                        entity.setZnText(pictureVideoBean.text_zh);
                        commonEditAdapter.addData(entity);
                        View view = binding.ryTag.getChildAt(i);
                        if (view != null) {
                            EditText tvCnText = view.findViewById(R.id.et_cn_text);
                            EditText tvEnText = view.findViewById(R.id.et_en_text);
                            tvCnText.setText(pictureVideoBean.text_zh);
                            tvEnText.setText(pictureVideoBean.text_en);
                        }
                    }
                }
            }

        }

    }


    /**
     * Detail blocks decoded from the edited product's content; it starts as an empty list so a
     * product without content adds no blocks.
     */
    private List<PictureVideoBean> pictureVideoBeans = new ArrayList<>();

    /**
     * Sets up the screen in a fixed order. It reads exhibitorId, creates and attaches the
     * adapters, and builds the picture grid around its add tile. It then wires the editors and
     * pickers, and calls initTag, whose asynchronous request later triggers the prefill. Finally
     * it calls initListener and hooks the Save menu.
     */
    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 0 rather than the field's -1.
        exhibitorId = getIntent().getIntExtra("exhibitorId", 0);
        mSelfTagAddAdapter = new SelfTagAddAdapter();
        commonEditAdapter = new CommonEditAdapter(this);

        layoutManager = new LinearLayoutManager(this);
        binding.ryEdit.setLayoutManager(layoutManager);
        binding.ryEdit.setAdapter(commonEditAdapter);
        tagLinerLayoutManager = new LinearLayoutManager(this);
        binding.ryTag.setLayoutManager(tagLinerLayoutManager);
        binding.ryTag.setAdapter(mSelfTagAddAdapter);
        // Shows and hides the spinner around uploads that CommonEditAdapter starts itself.
        commonEditAdapter.setFileUploadListener(new FileUploadListener() {
            @Override
            public void onStart() {
                LoadingUtil.show(ProductFileEditActivity.this);
            }

            @Override
            public void onFinish() {
                LoadingUtil.dismiss();
            }
        });
        mPictureEditAdapter = new PictureEditAdapter();
        // Dragging lets the user reorder pictures; uploadData reads them in adapter order, so the
        // order on screen is the order sent.
        mPictureEditAdapter.getDraggableModule().setDragEnabled(true);
        PictureEditEntity entity = new PictureEditEntity();
        entity.setType(1);
        // The add tile is the first entry, so the prefill, which inserts pictures at indexes from
        // 0, puts them before it.
        mPictureEditAdapter.addData(entity);
        binding.ryPicture.setLayoutManager(new GridLayoutManager(this, 4));
        binding.ryPicture.setAdapter(mPictureEditAdapter);

        commonEditAdapter.setOnItemEditListener(new CommonEditAdapter.OnItemEditListener() {
            @Override
            public void onEdit(int position) {
                CommonEditEntity entity = commonEditAdapter.getData().get(position);
                // The block's current texts are passed to the dialog together with its position,
                // which comes back in onActivityResult so the same block is updated.
                ProductContentEditDialog.start(ProductFileEditActivity.this, position, entity.getZnText(), entity.getEnText());
            }
        });

        binding.ivProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logo picker with a 1:1 crop; the compressed file is uploaded as "<millis>.jpg"
                // on a new thread.
                PictureSelector.create((Activity) v.getContext())
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .rotateEnabled(false)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .previewImage(false)
                        .withAspectRatio(1, 1)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // No spinner is shown, and a failed upload calls an empty handler,
                                // so the previous logo stays in place.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        String name = String.format("%s.jpg", System.currentTimeMillis());
                                        OssHelper.getInstance(v.getContext(), "tools/")
                                                .name(name)
                                                .path(result.get(0).getCompressPath())
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult res) {
                                                        String msg = "tools/" + name;
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // pictureSelected takes the relative key; uploadData
                                                                // sends it through the same baseUrl replace.
                                                                pictureSelected = msg;
                                                                GlideUtil.loadImage(pictureSelected, binding.ivProduct, 4);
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

        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cover video picker; the compressed file is uploaded as "<millis>.mp4" and
                // replaces videoSelected on success.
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
                                LoadingUtil.show(ProductFileEditActivity.this);
                                new Thread() {
                                    @Override
                                    public void run() {
                                        String name = String.format("%s.mp4", System.currentTimeMillis());
                                        OssHelper.getInstance(v.getContext(), "tools/")
                                                .name(name)
                                                .path(result.get(0).getCompressPath())
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult res) {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                LoadingUtil.dismiss();
                                                                videoSelected = "tools/" + name;
                                                                GlideUtil.loadCover(binding.ivVideo, videoSelected, ProductFileEditActivity.this);
                                                                // The delete button becomes visible once a cover
                                                                // video exists, and pressing it clears the video
                                                                // again.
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

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });

        // Puts the placeholder back and clears videoSelected, so the next uploadData sends an
        // empty video_url.
        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ivVideo.setImageResource(R.drawable.ic_video_add_bg);
                binding.ivDeleteVideo.setVisibility(View.GONE);
                binding.ivVideoAdd.setVisibility(View.VISIBLE);
                videoSelected = "";
            }
        });

        // initTag attaches its own select listener and starts the tag request; initListener then
        // attaches the limiting listener.
        initTag();
        initListener();
        TextView textView = findViewById(R.id.tv_menu);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu saves a draft, which needs only both names.
                uploadData(0);
            }
        });

        // Removing a self-added tag shows the add button again, the only place it becomes visible
        // after being hidden.
        mSelfTagAddAdapter.setOnRemoveListener(new SelfTagAddAdapter.onRemoveListener() {
            @Override
            public void onRemove() {
                binding.llAddTag.setVisibility(View.VISIBLE);
            }
        });


    }

    /**
     * Loads the exhibitor's preset tags and shows each by its Chinese name in the flow layout. On
     * success it stores them in tags, creates tagRespTagAdapter and then calls initProductEdit.
     * Errors are ignored, so a failed request leaves the flow layout empty and skips the prefill.
     */
    private void initTag() {
        final TagFlowLayout mIdFlowlayout = binding.idFlowlayout;
        mIdFlowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // This listener only warns about exceeding three tags; it changes no selection.
                if (selectPosSet.size() + mSelfTagAddAdapter.getData().size() > 3) {
                    ToastUtils.showShort("最多只能存在3个标签");
                }
            }
        });
        RetrofitUtils.getInstance().create().queryProductTag(exhibitorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<List<ProductTagResp>>>() {

                    @Override
                    public void onError(String msg) {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(BaseResp<List<ProductTagResp>> mListBaseResp) {
                        if (mListBaseResp.getCode()) {
                            // tags must hold the same list as the adapter, because selected
                            // positions from the flow layout are looked up in it.
                            tags = mListBaseResp.data;
                            tagRespTagAdapter = new TagAdapter<ProductTagResp>(tags) {
                                @Override
                                public View getView(FlowLayout parent, int position, ProductTagResp mS) {
                                    TextView tv = (TextView) LayoutInflater.from(ProductFileEditActivity.this).inflate(R.layout.item_product_tag, parent, false);
                                    tv.setText(mS.name_zh);
                                    return tv;
                                }
                            };
                            mIdFlowlayout.setAdapter(tagRespTagAdapter);
                            initProductEdit();
                        }
                    }
                });
    }


    /**
     * Receives text from the content dialog, which reports result code 200 with the extras
     * position, contentcn and contenten. Position -1 appends a new text block. Otherwise the
     * existing entity and its row are updated only if layoutManager still has a view at that
     * position.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            int position = data.getIntExtra("position", 0);
            String contentCn = data.getStringExtra("contentcn");
            String contentEn = data.getStringExtra("contenten");
            View view1 = null;
            if (position == -1) {
                CommonEditEntity entity1 = new CommonEditEntity(3);
                entity1.setEnText(contentEn);
                entity1.setZnText(contentCn);
                commonEditAdapter.addData(commonEditAdapter.getData().size(), entity1);
            } else {
                // findViewByPosition returns null for a row that is not laid out, and in that case
                // the entity is left unchanged.
                view1 = layoutManager.findViewByPosition(position);
            }
            if (view1 != null) {
                TextView tvCnText = view1.findViewById(R.id.tv_cn_text);
                TextView tvEnText = view1.findViewById(R.id.tv_en_text);
                CommonEditEntity entity1 = commonEditAdapter.getData().get(position);
                entity1.setEnText(contentEn);
                entity1.setZnText(contentCn);
                tvCnText.setText(contentCn);
                tvEnText.setText(contentEn);
                // Rebinding the row keeps the adapter's display in step with the updated entity.
                commonEditAdapter.notifyItemChanged(position);
            }
        }
    }

    @NonNull
    @Override
    public ProductFileEditViewModel initViewModel() {
        // The view model is scoped to this activity through ViewModelProviders.
        return ViewModelProviders.of(ProductFileEditActivity.this).get(ProductFileEditViewModel.class);
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_file_edit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * One tag in the "labels" request field, carrying name_zh, name_en and type: 1 for a chosen
     * preset and 2 for a self-added tag, as uploadData and initProductEdit build it.
     */
    private class LabelBean {
        private String name_zh;
        private String name_en;

        private int type;

        public LabelBean(String name_zh, String name_en, int type) {
            this.name_en = name_en;
            this.name_zh = name_zh;
            this.type = type;
        }

        public String getName_en() {
            return name_en;
        }

        public void setName_en(String name_en) {
            this.name_en = name_en;
        }

        public String getName_zh() {
            return name_zh;
        }

        public void setName_zh(String name_zh) {
            this.name_zh = name_zh;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
