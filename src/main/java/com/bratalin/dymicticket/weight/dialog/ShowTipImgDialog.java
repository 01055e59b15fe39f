/*
 * Popup that shows one remote image with a close button and sets the image view's height to keep
 * the bitmap's aspect ratio. onCreate builds the URL from the host string stored in MMKV plus the
 * relative path given to the constructor, loads it through Glide as a rounded bitmap, and hands it
 * to the inner target. That target sets the bitmap and recomputes the view height.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.lxj.xpopup.core.BasePopupView;

public class ShowTipImgDialog extends BasePopupView {
    /**
     * Relative image path; it stays empty with the one-argument constructor, and then no image is
     * requested.
     */
    private String src = "";

    private String content = "";

    public ShowTipImgDialog(@NonNull Context context) {
        super(context);

    }

    public ShowTipImgDialog(@NonNull Context context, String src) {
        super(context);
        this.src = src;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView iconImg = findViewById(R.id.icon_img);
        // With an empty path nothing is loaded, and the ImageView keeps the size the layout gives
        // it.
        if (!TextUtils.isEmpty(src)) {
            // Host and path are joined with a single slash, e.g. path img/a.png becomes host +
            // "/img/a.png". RoundedCorners takes its radius in pixels, so 16 is not scaled by
            // screen density.
            Glide.with(this)
                    .asBitmap()
                    .load(MMKVUtil.getInstance().getString(MMKVUtil.host) + "/" + this.src)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .into(new TransformationUtils(iconImg));
        }
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }




    @Override
    protected int getPopupLayoutId() {
        return R.layout.pop_show_img_tips_layou;
    }


    /**
     * Glide target that shows the loaded bitmap and then changes only the view's height; the width
     * is left to the layout.
     */
    public class TransformationUtils extends ImageViewTarget<Bitmap> {
        private ImageView target;

        public TransformationUtils(ImageView view) {
            super(view);
            target = view;
        }

        @Override
        protected void setResource(@Nullable Bitmap resource) {
            // Glide also calls this with null, for example when a request starts or is cleared;
            // returning early keeps the current bitmap and size.
            if (resource == null) {
                return;
            }
            target.setImageBitmap(resource);
            int width = resource.getWidth();
            int height = resource.getHeight();
            int newWidth = 285;
            // scale the view height so the image keeps its aspect ratio at a 285dp width
            int newHeight = (int) (height * ((float) (SizeUtils.dp2px(newWidth) * 0.1) / (float) (width * 0.1)));
            ViewGroup.LayoutParams params = target.getLayoutParams();
            params.height = newHeight;
            target.setLayoutParams(params);

        }


    }
}
