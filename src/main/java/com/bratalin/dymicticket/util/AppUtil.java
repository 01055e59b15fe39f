/*
 * Sets up the app's third-party libraries at startup through chainable init methods that each
 * return `this`. The covered libraries are logging and the crash screen, routing, one-key login,
 * downloads, the video player, Umeng with WeChat share, and Bugly upgrades. `initOneKeyLogin`,
 * `initVideoPlayer`, `initUmeng` and `initZxing` read the Context stored by `stepContext`, so that
 * must come first on the same object. The other methods take the Application as a parameter.
 * `getInstance` returns `instance` when it is set, and otherwise a new object it does not store,
 * so a chain must keep using the object it began with.
 */
package com.bratalin.dymicticket.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.bratalin.dymicticket.MyApp;
import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.busi.splash.SplashActivity;
import com.kk.taurus.exoplayer.ExoMediaPlayer;
import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.config.PlayerLibrary;
import com.kk.taurus.playerbase.record.PlayRecordManager;
import com.koms.fert.co.mpd.Km;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.utils.SLog;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

import java.util.HashMap;
import java.util.Map;

public class AppUtil {
    /**
     * `getInstance` reads this field but never assigns it.
     */
    public static AppUtil instance;
    private Context mContext;

    /**
     * 上下文(设置一次就好)
     */
    public AppUtil stepContext(Context mMyApp) {
        // initOneKeyLogin, initVideoPlayer, initUmeng and initZxing read mContext, so set it on the same
        // object before calling them.
        this.mContext = mMyApp;
        return this;
    }

    public static AppUtil getInstance() {
        if (instance != null) {
            return instance;
        }
        // The new object is not kept, so two calls give two objects, and the second one has no
        // Context.
        return new AppUtil();
    }

    /**
     * 初始化MVVMframework
     */
    public AppUtil initMvvmCore(MyApp mMyApp) {
        KLog.init(true);
        // Registers the application with the MVVM base before the crash configuration below is
        // applied.
        BaseApplication.setApplication(mMyApp);
        //全局捕获异常
        CaocConfig.Builder.create()
                .backgroundMode(0) //后台模式
                .enabled(true) //是否启动全局异常捕获
                .showErrorDetails(true) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //应用程序崩溃之间必须经过的时间（以毫秒为单位）
                .errorDrawable(R.mipmap.app_logo) //错误图标
                .restartActivity(SplashActivity.class) //重新启动后的activity, 为null则关闭程序
                .errorActivity(SplashActivity.class) //崩溃后的错误activity，为null则使用默认
                .apply();

        return this;
    }

    /**
     * ali路由
     */
    public AppUtil initAliRouter(Application mApplication) {
        // ARouter's log and debug modes follow Umeng's social-log debug flag rather than a flag of
        // their own.
        if (SLog.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter's Gradle plugin would register the route tables (ours and arouter-api's own
        // services) into LogisticsCenter; without it ARouter.init looks for them in the APK's dex,
        // which a JVM host (Robolectric) lacks. Join the groups the root tables list before init, so
        // that init also finds the interceptor service every navigation goes through.
        for (IRouteRoot root : new IRouteRoot[]{new ARouter$$Root$$app(), new ARouter$$Root$$arouterapi()}) {
            // A fresh map per root keeps each root's groups separate.
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            root.loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                try {
                    // `newInstance` needs a public no-arg constructor. A group that fails is
                    // logged and skipped, so the remaining groups still load.
                    LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
                } catch (Exception e) {
                    Log.e("ARouter", "route group " + group.getKey(), e);
                }
            }
        }
        // Must run after the loop, because init only sees groups that are already registered.
        ARouter.init(mApplication);
        return this;
    }

    /**
     * 一键登陆
     */
    public AppUtil initOneKeyLogin() {
        OneKeyLoginManager.getInstance().setTimeOutForPreLogin(
                2);//预取号超时时间为2秒

        OneKeyLoginManager.getInstance().setDebug(true);
        // Initialisation reports back through the listener, which ignores the result, so a failed
        // init is not surfaced here.
        OneKeyLoginManager.getInstance().init(mContext, "YOUR_SHANYAN_APP_ID",
                new InitListener() {
                    @Override
                    public void getInitStatus(final int code, final String result) {
                    }
                });
        return this;
    }

    /**
     * 初始化下载服务
     */
    public AppUtil initDownload(Application mContext) {
        // Takes the Application directly and does not use the stored Context.
        FileDownloader.setupOnApplicationOnCreate(mContext);
        return this;
    }

    /**
     * 初始化oss
     */
    public AppUtil initOss( Application mContext ) {
        Km.getInstance().load(mContext,"618");
        return this;
    }

    /**
     * 视频播放器
     */
    public AppUtil initVideoPlayer() {
        PlayerConfig.setUseDefaultNetworkEventProducer(true);
        PlayerLibrary.init(mContext);
        // `PlayerLibrary` is initialised before the Exo decoder is registered. With play records
        // on, up to 100 entries are kept.
        ExoMediaPlayer.init(mContext);
        PlayerConfig.playRecord(true);
        PlayRecordManager.setRecordConfig(
                new PlayRecordManager.RecordConfig.Builder().setMaxRecordCount(100)
                        .build());
        return this;
    }

    /**
     * 初始化友盟
     */
    public AppUtil initUmeng() {
        UMConfigure.setLogEnabled(true);
        // Initialises with channel `"umeng"` and the phone device type. Logging is enabled just
        // above.
        UMConfigure.init(mContext,
                "YOUR_UMENG_APP_KEY",
                "umeng",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_MESSAGE_SECRET");
        //微信分享 注册
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // This authority has to match a FileProvider declared in the manifest for WeChat file
        // sharing to work.
        PlatformConfig.setWXFileProvider("com.bratalin.dymicticket.fileprovider");

        // Push setup runs after `UMConfigure.init`, because it depends on the SDK having been
        // initialised.
        PushHelper.init(mContext);
        return this;
    }

    /**
     * 初始化Bugly升级
     */
    public AppUtil initZxing() {
        //清空升级相关的toast文字
        Beta.strToastYourAreTheLatestVersion = "";
        Beta.strToastCheckUpgradeError = "";
        Beta.strToastCheckingUpgrade = "";
        //自动检查升级
        Beta.autoCheckUpgrade = true;
        //是否自动初始化，默认true
        Beta.autoInit = true;
        //初始化等待时间
        Beta.initDelay = 10 * 1000;
        //初始化Bugly
        Bugly.init(mContext, "YOUR_BUGLY_APP_ID", true);
        // With auto-init on and a 10-second `initDelay`, the upgrade check starts 10 seconds after
        // `Bugly.init`, not during startup.
        return this;
    }
}
