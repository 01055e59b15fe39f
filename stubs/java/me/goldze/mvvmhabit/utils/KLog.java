// Stand-in for MVVMHabit's KLog (the library is not served here): debug logging switch.
package me.goldze.mvvmhabit.utils;

public final class KLog {
    private static boolean sShowLog = false;

    private KLog() {
    }

    public static void init(boolean showLog) {
        sShowLog = showLog;
    }

    public static boolean isShowLog() {
        return sShowLog;
    }
}
