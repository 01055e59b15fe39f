/*
 * Keeps at most one pending page callback of each kind: the multi-file one from onShowFileChooser
 * and the single-file one from openFileChooser. Both launches use REQUEST_FILE_CHOOSER, and the
 * hosting activity must forward its onActivityResult here or the page never hears back.
 */
package com.bratalin.dymicticket.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Chrome client that lets H5 pages pick files: a file input opens the system chooser from the
 * hosting activity, and the activity hands its result back through onActivityResult. A cancelled
 * pick answers the page with null so the input can be used again.
 */
public class PaxWebChromeClient extends WebChromeClient {
    /**
     * The activity should not reuse this code for other requests, since onActivityResult answers
     * any result that carries it.
     */
    public static final int REQUEST_FILE_CHOOSER = 10101;
    private final Activity mActivity;
    private ValueCallback<Uri[]> mFilePathCallback;
    private ValueCallback<Uri> mUploadMessage;

    public PaxWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A new request first answers a still-pending one with null, so the earlier page input is
        // not left waiting.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        // Prefers the page's own intent, which carries its accept types; without params or an
        // intent it falls back to any openable file.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        if (intent == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        try {
            mActivity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            mFilePathCallback = null;
            ToastUtils.showShort("Cannot open file chooser");
            // Returning false after clearing the callback tells the WebView that this client will
            // not answer it.
            return false;
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        mUploadMessage = uploadMsg;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(acceptType == null || acceptType.isEmpty() ? "*/*" : acceptType);
        try {
            mActivity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            mUploadMessage = null;
            // The page gets null at once, so its input is not left waiting.
            uploadMsg.onReceiveValue(null);
        }
    }

    /**
     * Passes a chooser result to the waiting page. Other request codes are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return;
        }
        // Single Uri from getData, null on cancel or when no data came back; the single-file
        // callback gets it as is.
        Uri result = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        if (mFilePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Several picks arrive in ClipData, e.g. three files give a three-element array;
                // otherwise the single Uri becomes a one-element array.
                if (data.getClipData() != null) {
                    results = new Uri[data.getClipData().getItemCount()];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = data.getClipData().getItemAt(i).getUri();
                    }
                } else if (result != null) {
                    results = new Uri[]{result};
                }
            }
            // Answered even with null and then cleared, so each callback is answered once.
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }
}
