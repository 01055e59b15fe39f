/*
 * Keeps a weak reference to the activity most recently created or resumed. Lifecycle callbacks,
 * registered by the constructor on the application from MyApp.getInstance, keep it current.
 * getInstance builds a new manager, with fresh callbacks and an empty reference, whenever the
 * application differs from the one the current manager registered with. Because the activity is
 * held weakly it can be collected once it is gone, so callers must expect null from
 * getCurrentActivity.
 */
package com.bratalin.dymicticket.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bratalin.dymicticket.MyApp;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front (weakly), so code without a screen at hand (e.g. the login
 * gate in UserUtil) can start activities from it. On creation it registers activity lifecycle
 * callbacks on the application, which keep the current activity up to date.
 */
public class MyActivityManager {

    private static volatile MyActivityManager sInstance;
    /** The application the callbacks are registered with (a JVM host starts a new one per test). */
    private static Application sRegisteredWith;
    private WeakReference<Activity> sCurrentActivityWeakRef;

    private MyActivityManager() {
        Application app = MyApp.getInstance();
        sRegisteredWith = app;
        // Without an application no callbacks are registered, and the reference changes only
        // through setCurrentActivity.
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    setCurrentActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    setCurrentActivity(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Clears the reference only if the destroyed activity is still the remembered
                    // one; a newer activity that has already taken its place is kept.
                    if (getCurrentActivity() == activity) {
                        sCurrentActivityWeakRef = null;
                    }
                }
            });
        }
    }

    public static MyActivityManager getInstance() {
        // The check is repeated under the class lock so that two threads seeing a missing or
        // outdated instance do not both build one.
        if (sInstance == null || sRegisteredWith != MyApp.getInstance()) {
            synchronized (MyActivityManager.class) {
                if (sInstance == null || sRegisteredWith != MyApp.getInstance()) {
                    sInstance = new MyActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @return the activity last created or resumed, or null when none is alive
     */
    public Activity getCurrentActivity() {
        // The reference is null before any activity is seen and after the current one is
        // destroyed. get also returns null once the activity has been collected.
        return sCurrentActivityWeakRef == null ? null : sCurrentActivityWeakRef.get();
    }

    public void setCurrentActivity(Activity activity) {
        sCurrentActivityWeakRef = new WeakReference<>(activity);
    }
}
