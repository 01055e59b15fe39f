/*
 * Shows and closes one XPopup loading dialog through static calls. show builds the popup for an
 * Activity and stores it in a static field, and dismiss closes whatever popup that field last
 * received, if any.
 */
package com.bratalin.dymicticket.util;

import android.app.Activity;
import android.util.Log;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class LoadingUtil {

    private static final String TAG = "LoadingUtil";
    private static BasePopupView mBasePopupView;

    public static void show(Activity mActivity) {

        // Each call replaces the stored reference, so dismiss reaches only the most recently shown
        // popup.
        mBasePopupView = new XPopup.Builder(mActivity)
                .autoDismiss(true)
                .isDestroyOnDismiss(true)
                .asLoading()
                .show();

    }

    /**
     * 关闭
     */
    public static void dismiss() {
        Log.i(TAG, "dismiss: "+mBasePopupView);

        if (mBasePopupView != null) {
            mBasePopupView.dismiss();
        }
    }
}
