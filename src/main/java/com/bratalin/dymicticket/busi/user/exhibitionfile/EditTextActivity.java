/*
 * Lets the user pick one image or video from the gallery, checks its size, uploads it to object
 * storage under the "tools/" prefix and inserts the uploaded object key into the rich-text editor.
 * initData wires the two picker rows to chooseMediaFile, whose picker callback starts a background
 * thread for the upload. The upload listener posts back to the UI thread to update the editor and
 * to dismiss the loading spinner.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile;

import android.os.Bundle;
import android.view.View;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityTempEditBinding;
import com.bratalin.dymicticket.util.FileUtil;
import com.bratalin.dymicticket.util.GlideEngine;
import com.bratalin.dymicticket.util.LoadingUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.OssHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EditTextActivity extends BaseActivity<ActivityTempEditBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_temp_edit;
    }

    /**
     * Returns 0, so no layout variable is bound to a view model.
     */
    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected String setTitle() {
        return "测试";
    }

    @Override
    public void initData() {
        super.initData();
        // The picture row opens the picker in image mode and the video row opens it in video mode;
        // the flag is carried through to the upload callback to choose between insertImage and
        // insertVideo.
        binding.flPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaFile(false);
            }
        });

        binding.flVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseMediaFile(true);
            }
        });
    }


    /**
     * 选择文件
     */
    private void chooseMediaFile(final boolean isVideo) {
        // The picker allows exactly one item, with cropping and compression on and the camera
        // entry off, so the result list holds at most one entry.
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
                        // An empty result does nothing, with no toast and no upload.
                        if (result.size() > 0) {
                            String path = result.get(0).getRealPath();
                            long fileLength = FileUtil.getFileSize(new File(path));
                            // The size is turned into megabytes, rounded to two decimals and
                            // parsed back. Locale.US keeps "." as the separator so parseDouble
                            // accepts the text in any device locale. For example, 3145728 bytes
                            // gives 3.0 and "3.00".
                            double decimal = Double.parseDouble(new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US))
                                    .format(fileLength / 1048576.0));
                            // A file under about 5 KB, such as 5000 bytes (0.0048 MB), formats as
                            // ".00" and parses to 0, so it is rejected here as well as an empty
                            // file.
                            if (decimal == 0) {
                                ToastUtils.showShort("文件无效");
                            } else if (decimal > 300) {
                                ToastUtils.showShort(MMKVUtil.getInstance().translate("You can only upload videos of up to 300 M", "仅上传300M以内的视频。"));
                            } else {
                                // The spinner is shown here and dismissed in the upload success
                                // callback, once the editor has been updated, or on failure.
                                LoadingUtil.show(EditTextActivity.this);
                                new Thread() {
                                    @Override
                                    public void run() {
                                        String path = result.get(0).getRealPath();
                                        // The object name is the current millisecond timestamp
                                        // plus the original extension, for example
                                        // "1700000000000.mp4", so repeated uploads of the same
                                        // file get distinct names.
                                        String name = String.format("%s.%s", System.currentTimeMillis(), FileUtils.getFileExtension(path));
                                        OssHelper.getInstance(EditTextActivity.this, "tools/")
                                                .name(name)
                                                .path(path)
                                                .asyncUpload(new OssHelper.UploadListener() {
                                                    @Override
                                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                                        // The editor receives the object key with the same
                                                        // "tools/" prefix that was passed to OssHelper, not
                                                        // the local path.
                                                        String msg = "tools/" + name;
                                                        // The upload result arrives off the main thread, so
                                                        // editor changes and spinner dismissal are posted to
                                                        // the UI thread.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Focus is set first so the insert lands at the
                                                                // editor's cursor.
                                                                binding.ryEdit.focusEditor();
                                                                if (isVideo) {
                                                                    binding.ryEdit.insertVideo(msg, 363, 168);
                                                                } else {
                                                                    binding.ryEdit.insertImage(msg, "dachshund");
                                                                }
                                                                // Scrolling is delayed 200 ms so the editor has time
                                                                // to lay out the new media before it scrolls to the
                                                                // bottom.
                                                                binding.ryEdit.postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (binding.ryEdit != null) {
                                                                            binding.ryEdit.scrollToBottom();
                                                                        }
                                                                    }
                                                                }, 200);
                                                                LoadingUtil.dismiss();
                                                            }
                                                        });
                                                    }


                                                    // Progress is ignored; the user sees only the
                                                    // spinner until success or failure.
                                                    @Override
                                                    public void onProgress(PutObjectRequest request, int progress) {

                                                    }

                                                    @Override
                                                    public void onFailure() {
                                                        // On failure the spinner is dismissed and a toast is
                                                        // shown, and the editor is left unchanged.
                                                        runOnUiThread(new Runnable() {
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
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the picker only shows a toast, using the blankj ToastUtils
                        // rather than the mvvmhabit one used elsewhere.
                        com.blankj.utilcode.util.ToastUtils.showShort("取消选择");
                    }
                });
    }

}
