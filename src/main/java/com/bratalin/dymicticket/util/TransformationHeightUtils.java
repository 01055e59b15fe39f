/*
 * A Glide target that shows a loaded bitmap, then sets the view's width so the image keeps its
 * aspect ratio at the view's current height.
 */
package com.bratalin.dymicticket.util;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationHeightUtils extends ImageViewTarget<Bitmap> {
    private ImageView target;

    public TransformationHeightUtils(ImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource==null){
            return;
        }
        target.setImageBitmap(resource);
        int height = resource.getHeight();//获取bitmap高
        int width =resource.getWidth();//获取bitmap宽

        //计算控件高和原图高的比例
        float scalerate = (float) (target.getHeight() * 0.1) / (float) (height * 0.1);
        //按比例缩放原图的宽作为控件宽
        int zoomwidth = (int) (width * scalerate);
        // The width is the bitmap width times the view height over the bitmap height, and the 0.1
        // factors cancel. For example, a 400x200 bitmap in a 100px-tall view gives a scale of 0.5
        // and a width of 200px.
        ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
        layoutParams.width= zoomwidth;
        target.setLayoutParams(layoutParams);
    }
}
