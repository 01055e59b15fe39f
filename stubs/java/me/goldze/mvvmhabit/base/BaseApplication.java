// Stand-in for MVVMHabit's BaseApplication (customised fork; the library is not served here).
// Keeps the application instance for the library's utilities (ToastUtils...).
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {

    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static synchronized void setApplication(Application application) {
        sInstance = application;
    }

    /** The application given to setApplication, or the running one found by utilcode. */
    public static Application getInstance() {
        // Falls back to utilcode's application, where MVVMHabit throws if setApplication was never
        // called.
        if (sInstance == null) {
            sInstance = com.blankj.utilcode.util.Utils.getApp();
        }
        return sInstance;
    }
}
