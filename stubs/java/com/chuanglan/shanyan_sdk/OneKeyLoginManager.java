// Stand-in for the Shanyan (chuanglan) one-click login SDK's OneKeyLoginManager (the library is not
// served here). One-click login is not available: init, getPhoneInfo and openLoginAuth report a
// failure code on the main thread, so callers take their ordinary-login path. Never reports success.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** Failure code reported by every call; callers treat any code other than 1000 as failure. */
    public static final int CODE_NOT_AVAILABLE = 1023;
    public static final String MSG_NOT_AVAILABLE = "one-click login not available";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int preLoginTimeOut;
    private boolean debug;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only stored in preLoginTimeOut and never read in this stub, whereas the SDK uses it to limit
     * how long pre-login waits.
     */
    public void setTimeOutForPreLogin(int seconds) {
        this.preLoginTimeOut = seconds;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.getInitStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.getPhoneInfoStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
        }
    }

    /**
     * Empty body: both configs are dropped, whereas the SDK uses them to style its authorization
     * page.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /** No auth page opens; only the open listener hears of the failure. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener,
                              OneKeyLoginListener loginListener) {
        if (openListener != null) {
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE, MSG_NOT_AVAILABLE));
        }
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public void finishAuthActivity() {
    }
}
