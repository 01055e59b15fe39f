/*
 * Wraps the system clipboard: copying text from a given context, reading the first item of the
 * primary clip, and replacing the clip with empty text. The read and clear operations get the
 * service from the application instance, so they need no caller context.
 */
package com.bratalin.dymicticket.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.bratalin.dymicticket.MyApp;

public class ClipBoardUtil {
    /**
     * The clip label is "data". Any exception, such as a null context, is caught and printed, so
     * copying never throws to the caller.
     */
    public static void Clipboard(Context mContext, String txt) {
        try{
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("data", txt);
            cm.setPrimaryClip(mClipData);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 粘贴
     */
    public static String paste() {
        ClipboardManager clipboard = (ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return "";
        }
        // No clip or a clip with zero items returns "" rather than null; only item 0 is ever read.
        if (!clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() <= 0) {
            return "";
        }
        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
        String str = String.valueOf(item.getText());
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * 清空剪贴板
     */
    public static void clear() {
        ClipboardManager clipboard = (ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null)
            return;

        // Any exception while reading or replacing the clip is caught and printed, so clear never
        // throws.
        try {
            ClipData clipData = clipboard.getPrimaryClip();
            clipboard.setPrimaryClip(clipData);
            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));//将剪贴板的内容设置为空
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
