/*
 * Routes scanned QR text to in-app web pages and renders QR bitmaps with an optional centred logo.
 * decodeMedia matches the trimmed text against known prefixes in a fixed order and opens
 * BaseWebViewActivity with a page built from the remainder. createImage encodes content at high
 * error correction with no margin. It then fills every pixel itself, so a logo scaled by
 * getScaleLogo covers the middle of the code.
 */
package com.bratalin.dymicticket.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.base.BaseWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 1、生成二维码
 * 2、解析二维码内容
 */
public class QRCodeUtil {
    public final static int RESULT_SUCCESS = 1;
    public final static int RESULT_FAILED = 2;
    public final static String RESULT_TYPE = "result_type";
    public final static String RESULT_STRING = "result_string";
    public static final String LAYOUT_ID = "layout_id";
    public static final String MEDIA_APPLY = "scene=meidaCardApply";//申请
    public static final String REPLACE_WEB = "PWY_";//补证
    public static final String MEDIA_CHECK = "scene=meidaCardShow&id=";//媒资卡查看
    public static final String MEDIA_URL = "scene=web&url=";//指定url
    public static final String DERIVATIVE_URL = "derivative&id=";//衍生品
    public static final String SOUVENIR_URL = "souvenir&id=";//纪念票

    /**
     * Checks run in order and the first match wins: the exact apply scene, then derivative,
     * souvenir, replacement, media-card and url prefixes. Anything else opens as a URL as it
     * stands. For example "souvenir&id=42" opens the commemorative ticket page with id=42.
     * Matching uses the trimmed text, but replace() removes every occurrence of the prefix, not
     * only the leading one.
     */
    public static void decodeMedia(Context context, String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showShort("内容为空");
            return;
        }
        if (TextUtils.equals(MEDIA_APPLY, result.trim())) {
            BaseWebViewActivity.start(context, "https://apph5.expo.example/app.html#/applicationDocument");
        } else if (result.trim().startsWith(DERIVATIVE_URL)) {
            BaseWebViewActivity.start(context, "https://apph5.expo.example/" + String.format("app.html#/productVerification?id=%s", result.replace(DERIVATIVE_URL, "").trim()));
        } else if (result.trim().startsWith(SOUVENIR_URL)) {
            BaseWebViewActivity.start(context, "https://apph5.expo.example/" + String.format("app.html#/myCommemorativeTicket?id=%s", result.replace(SOUVENIR_URL, "").trim()));
        } else if (result.trim().startsWith(REPLACE_WEB)) {
            // Unlike the other branches, this one passes the whole untrimmed result, prefix
            // included, as the qr value.
            BaseWebViewActivity.start(context, "https://apph5.expo.example/" + String.format("app.html#/replace?qr=%s", result));
        } else if (result.trim().startsWith(MEDIA_CHECK)) {
            // The media card page opens only when the stored specialAdmin flag is true; other
            // users get a toast and nothing opens.
            boolean admin = MMKVUtil.getInstance().getBoolean(MMKVUtil.specialAdmin);
            if (admin) {
                BaseWebViewActivity.start(context, "https://apph5.expo.example/" + String.format("app.html#/specialUserExamineDetails?id=%s&scan_code=1", result.replace(MEDIA_CHECK, "").trim()));
            } else {
                ToastUtils.showShort(context.getString(R.string.media_qrcode_check));
            }
        } else if (result.trim().startsWith(MEDIA_URL)) {
            // The scene prefix is stripped and the rest is opened as the URL itself.
            BaseWebViewActivity.start(context, result.replace(MEDIA_URL, "").trim());
        } else {
            BaseWebViewActivity.start(context, result);
        }
    }


    /**
     * Returns null for empty content or when encoding throws. The matrix is requested at the
     * bitmap's pixel size, so the loops read it at (x, y) for every pixel.
     */
    public static Bitmap createImage(String content, int widthPix, int heightPix, Bitmap logo) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {

            Bitmap thumbnail = getScaleLogo(logo, widthPix, heightPix);

            // Without a logo the scale sizes stay 0, so the logo rectangle is empty and every
            // pixel comes from the QR matrix.
            int offsetX = widthPix / 2;
            int offsetY = heightPix / 2;
            int scaleWidth = 0;
            int scaleHeight = 0;
            if (thumbnail != null) {
                scaleWidth = thumbnail.getWidth();
                scaleHeight = thumbnail.getHeight();


                // Centres the logo: a 500-pixel code with a 100-pixel logo gives (500 - 100) / 2 =
                // 200, so the logo covers x from 200 to 299.
                offsetX = (widthPix - scaleWidth) / 2;
                offsetY = (heightPix - scaleHeight) / 2;
            }


            Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // A margin of 0 lets the modules fill the whole bitmap. Level H lets the code still
            // scan with its centre covered by the logo.
            hst.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {

                    // Inside the logo rectangle the logo pixel is used. Fully transparent pixels
                    // (color 0) fall back to the QR module underneath.
                    if (x >= offsetX && x < offsetX + scaleWidth && y >= offsetY && y < offsetY + scaleHeight) {
                        int color = thumbnail.getPixel(x - offsetX, y - offsetY);
                        if (color == 0) {
                            if (matrix.get(x, y)) {
                                color = 0xff000000;
                            } else {
                                color = 0xffffffff;

                            }
                        }

                        // Row-major index: pixel (x, y) sits at y * widthPix + x, the layout
                        // setPixels expects with stride widthPix.
                        pixels[y * widthPix + x] = color;
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }
            }


            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;


        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales the logo evenly to fit within one fifth of the code on each axis, using the smaller
     * factor to keep its aspect ratio. A 400x400 code and a 200x100 logo give sx 0.4 and sy 0.8,
     * so a scale of 0.4 and an 80x40 result.
     */
    private static Bitmap getScaleLogo(Bitmap logo, int widthPix, int heightPix) {
        if (logo != null) {
            Matrix matrix = new Matrix();
            //这里可以改大小
            float sx = (widthPix * 1.0F / 5.0F) / logo.getWidth();
            float sy = (heightPix * 1.0F / 5.0F) / logo.getHeight();
            matrix.postScale(Math.min(sx, sy), Math.min(sx, sy));
            //createBitmap() : 根据原始图片和Matrix创建新图片

            return Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);
        } else {
            return null;
        }
    }










    /**
     * Reports a decoded image with its text, or a failed decode.
     */
    public interface AnalyzeCallback{
        void onAnalyzeSuccess(Bitmap mBitmap, String result);
        void onAnalyzeFailed();
    }
}
