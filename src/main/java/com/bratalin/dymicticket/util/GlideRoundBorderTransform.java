/*
 * Converts the radius to pixels and fixes the border at one dp when constructed, then passes the
 * bitmap uncropped to GlideRoundTransform.round with these values. equals, hashCode and the disk
 * cache key all use radius and colour, so Glide shares cached results only between transforms with
 * the same pair.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: keeps the whole picture (no cropping), rounds its corners by radius dp and
 * draws a 1 dp border of the given colour around it.
 */
public class GlideRoundBorderTransform extends BitmapTransformation {

    private static final String ID = "com.bratalin.dymicticket.util.GlideRoundBorderTransform";
    private final float radius;
    private final float borderWidth;
    private final int borderColor;

    public GlideRoundBorderTransform(Context context, int radiusDp, int borderColor) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 8 dp at a density of 3 gives a 24 px radius and a 3 px border.
        this.radius = radiusDp * density;
        this.borderWidth = density;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // No crop step runs before round, which is what keeps the whole picture.
        return GlideRoundTransform.round(pool, toTransform, radius, 0, borderColor, borderWidth);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundBorderTransform && ((GlideRoundBorderTransform) o).radius == radius
                && ((GlideRoundBorderTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        // This uses the same string as the disk key, so instances that equals treats as equal get
        // equal hash codes.
        return (ID + radius + "_" + borderColor).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
