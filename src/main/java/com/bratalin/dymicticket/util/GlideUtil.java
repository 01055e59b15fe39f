/*
 * Wraps Glide calls that load an image into an ImageView, each variant pairing a different crop,
 * placeholder, corner or border transformation. Most variants first turn the given path into a
 * full address. A value not starting with "http" gets the host string stored in MMKV under
 * MMKVUtil.host, plus "/", put in front of it. An absolute address that contains that host has
 * every copy removed and one put back in front. Every method is static and reads no state except
 * that stored host, and each hands the built request to Glide, which loads asynchronously and
 * binds the result to the view.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bratalin.dymicticket.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideUtil {
    private static final String TAG="GlideUtil";

    /**
     * Center-crops the image and shows the placeholder drawable while loading. A String argument
     * resolves to this overload rather than loadImage(Object, ImageView), so string paths always
     * get host normalization here.
     */
    public static void loadImage(String url, ImageView imageView) {
        Log.i(TAG, "loadImage:url== "+url);

        // The stored host gets a trailing slash so a relative path can be appended directly, e.g.
        // stored "H" and path "img/1.png" give "H/img/1.png".
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        // For a null url str becomes "null", which fails the "http" test, so the request goes to
        // the host followed by "null".
        String str=String.valueOf(url);
        // The prefix test matches both http and https addresses.
        if (!str.startsWith("http")) {
                str=host +url;
        } else {
            // Removing every copy of the host and re-adding one collapses a repeated prefix, e.g.
            // "H/H/a.png" becomes "H/a.png"; absolute addresses on other hosts pass through
            // unchanged.
            if (str.contains(host)) {
                str=host + str.replace(host, "");
            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .load(str)
                .apply(new RequestOptions()
                        .centerCrop())
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }

    /**
     * Same path handling and center crop as loadImage(String, ImageView), but no placeholder
     * drawable is set for the loading phase.
     */
    public static void loadImagenoplace(String url, ImageView imageView) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host +url;
        } else {
            if (str.contains(host)) {
                str=host + str.replace(host, "");
            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .load(str)
                .apply(new RequestOptions()
                        .centerCrop())
                .into(imageView);
    }




    /**
     * fitCenter scales the whole image to fit inside the view without cutting any of it off; no
     * placeholder is set.
     */
    public static void loadImageFitCenter(String url, ImageView imageView) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host +url;
        } else {
            if (str.contains(host)) {
                str=host + str.replace(host, "");
            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .load(str)
                .apply(new RequestOptions()
                        .fitCenter())
                .into(imageView);

    }


    /**
     * Shows the placeholder but requests no transformation, so Glide picks its scaling from the
     * view's own scale type.
     */
    public static void loadImageNormol(String url, ImageView imageView) {
        Log.i(TAG, "loadImage:url== "+url);
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host +url;
        } else {
            if (str.contains(host)) {
                str=host + str.replace(host, "");
            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .load(str)
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }







    /**
     * url reaches Glide untouched, so it may be any model Glide accepts, such as a File, Uri or
     * full address, with no host prefixing; radius goes to GlideRoundTransform together with 0.
     */
    public static void loadVideoCover(Object url, ImageView imageView,int radius) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(imageView.getContext(),radius, 0));

        Glide.with(imageView.getContext()).load(url)
                .apply(requestOptions)
                .into(imageView);

    }

    /**
     * Forces center-crop on the view and asks Glide for the video frame at 400 microseconds, the
     * unit RequestOptions.frame takes. setDefaultRequestOptions changes the defaults of the
     * RequestManager obtained for context, so later loads through that manager inherit these
     * options too.
     */
    public static void loadCover(ImageView iv, String url, Context context){
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context)
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(400)
                                .centerCrop()
                )
                .load(url)
                .into(iv);
    }

    /**
     * Plain load with no host prefixing and no options. String arguments resolve to the String
     * overload instead, so this one serves Files, Uris, boxed resource ids and similar models.
     */
    public static void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }



    /**
     * Host-normalized load that requests center-crop and then GlideRoundTransform with radius and
     * 0.
     */
    public static void loadImage(Object url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);


        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
            // Stripping the host before re-adding it keeps a doubled prefix out of the request.
            str=str.replace(host,"");

                str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);
        RequestOptions requestOptions = new RequestOptions()

                .centerCrop()
                .transform(new GlideRoundTransform(imageView.getContext(),radius,0));

        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)

                .into(imageView);
    }



    /**
     * Same path handling as the radius loadImage overload, but requests fitCenter before
     * GlideRoundTransform with radius and 0.
     */
    public static void loadImageFitCenter(Object url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

                }
            }

        Log.i(TAG, "loadImage: "+str);
        RequestOptions requestOptions = new RequestOptions()

                .fitCenter()
                .transform(new GlideRoundTransform(imageView.getContext(),radius,0));

        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)

                .into(imageView);
    }
    /**
     * color is passed together with radius to GlideRoundStrokeTransform, after a center-crop
     * request.
     */
    public static void loadImage(Object url, ImageView imageView, int radius,int color) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");
                str=host+str;


            }
        }
        Log.i(TAG, "loadImage: "+str);
        RequestOptions requestOptions = new RequestOptions()

                .centerCrop()
                .transform(new GlideRoundStrokeTransform(imageView.getContext(),radius,color));

        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)

                .into(imageView);

    }
    /**
     * Host-normalized load with no transformation or placeholder requested, so Glide chooses
     * scaling from the view's scale type.
     */
    public static void loadNoCenterCropImage(Object url, ImageView imageView) {
        Log.i(TAG, "loadImage:url== "+url);
        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);

        Glide.with(imageView.getContext()).load(str)

                .into(imageView);
    }


    /**
     * Rounds corners with Glide's RoundedCorners, radius in pixels, without any crop requested
     * first; it builds the same request as loadRadiusImage.
     */
    public static void loadNoCenterCropImage(Object url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(radius));

        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 加载图片 带圆角
     *
     * @param url
     * @param imageView
     */
    public static void loadRadiusImage(Object url, ImageView imageView, int radius) {
        // radius is in pixels, e.g. 12 rounds each corner of the decoded bitmap with a 12 px arc.
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);
        RequestOptions requestOptions = new RequestOptions()
                .transform( new RoundedCorners(radius));
        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)
                .into(imageView);
    }





    /**
     * Caching stays at Glide's defaults; what this variant changes is how crop and rounding are
     * combined.
     */
    public static void loadImageNoCache(Object url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;


            }
        }
        Log.i(TAG, "loadImage: "+str);
        // Passing both transformations in one transform call replaces the crop set by
        // centerCropTransform and runs them in sequence, CenterCrop first and RoundedCorners
        // second, so the corners are cut on the already cropped image.
        RequestOptions requestOptions= RequestOptions.centerCropTransform().transform(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadImageBorder(Object url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
            str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);
        // The border transformation is built with the fixed arguments 6 and 0xFFF3F4F5 plus the
        // view's context.
        GlideRoundBorderTransform glideRoundBorderTransform = new GlideRoundBorderTransform(imageView.getContext(), 6, 0xFFF3F4F5);
        RequestOptions options = new RequestOptions().transform(glideRoundBorderTransform);

        Glide.with(imageView.getContext()).load(str)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageCircleBorder(Object url, ImageView imageView, int color) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
             str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.i(TAG, "loadImage: "+str);
        // The wasabeef transformation crops to a circle with a border of size 1 drawn in color,
        // which is a packed ARGB int.
        CropCircleWithBorderTransformation crop = new CropCircleWithBorderTransformation(1, color);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(crop);
        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadRoundTopCornersImage(String url, ImageView imageView, int radius) {
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        // Margin 0 and CornerType.TOP round only the two top corners and leave the bottom edge
        // square.
        RoundedCornersTransformation roundedCorners = new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.TOP);
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(roundedCorners);
        Glide.with(imageView.getContext()).load(str)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * 将 imageview 的 size.width 按照原图比例适应图片
     *              */
    public static void loadImageByWidth(String url, ImageView imageView) {
        // Decodes as a Bitmap and passes it to a TransformationWidthUtils target wrapping the view
        // instead of loading straight into the view, so that target receives the bitmap and sets
        // the view.
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
                str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(str)
                .into(new TransformationWidthUtils(imageView));
    }

    /**
     * 将 imageview 的 size.height 按照原图比例适应图片
     *              */
    public static void loadImageByHeight(String url, ImageView imageView) {
        // Same as loadImageByWidth but the decoded Bitmap goes to a TransformationHeightUtils
        // target wrapping the view.
        Log.i(TAG, "loadImage:url== "+url);

        String host = MMKVUtil.getInstance().getString(MMKVUtil.host)+"/";
        String str=String.valueOf(url);
        if (!str.startsWith("http")) {
              str=host+url;
        } else {
            if (str.contains(host)){
                str=str.replace(host,"");

                    str=host+str;

            }
        }
        Log.d(TAG, "loadImage() called with: url = [" + url + "], imageView = [" + str + "]");
        Glide.with(imageView.getContext())
                .asBitmap()
                .load(str)
                .into(new TransformationHeightUtils(imageView));
    }
}
