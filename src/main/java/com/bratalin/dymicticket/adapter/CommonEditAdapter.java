/*
 * Multi-type list adapter for an editable sequence of picture (type 1), video (type 2) and text
 * (type 3) entries. Text rows pass taps to OnItemEditListener with the row's position. Picture and
 * video rows open a gallery picker, upload the first chosen file on a background thread through
 * OssHelper, and then, on the UI thread, store the "tools/" key in the entity at the tapped
 * position and redraw. Every row type has a delete icon that removes its entry. The activity given
 * to the constructor serves as the context for the picker, the loading dialog and the uploader,
 * and the listeners are optional and set afterwards.
 */
package com.bratalin.dymicticket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.CommonEditEntity;
import com.bratalin.dymicticket.util.FileUploadListener;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.bratalin.dymicticket.util.TextUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class CommonEditAdapter extends BaseMultiItemQuickAdapter<CommonEditEntity, BaseViewHolder> {

    private static final String TAG = "CommonEditAdapter";
    /**
     * Context for PictureSelector, LoadingUtil and OssHelper, so it must outlive any upload still
     * in flight.
     */
    private AppCompatActivity activity;
    /**
     * When this is null, taps on text rows do nothing.
     */
    private OnItemEditListener onItemEditListener;
    private FileUploadListener mFileUploadListener;

    public void setFileUploadListener(FileUploadListener mFileUploadListener) {
        this.mFileUploadListener = mFileUploadListener;
    }

    /**
     * Every entity's getItemType must be 1, 2 or 3, because only those types have a layout
     * registered.
     */
    public CommonEditAdapter(AppCompatActivity activity) {
        this.activity = activity;
        // item types: 1 picture, 2 video, 3 text
        addItemType(1, R.layout.ry_common_edit_picture_item);
        addItemType(2, R.layout.ry_common_edit_video_item);
        addItemType(3, R.layout.ry_common_edit_text_item);
    }

    public void setOnItemEditListener(OnItemEditListener onItemEditListener) {
        this.onItemEditListener = onItemEditListener;
    }


    /**
     * isVideo selects both the gallery filter and which entity field receives the upload key. The
     * position is the one read at tap time, and it is reused unchanged once the upload finishes.
     */
    private void chooseMediaFile(boolean isVideo, int position) {
        // The picker is configured for a single crop-enabled, compressed pick with no camera, and
        // only result.get(0) is used afterwards.
        PictureSelector.create(activity)
                .openGallery(isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .minSelectNum(1)
                .rotateEnabled(false)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(false)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .compress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Shown on the UI thread before the upload thread starts. It is dismissed
                        // in the success and failure callbacks below.
                        LoadingUtil.show(activity);
                        // The upload runs off the UI thread. Its callbacks post back to the UI
                        // thread before they touch the adapter or the dialog.
                        new Thread() {
                            @Override
                            public void run() {
                                // The name is generated once and captured, so the success callback
                                // rebuilds the same key that the uploader stored under.
                                String name = OssHelper.getUploadImgName();
                                OssHelper.getInstance(activity, "tools/")
                                        .name(name)
                                        .path(result.get(0).getRealPath())
                                        .asyncUpload(new OssHelper.UploadListener() {
                                            @Override
                                            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                                                // Changes to adapter data and notifyDataSetChanged
                                                // must run on the main thread, so the update is
                                                // posted there.
                                                ViewUtils.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Only the relative key is stored, for example
                                                        // "tools/" plus the generated name. convert turns
                                                        // video keys into an HTTP address with
                                                        // TextUtil.buildHttp, while picture values are
                                                        // handed to GlideUtil as they are.
                                                        String s = "tools/" + name;
                                                        if (isVideo) {
                                                            getData().get(position).setVideoUrl(s);
                                                        } else {
                                                            getData().get(position).setPictureUrl(s);
                                                        }
                                                        notifyDataSetChanged();
                                                        LoadingUtil.dismiss();
                                                    }
                                                });
                                            }

                                            // Upload progress is not reported, so the loading
                                            // dialog simply stays until success or failure.
                                            @Override
                                            public void onProgress(PutObjectRequest putObjectRequest, int current) {

                                            }

                                            @Override
                                            public void onFailure() {
                                                // On failure the entity is left unchanged. The
                                                // loader is dismissed and a short toast is shown.
                                                ViewUtils.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        LoadingUtil.dismiss();
                                                        ToastUtils.showShort("上传失败");
                                                    }
                                                });
                                            }
                                        });
                            }
                        }.start();

                    }

                    @Override
                    public void onCancel() {
                        // No loading dialog was opened on this path, so only the toast is shown.
                        ToastUtils.showShort("取消选择");
                    }
                });
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonEditEntity commonEditEntity) {
        // iv_edit is looked up before the switch, so all three item layouts must contain it.
        // iv_delete is likewise required by every layout.
        ImageView ivEdit = baseViewHolder.getView(R.id.iv_edit);
        // Listeners are attached again on every bind because views are recycled. Each one reads
        // getPosition at click time instead of capturing a fixed index.
        switch (commonEditEntity.getItemType()) {
            case 3:
                TextView mTvCnText = baseViewHolder.getView(R.id.tv_cn_text);
                TextView mTvEnText = baseViewHolder.getView(R.id.tv_en_text);
                mTvCnText.setText(commonEditEntity.getZnText());
                mTvEnText.setText(commonEditEntity.getEnText());
                // The Chinese text, the English text and the edit icon all fire the same onEdit
                // callback for this row.
                mTvCnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemEditListener != null) {
                            onItemEditListener.onEdit(baseViewHolder.getPosition());
                        }
                    }
                });
                mTvEnText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemEditListener != null) {
                            onItemEditListener.onEdit(baseViewHolder.getPosition());
                        }
                    }
                });
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemEditListener != null) {
                            onItemEditListener.onEdit(baseViewHolder.getPosition());
                        }
                    }
                });
                break;
            case 2:
                ImageView mIvAdd = baseViewHolder.getView(R.id.iv_video_add);
                ImageView mIvPlayBtn = baseViewHolder.getView(R.id.iv_play_btn);
                String videoUrl = commonEditEntity.getVideoUrl();
                // Tapping either the add/cover image or the edit icon reopens the video picker,
                // which replaces the current video.
                mIvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseMediaFile(true, baseViewHolder.getPosition());
                    }
                });
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseMediaFile(true, baseViewHolder.getPosition());
                    }
                });
                // A cover is loaded only after a video key has been stored, by building its HTTP
                // address from the key.
                if (videoUrl != null) {
                    GlideUtil.loadVideoCover(TextUtil.buildHttp(videoUrl), mIvAdd, 4);
                }
                break;
            case 1:
                ImageView mIvPicturyAdd = baseViewHolder.getView(R.id.iv_picture_add);
                // The stored picture value is passed straight to GlideUtil, including before any
                // upload has happened.
                GlideUtil.loadImage(commonEditEntity.getPictureUrl(), mIvPicturyAdd, 4);
                mIvPicturyAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseMediaFile(false, baseViewHolder.getPosition());
                    }
                });
                ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseMediaFile(false, baseViewHolder.getPosition());
                    }
                });
                break;
        }
        // Delete is shared by all three types. It removes the entry at the current holder position
        // and then redraws the whole list.
        baseViewHolder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAt(baseViewHolder.getPosition());
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Receives the holder position of the text row that was tapped.
     */
    public interface OnItemEditListener {
        void onEdit(int p);
    }
}
