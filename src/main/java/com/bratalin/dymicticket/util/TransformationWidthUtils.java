/*
 * A Glide target that shows a loaded bitmap, then sets the view's height so the image keeps its
 * aspect ratio at the view's current width.
 */
package com.bratalin.dymicticket.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationWidthUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationWidthUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        target.setImageBitmap(resource);
        int width = resource.getWidth();//获取bitmap宽
        int height = resource.getHeight();//获取bitmap高

        //计算控件宽和原图宽的比例

        float scalerate = (float) (target.getWidth() * 0.1) / (float) (width * 0.1);
        //按比例缩放原图的高作为控件高
        int zoomheight = (int) (height * scalerate);
        // The height is the bitmap height times the view width over the bitmap width, and the 0.1
        // factors cancel. For example, a 300x600 bitmap in a 150px-wide view gives a scale of 0.5
        // and a height of 300px.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.height = zoomheight;
        target.setLayoutParams(layoutParams);
    }
}
