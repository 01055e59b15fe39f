/*
 * Gives Glide a transformation that centre-crops the loaded image to the requested size and then
 * passes it to round, which repaints it into a pooled bitmap as a rounded rectangle inset by the
 * margin. The radius is converted from dp to pixels once, in the constructor. equals, hashCode and
 * updateDiskCacheKey all use the same radius and margin, so Glide treats two instances with equal
 * settings as one transformation in its memory and disk caches.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transform: centre-crops to the target size, then rounds all four corners by radius dp,
 * leaving margin px of transparent space around the picture.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.bratalin.dymicticket.util.GlideRoundTransform";
    private final float radius;
    private final int margin;

    public GlideRoundTransform(Context context, int radiusDp, int margin) {
        // Pixels = dp times density; radiusDp 8 on a density of 2.0 gives 16.0 px. The margin is
        // used as given, in pixels.
        this.radius = radiusDp * context.getResources().getDisplayMetrics().density;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // A stroke colour and width of 0 mean round draws no outline here.
        return round(pool, cropped, radius, margin, 0, 0);
    }

    /**
     * Draws source with rounded corners into a new bitmap of the same size, inset by margin, and,
     * when strokeWidth > 0, a rounded outline of strokeColor along the edge.
     */
    static Bitmap round(BitmapPool pool, Bitmap source, float radius, float margin, int strokeColor, float strokeWidth) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The area outside the rounded rectangle must stay see-through, so the result needs an
        // alpha channel.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source at its own coordinates, so a margin trims the picture's edges
        // rather than shrinking it.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (strokeWidth > 0) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setColor(strokeColor);
            stroke.setStrokeWidth(strokeWidth);
            // A stroke is centred on its path, so moving the path in by half its width keeps the
            // whole line inside; a margin of 4 and a width of 2 put the path at 5.
            float half = strokeWidth / 2;
            canvas.drawRoundRect(new RectF(margin + half, margin + half, width - margin - half, height - margin - half),
                    radius, radius, stroke);
        }
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the radius already in pixels, so the same dp on screens of different density
        // gives unequal transforms.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius
                && ((GlideRoundTransform) o).margin == margin;
    }

    @Override
    public int hashCode() {
        // Uses the same string as the disk key: the ID followed by "16.0_4" for a radius of 16 px
        // and a margin of 4.
        return (ID + radius + "_" + margin).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + margin).getBytes(StandardCharsets.UTF_8));
    }
}
