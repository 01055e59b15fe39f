/*
 * Centre-crops the incoming bitmap to the requested size, then passes it to
 * GlideRoundTransform.round with the pixel radius, the colour and a one-dp stroke. Radius and
 * colour identify the transform in equals, hashCode and the disk cache key, so Glide shares cached
 * bitmaps between equal instances.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: centre-crops to the target size, rounds the corners by radius dp and draws a
 * 1 dp outline of the given colour along the edge.
 */
public class GlideRoundStrokeTransform extends BitmapTransformation {

    private static final String ID = "com.bratalin.dymicticket.util.GlideRoundStrokeTransform";
    private final float radius;
    private final float strokeWidth;
    private final int color;

    public GlideRoundStrokeTransform(Context context, int radiusDp, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        this.radius = radiusDp * density;
        // For example, 6 dp at density 2 gives a 12 px radius and a 2 px stroke.
        this.strokeWidth = density;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the visible edge; rounding first would let
        // the crop cut them off.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return GlideRoundTransform.round(pool, cropped, radius, 0, color, strokeWidth);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundStrokeTransform && ((GlideRoundStrokeTransform) o).radius == radius
                && ((GlideRoundStrokeTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return (ID + radius + "_" + color).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key holds the same radius and colour that equals compares, so a change in either
        // gives a new cache entry.
        messageDigest.update((ID + radius + "_" + color).getBytes(StandardCharsets.UTF_8));
    }
}
