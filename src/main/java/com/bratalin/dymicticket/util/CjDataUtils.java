/*
 * Formats how long ago a millisecond timestamp was, as short relative Chinese text from "just now"
 * through years.
 */
package com.bratalin.dymicticket.util;

public class CjDataUtils {
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = ONE_MINUTE * 60;
    private static final long ONE_DAY = ONE_HOUR * 24;
    /**
     * A month is fixed at 30 days and a year at 12 such months, which is 360 days.
     */
    private static final long ONE_MONTH = ONE_DAY * 30;
    private static final long ONE_YEAR = ONE_MONTH * 12;

    public static String getHomeNewTime(long d) {
        float diff = System.currentTimeMillis() - d;
        float xx1 = diff / ONE_MINUTE;
        float xx2 = diff / ONE_HOUR;
        float xx3 = diff / ONE_DAY;
        float xx4 = diff / ONE_MONTH;
        float xx5 = diff / ONE_YEAR;
        // A diff of one minute or less, including a timestamp in the future, counts as just
        // published. Minutes are truncated, while hours, days, months and years are rounded: a
        // 90-minute diff gives xx2 = 1.5, which rounds to 2 hours.
        if(xx1<=1){
            return "刚刚发布";
        }else if (xx1 <= 60) {
            return (int) xx1 + "分钟前";
        } else if (xx2 <= 24) {
            return Math.round(xx2) + "小时前";
        } else if (xx3 <= 30) {
            return Math.round(xx3) + "天前";
        } else if (xx4 <= 12) {
            return Math.round(xx4) + "月前";
        } else {
            return Math.round(xx5) + "年前";
        }
    }
}
