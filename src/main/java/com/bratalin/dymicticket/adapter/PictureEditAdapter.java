/*
 * Manages a draggable grid of picture tiles in which type-1 rows act as an add button and type-2
 * rows show an uploaded image with a delete button. Tapping the add tile opens the gallery for one
 * cropped, compressed image, uploads it through OssHelper from a background thread, and on success
 * inserts a new type-2 entity holding the "tools/" object key at the front of the data. The
 * optional FileUploadListener brackets each upload: onStart fires before the upload begins and
 * onFinish fires on the UI thread after success or failure.
 */
package com.bratalin.dymicticket.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.entity.PictureEditEntity;
import com.bratalin.dymicticket.util.FileUploadListener;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.GlideUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class PictureEditAdapter extends BaseMultiItemQuickAdapter<PictureEditEntity, BaseViewHolder> implements DraggableModule {
    /**
     * Optional and null-checked at every use, so uploads still run without it; onStart is called
     * from the worker thread while onFinish is posted to the main thread.
     */
    private FileUploadListener mFileUploadListener;

    public void setFileUploadListener(FileUploadListener mFileUploadListener) {
        this.mFileUploadListener = mFileUploadListener;
    }

    /**
     * Maps item types to layouts, 1 to the add tile and 2 to a picture tile; convert only handles
     * these two types, so entities must report one of them from getItemType.
     */
    public PictureEditAdapter() {
        addItemType(1, R.layout.ry_picture_add_item);
        addItemType(2, R.layout.ry_picture_normal_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PictureEditEntity item) {
        switch (item.getItemType()) {
            case 1:
                holder.getView(R.id.sq_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Picks exactly one image (min and max select are both 1), hides the
                        // camera entry, crops to a 375:174 ratio and compresses, so the compressed
                        // path is what gets uploaded below.
                        PictureSelector.create((Activity) v.getContext())
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .rotateEnabled(false)
                                .withAspectRatio(375, 174)
                                .imageSpanCount(4)
                                .selectionMode(1)
                                .previewImage(true)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .enableCrop(true)
                                .compress(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        // An empty result ends here with no upload and no listener
                                        // calls.
                                        if (result.size() > 0) {
                                            // The upload is started from a fresh thread; v is
                                            // captured from the click only to reach a Context for
                                            // OssHelper.
                                            new Thread() {
                                                @Override
                                                public void run() {
                                                    if (mFileUploadListener != null) {
                                                        mFileUploadListener.onStart();
                                                    }
                                                    // The object name is the current time in
                                                    // milliseconds plus ".jpg", and the same name is
                                                    // reused in onSuccess to build the stored key.
                                                    String name = String.format("%s.jpg", System.currentTimeMillis());

                                                    OssHelper.getInstance(v.getContext(), "tools/")
                                                            .name(name)
                                                            .path(result.get(0).getCompressPath())
                                                            .asyncUpload(new OssHelper.UploadListener() {
                                                                @Override
                                                                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                                                                    // The stored value is the folder prefix joined to
                                                                    // the name, e.g. "tools/" and "123.jpg" give
                                                                    // "tools/123.jpg"; this key is what GlideUtil later
                                                                    // loads for the new tile.
                                                                    String msg = "tools/" + name;
                                                                    // Adapter data and the listener's UI work are moved
                                                                    // to the main thread because the upload callback may
                                                                    // arrive on another thread.
                                                                    ThreadUtils.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (mFileUploadListener != null) {
                                                                                mFileUploadListener.onFinish();
                                                                            }
                                                                            PictureEditEntity entity = new PictureEditEntity();
                                                                            entity.picturePath = msg;
                                                                            entity.setType(2);
                                                                            // Index 0 puts the newest picture first, ahead of
                                                                            // earlier pictures and wherever the add tile
                                                                            // currently sits.
                                                                            addData(0, entity);
                                                                        }
                                                                    });
                                                                }

                                                                // Progress is ignored; the listener only ever sees
                                                                // start and finish.
                                                                @Override
                                                                public void onProgress(PutObjectRequest putObjectRequest, int i) {

                                                                }

                                                                @Override
                                                                public void onFailure() {
                                                                    // A failed upload adds no row; it only ends the
                                                                    // listener's upload state and shows a short toast.
                                                                    ThreadUtils.runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (mFileUploadListener != null) {
                                                                                mFileUploadListener.onFinish();
                                                                            }
                                                                            ToastUtils.showShort("上传失败");
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                }
                                            }.start();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });
                break;
            case 2:
                ImageView deleteView = holder.getView(R.id.iv_del);
                ImageView pictureView = holder.getView(R.id.iv_picture);
                // Loads the stored key for this picture; the same path set in onSuccess is what is
                // displayed here.
                GlideUtil.loadImage(item.picturePath, pictureView, 4);
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the holder's position at tap time, not at bind time, so the tapped
                        // tile is removed even after earlier rows were inserted or deleted.
                        remove(holder.getPosition());
                    }
                });
                break;
        }
    }
}
