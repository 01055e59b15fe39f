// Stand-in for MVVMHabit's CaocConfig (CustomActivityOnCrash settings; the library is not served
// here). apply() stores the settings and, when enabled, installs the crash handler: an uncaught
// exception opens the restart activity as a new task and ends the process; a second crash within
// minTimeBetweenCrashesMs, or one with no application or restart activity, goes to the handler
// that was there before.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.os.SystemClock;

import me.goldze.mvvmhabit.base.BaseApplication;

public class CaocConfig {
    private static CaocConfig sConfig = new CaocConfig();
    private static long lastCrashAt;

    public int backgroundMode;
    public boolean enabled = true;
    public boolean showErrorDetails = true;
    public boolean showRestartButton = true;
    public boolean trackActivities;
    public int minTimeBetweenCrashesMs = 3000;
    public Integer errorDrawable;
    public Class<? extends Activity> restartActivityClass;
    public Class<? extends Activity> errorActivityClass;

    public static CaocConfig getConfig() {
        return sConfig;
    }

    public static class Builder {
        private final CaocConfig config = new CaocConfig();

        public static Builder create() {
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public Builder errorActivity(Class<? extends Activity> errorActivityClass) {
            config.errorActivityClass = errorActivityClass;
            return this;
        }

        public void apply() {
            sConfig = config;
            if (!config.enabled) {
                return;
            }
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                Application app = BaseApplication.getInstance();
                long now = SystemClock.elapsedRealtime();
                boolean tooSoon = lastCrashAt > 0 && now - lastCrashAt < config.minTimeBetweenCrashesMs;
                lastCrashAt = now;
                // With no restart activity set, this stub hands the crash to the previous handler,
                // while CustomActivityOnCrash guesses one, such as the app's launcher activity.
                if (tooSoon || app == null || config.restartActivityClass == null) {
                    if (previous != null) {
                        previous.uncaughtException(thread, e);
                    }
                    return;
                }
                // Goes straight to the restart activity, unlike CustomActivityOnCrash, which first
                // opens an error activity. errorActivityClass, showErrorDetails,
                // showRestartButton, errorDrawable, trackActivities and backgroundMode are stored
                // but never read here.
                app.startActivity(new Intent(app, config.restartActivityClass)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                Process.killProcess(Process.myPid());
            });
        }
    }
}
