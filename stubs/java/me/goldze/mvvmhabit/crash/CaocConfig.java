// Stand-in for MVVMHabit's CaocConfig (CustomActivityOnCrash settings; the library is not served
// here). The builder only stores the settings; no crash handler is installed.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

public class CaocConfig {
    private static CaocConfig sConfig = new CaocConfig();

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
        }
    }
}
