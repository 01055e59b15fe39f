/*
 * Starts the app process: it keeps itself in a static field for getInstance, reads the saved
 * language choice into isEn and then runs every setup step in a fixed order. The public static
 * fields are app-wide state that any class may read or overwrite.
 */
package com.bratalin.dymicticket;

import android.app.Application;

import com.bratalin.dymicticket.util.AppUtil;
import com.bratalin.dymicticket.util.MMKVUtil;
import com.bratalin.dymicticket.util.MyActivityManager;
import com.tencent.mmkv.MMKV;

/**
 * The application: opens MMKV, reads the language flag and runs the SDK init chain.
 */
public class MyApp extends Application {
    private static MyApp instance;
    //当前是否英文
    public static boolean isEn;
    //上次刷新token的时间(秒)
    public static long refreshTime;
    //上次手动刷新通行证的时间(秒)
    public static long passFreshTime;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance already returns this application while the steps
        // below run.
        instance = this;
        // starts tracking the current activity (UserUtil and others open login from it)
        MyActivityManager.getInstance();
        MMKV.initialize(this);
        // Read once at start; isEn changes later only if other code writes it.
        isEn = MMKVUtil.getInstance().isEn();
        // AppUtil.getInstance() hands out a new object each time, so the steps run as one chain.
        AppUtil.getInstance().stepContext(this)
                .initMvvmCore(this)
                .initAliRouter(this)
                .initOneKeyLogin()
                .initDownload(this)
                .initOss(this)
                .initVideoPlayer()
                .initUmeng()
                .initZxing();
    }
}
