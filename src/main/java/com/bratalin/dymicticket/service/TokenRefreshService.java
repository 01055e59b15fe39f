/*
 * Runs in the background to keep the session token fresh: it holds a partial wake lock for as long
 * as it lives and runs a check on the main looper every 15 minutes. Each check looks at how long
 * ago `GuidePageActivity.requestTimeStamp` was set, and after more than 13 minutes it asks for a
 * new token and resets that stamp. A logged-in user gets a token refresh; anyone else gets a new
 * tourist token. Successful replies swap and save the tokens through `UserUtil`. `onCreate` starts
 * the loop and takes the lock, and `onDestroy` stops the loop and releases the lock.
 */
package com.bratalin.dymicticket.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.util.Log;

import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.busi.home.guide.GuidePageActivity;
import com.bratalin.dymicticket.busi.login.LoginMainActivity;
import com.bratalin.dymicticket.resp.BaseResp;
import com.bratalin.dymicticket.resp.TokenResp;
import com.bratalin.dymicticket.util.UserUtil;
import com.bratalin.dymicticket.util.http.BaseObserver;
import com.bratalin.dymicticket.util.http.RetrofitTokenUtils;
import com.bratalin.dymicticket.util.http.RetrofitUtils;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TokenRefreshService extends Service {
    private static final String TAG = "TokenRefreshService";
    /**
     * Drives the 15-minute loop. It is set to null in `onDestroy` only after the pending runnable
     * is removed, so no queued tick can reach the null handler.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private PowerManager.WakeLock mWakeLock;
    private Handler removeHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates and acquires at most one lock, because it only acts while `mWakeLock` is null. A
     * second call before `releaseWakeLock` does nothing. `PARTIAL_WAKE_LOCK` keeps the CPU running
     * with the screen off, so the handler's delayed posts keep firing.
     */
    private void acquireWakeLock() {
        if (null == mWakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "myService");
            if (null != mWakeLock) {
                mWakeLock.acquire();
            }
        }
    }

    /**
     * Nulling the field lets a later `acquireWakeLock` create a fresh lock instead of skipping.
     */
    private void releaseWakeLock() {
        if (null != mWakeLock) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    private void refreshToken() {
        // Despite its name, `millis` holds whole seconds. `MyApp.refreshTime` is a static shared
        // with the app, so a refresh recorded anywhere blocks this one for 3 seconds. For example,
        // with `refreshTime` at 1000, a call at 1003 returns (1003 - 1000 = 3, and 3 <= 3), while
        // a call at 1004 sends the request.
        long millis = System.currentTimeMillis() / 1000;
        if ((millis - MyApp.refreshTime) <= 3) return;
        MyApp.refreshTime = millis;
        RetrofitTokenUtils.getInstance().create()
                .refreshToken(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<TokenResp>>() {
                    @Override
                    public void onNext(BaseResp<TokenResp> tokenRespBaseResp) {
                        // On success the new refresh and jwt tokens replace the current pair and
                        // are then saved as the user's token.
                        if (tokenRespBaseResp.getCode()) {
                            //重置匿名与新token
                            UserUtil.swapToken(false, tokenRespBaseResp.data.refresh, tokenRespBaseResp.data.jwt);
                            //设置新的access
                            UserUtil.saveUserToken(tokenRespBaseResp.data.refresh, tokenRespBaseResp.data.jwt, true);
                        } else {
                            // Code 429 is dropped, so the next attempt is the next tick. Code 1002
                            // calls `refreshToken` again, but the 3-second guard applies. If the
                            // reply arrives at second 1001 for a request made at 1000, the retry
                            // returns without sending. Any other code opens the login page.
                            if (tokenRespBaseResp.code != 429) {
                                if (tokenRespBaseResp.code == 1002) {
                                    refreshToken();
                                } else {
                                    //无token 直接进入登录页
                                    Intent intent = new Intent(TokenRefreshService.this, LoginMainActivity.class);
                                    // `FLAG_ACTIVITY_NEW_TASK` is required because the activity is
                                    // started from a Service context rather than an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                    // Errors are ignored, so a failed request is not retried until a later tick
                    // finds the stamp old enough.
                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    private Runnable mTimeCounterRunnable =
            new Runnable() {
                @Override
                public void run() {
                    // The 13-minute threshold (780000 ms) is below the 15-minute period (900000
                    // ms), so a tick normally refreshes whenever this service set the stamp on the
                    // previous tick. If other code set the shared stamp more recently, the tick
                    // skips.
                    boolean needCreateToken = System.currentTimeMillis() - GuidePageActivity.requestTimeStamp > 1000 * 60 *
                            13;
                    if (needCreateToken) {
                        if (UserUtil.isLogin()) {
                            //刷新token
                            refreshToken();
                        } else {
                            //重置匿名
                            refreshToristToken();
                        }
                        // The stamp is reset even when the 3-second guard dropped the request.
                        GuidePageActivity.requestTimeStamp = System.currentTimeMillis();
                    }
                    // Reposts itself unconditionally. The loop ends only when `onDestroy` removes
                    // the callback.
                    mHandler.postDelayed(this, 1000 * 60 * 15);
                }
            };

    /**
     * Seconds of the last tourist token request, for the same 3-second guard as refreshToken.
     */
    private long touristTime;

    /**
     * Uses the per-instance `touristTime` for its guard, unlike `refreshToken`, which uses the
     * app-wide `MyApp.refreshTime`.
     */
    private void refreshToristToken() {
        long millis = System.currentTimeMillis() / 1000;
        if ((millis - touristTime) <= 3) return;
        touristTime = millis;
        RetrofitUtils.getInstance().create()
                .getTouristToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseResp<String>>() {
                    @Override
                    public void onNext(BaseResp<String> mAdResp) {
                        if (mAdResp.getCode()) {
                            // A tourist token has no refresh token, so an empty string is passed
                            // with the `true` flag.
                            UserUtil.swapToken(true, "", mAdResp.data);
                            UserUtil.saveTouristToken(mAdResp.data);
                        } else {
                            // An unsuccessful code asks again, subject to the 3-second guard, so
                            // a quick refusal waits for the next tick. An error stops the chain,
                            // since onError does nothing.
                            refreshToristToken();
                        }
                    }

                    @Override
                    public void onError(String e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    /**
     * Calls `run()` directly, so the first check happens immediately rather than 15 minutes after
     * start.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        acquireWakeLock();
        Log.i(TAG, "onCreate: ");
        //开启计时
        mTimeCounterRunnable.run();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the base `Service` default, `START_STICKY` on current targets, so the system may
        // recreate a killed service, and that re-runs `onCreate` and a first check.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lock is released before the loop is stopped. Both steps are needed so neither the
        // CPU hold nor the ticks outlive the service.
        releaseWakeLock();
        if (null != mHandler) {
            mHandler.removeCallbacks(mTimeCounterRunnable);
            mHandler = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
