/*
 * Static helpers that turn server values into display strings: full URLs from relative paths,
 * durations, date and time ranges, relative message times, bilingual error text and labels for
 * numeric codes. The date helpers parse input with TimeUtils.string2Date and reformat it with a
 * new SimpleDateFormat on each call. For empty input they fall back to placeholders such as 待定 or
 * a single space. getMsgTime relies on the millisecond constants declared further down.
 */
package com.bratalin.dymicticket.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.bratalin.dymicticket.MyApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TextUtil {

    /**
     * Values starting with "http" (so https too) are returned as they are. Anything else gets the
     * stored host and a slash in front, so "img/a.png" becomes host + "/img/a.png". Empty or null
     * input returns "" without reading the host.
     */
    public static String buildHttp(String object){
        if(!TextUtils.isEmpty(object)){
            String host = MMKVUtil.getInstance().getString(MMKVUtil.host);
            String http=host+"/";
            if(object.startsWith("http")){
                return object;
            }else {
                return http+object;
            }
        }else {
            return "";
        }

    }

    /**
     * Formats a count of seconds as HH:mm:ss. For 3725: hour 1, remainder 125, minute 2, second 5,
     * giving "01:02:05". Hours above 99 print in full, e.g. 360000 gives "100:00:00".
     */
    public static String timeConversion(int days) {
        int hour = 0;
        int minute = 0;
        int second = days % 3600;//不足一小时的剩余秒数

        if (days >= 3600) {//大于一小时
            hour = days / 3600;
            if (second >= 60) {
                minute = second / 60;
                second = second % 60;
            }
        } else {
            minute = days / 60;
            second = days % 60;
        }

        //小时，分钟，秒
        return (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":"
                + (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":"
                + (second < 10 ? "0" + second : String.valueOf(second));
    }

    public static String buildMultiplyDate(String tvStart, String tvEnd) {
        // If either end is missing, the date part is 待定, and each present side still shows its own
        // clock part.
        String dateTime = (TextUtils.isEmpty(tvStart) || TextUtils.isEmpty(tvEnd)) ? "待定" : "";
        if (!TextUtils.isEmpty(tvStart) && !TextUtils.isEmpty(tvEnd)) {
            Date dateStart = TimeUtils.string2Date(tvStart);
            Date dateEnd = TimeUtils.string2Date(tvEnd);
            SimpleDateFormat sdateStart = new SimpleDateFormat("yyyy/MM/dd");
            String endDate = new SimpleDateFormat("yyyy/MM/dd").format(dateEnd);
            SimpleDateFormat sdateEnd = new SimpleDateFormat("MM/dd");
            String startDate = sdateStart.format(dateStart);
            // A same-day range shows one full date. Otherwise the end shows only month and day
            // after a dash, as yyyy/MM/dd-MM/dd.
            if (!endDate.equals(startDate)) {
                dateTime = startDate + "-" + sdateEnd.format(dateEnd);
            } else {
                dateTime = startDate;
            }
        }


        // Two spaces separate date and clock. Each present value must follow the yyyy-MM-dd
        // HH:mm:ss layout: substring(11, length - 3) keeps HH:mm, so a value ending in " 10:30:45"
        // gives "10:30".
        dateTime += "  " + (TextUtils.isEmpty(tvStart) ? "待定" : tvStart.substring(11, tvStart.length() - 3)) + "-" + (TextUtils.isEmpty(tvEnd) ? "待定" : tvEnd.substring(11, tvEnd.length() - 3));

        return dateTime;
    }

    /**
     * The start shows its full date and time and the end only its clock, joined by "-". Each side
     * becomes 待定 on its own when empty.
     */
    public static String buildStartEndTime(String mStart_at, String mEnd_at) {
        String start_at = TextUtils.isEmpty(mStart_at) ? "待定" : "";
        String end_at = TextUtils.isEmpty(mEnd_at) ? "待定" : "";

        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            start_at = sdfStart.format(dateStart);
        }
        if (!TextUtils.isEmpty(mEnd_at)) {
            Date dateEnd = TimeUtils.string2Date(mEnd_at);
            SimpleDateFormat sdfEnd = new SimpleDateFormat("HH:mm");
            end_at = sdfEnd.format(dateEnd);
        }

        return start_at + "-" + end_at;
    }
    /**
     * Both sides are reduced to HH:mm, and a missing side reads 待定.
     */
    public static String buildTimeGap(String mStart_at, String mEnd_at) {
        String start_at = TextUtils.isEmpty(mStart_at) ? "待定" : "";
        String end_at = TextUtils.isEmpty(mEnd_at) ? "待定" : "";

        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm");
            start_at = sdfStart.format(dateStart);
        }
        if (!TextUtils.isEmpty(mEnd_at)) {
            Date dateEnd = TimeUtils.string2Date(mEnd_at);
            SimpleDateFormat sdfEnd = new SimpleDateFormat("HH:mm");
            end_at = sdfEnd.format(dateEnd);
        }

        return start_at + "-" + end_at;
    }

    /**
     * Empty input returns a single space rather than an empty string, as do the other single-value
     * getters below.
     */
    public static String getTimeDate(String mStart_at) {
        String  start_at =" ";
        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("yyyy-MM-dd");
            start_at = sdfStart.format(dateStart);
        }
        return start_at;
    }
    /**
     * format is any SimpleDateFormat pattern, and an invalid pattern throws from the constructor.
     */
    public static String getTimeDate(String mStart_at,String format) {
        String  start_at =" ";
        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat(format);
            start_at = sdfStart.format(dateStart);
        }
        return start_at;
    }


    public static String getTimeMMDD(String mStart_at) {
        String  start_at =" ";
        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("MM.dd");
            start_at = sdfStart.format(dateStart);
        }
        return start_at;
    }
    /**
     * hh is the 12-hour clock with no AM/PM marker, so 13:05 and 01:05 both print "01:05".
     * getTimeMill24 gives 24-hour output.
     */
    public static String getTimeMill(String mStart_at) {
        String  start_at =" ";
        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("hh:mm");
            start_at = sdfStart.format(dateStart);
        }
        return start_at;
    }
    public static String getTimeMill24(String mStart_at) {
        String  start_at =" ";
        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm");
            start_at = sdfStart.format(dateStart);
        }
        return start_at;
    }
    /**
     * Produces the same output as buildTimeGap.
     */
    public static String buildStartEndTimeNoDate(String mStart_at, String mEnd_at) {
        String start_at = TextUtils.isEmpty(mStart_at) ? "待定" : "";
        String end_at = TextUtils.isEmpty(mEnd_at) ? "待定" : "";

        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm");
            start_at = sdfStart.format(dateStart);
        }
        if (!TextUtils.isEmpty(mEnd_at)) {
            Date dateEnd = TimeUtils.string2Date(mEnd_at);
            SimpleDateFormat sdfEnd = new SimpleDateFormat("HH:mm");
            end_at = sdfEnd.format(dateEnd);
        }

        return start_at + "-" + end_at;
    }

    /**
     * Returns the prompt 请输入 when empty, otherwise the HH:mm clock.
     */
    public static String buildimeNoDate(String mStart_at) {
        String start_at = TextUtils.isEmpty(mStart_at) ? "请输入" : "";

        if (!TextUtils.isEmpty(mStart_at)) {
            Date dateStart = TimeUtils.string2Date(mStart_at);
            SimpleDateFormat sdfStart = new SimpleDateFormat("HH:mm");
            start_at = sdfStart.format(dateStart);
        }
        return start_at ;
    }


    /**
     * Server messages may hold two languages split by '|'. "中文|English" returns the second part
     * when MyApp.isEn is set and the first part otherwise. Without a second part the first is
     * always used. A bare "|" splits into an empty array because trailing empty strings are
     * dropped, so the original message is returned. message must not be null.
     */
    public static String errorMessage(String message) {
        if (message.contains("|")) {
            String[] s = message.split("\\|");
            if (s.length >0) {
                return MyApp.isEn && s.length > 1 ? s[1]:s[0];
            } else {
                return message;
            }
        } else {
            return message;
        }
    }


    /**
     * Under 1 s gives 刚刚, under a minute gives seconds ago, and under an hour gives minutes ago.
     * Anything older gives 今天 or 昨天 with HH:mm, or a full date. A diff of 90000 ms gives 1分钟前.
     * Future timestamps give a negative diff and so read 刚刚. Any exception yields "".
     */
    public static String getMsgTime(long times) {

        try {
            String timeStr = "";
            long diff = System.currentTimeMillis() - times;
            if (diff < 1000L) {
                timeStr = "刚刚";
            } else if (diff < ONE_MINUTE) {
                timeStr = (toSeconds(diff) > 0 ? toSeconds(diff) : 1) + "秒前";
            } else if (diff < ONE_HOUR) {
                timeStr = (toMinutes(diff) > 0 ? toMinutes(diff) : 1) + "分钟前";

            } else {

                // The calendar is reset to local midnight today. Times at or after it count as
                // today, and those within the 24 hours before it count as yesterday.
                Calendar cd = Calendar.getInstance();
                cd.set(Calendar.HOUR_OF_DAY, 0);
                cd.set(Calendar.MINUTE, 0);
                cd.set(Calendar.SECOND, 0);
                cd.set(Calendar.MILLISECOND, 0);
                long date = cd.getTimeInMillis();

                SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

                if (times >= date) {
                    timeStr = "今天" + formatter.format(TimeUtils.millis2Date(times));
                } else if (times >= date - ONE_DAY) {
                    timeStr = "昨天" + formatter.format(TimeUtils.millis2Date(times));
                } else {
                    timeStr = TimeUtils.millis2String(times, "yyyy-MM-dd HH:mm");
                }

            }
            return timeStr;
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Millisecond spans used by getMsgTime; ONE_DAY works out to 86400000.
     */
    private final static long ONE_MINUTE = 60L * 1000L;
    private final static long ONE_HOUR = 60L * ONE_MINUTE;
    private final static long ONE_DAY = 24L * ONE_HOUR;
    private final static long ONE_WEEK = 7 * ONE_DAY;

    /**
     * Each converter truncates by integer division on the one below it, e.g. toMinutes(119999) is
     * 119 / 60 = 1.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 365L;
    }



    /**
     * Maps document type codes to labels. Unknown codes fall back to the same label as 1.
     */
    public static String getCardName(int type){
        switch (type) {
            case 1:
                return "身份证";
            case 2:
                return "护照";
            case 3:
                return "港澳通行证";
            case 4:
                return "台胞证";
            case 5:
                return "军官证/士官证";
            case 6:
                return "外国人永久居留证";
            default:
                return "身份证";
        }
    }
    /**
     * 0 and any unknown code both map to 未知.
     */
    public static String getHesuanStatus(int status) {
        switch (status) {
            case 0:
                return "未知";
            case 1:
                return "阴性";
            case 2:
                return "阳性";
            default:
                return "未知";
        }
    }
    /**
     * Unknown codes give an empty string, unlike getHesuanStatus.
     */
    public static String getCodeStatus(int status) {
        switch (status) {
            case 1:
                return "绿色";
            case 2:
                return "黄色";
            case 3:
                return "红色";
            default:
                return "";
        }
    }
    /**
     * 0 and 1 share 待审核, and any code outside 0 to 5 reads 暂存.
     */
    public static String getEpidemicStatus(int status) {
        switch (status) {
            case 0:
                return "待审核";
            case 1:
                return "待审核";
            case 2:
                return "审核通过";
            case 3:
                return "机审未通过";
            case 4:
                return "审核拒绝";
            case 5:
                return "需要更新";
            default:
                return "暂存";
        }
    }

    /**
     * Unknown codes return an empty string.
     */
    public static String getEntryStatus(int status) {
        switch (status) {
            case 0://未提交
                return "未提交";
            case 1:
                return "可通行";
            case 2:
                return "待更新";
            case 3:
                return "已冻结";
            default:
                return "";
        }
    }

}
