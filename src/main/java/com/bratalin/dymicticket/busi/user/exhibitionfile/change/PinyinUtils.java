/*
 * Makes a single static pass: an optional ICU transliteration, then a filter that keeps ASCII
 * letters and digits and lowercases them. The transliterator is created on first use and then
 * shared by every call.
 */
package com.bratalin.dymicticket.busi.user.exhibitionfile.change;

import android.os.Build;

/**
 * Turns a Chinese name into lowercase pinyin without tones or spaces, for the A–Z side bar
 * (only its first letter is used). Uses the platform ICU "Han-Latin" transliterator (Android 10+);
 * where that is missing, ASCII letters and digits are kept and every other character becomes "#".
 */
public class PinyinUtils {

    private static Object transliterator;

    public static String getPingYin(String inputString) {
        // Null gives an empty string, and so does an empty input, because the loop then runs zero
        // times.
        if (inputString == null) {
            return "";
        }
        String latin = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (transliterator == null) {
                    transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
                }
                latin = ((android.icu.text.Transliterator) transliterator).transliterate(inputString);
            } catch (RuntimeException e) {
                latin = null;
            }
        }
        StringBuilder sb = new StringBuilder();
        String source = latin != null ? latin : inputString;
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(Character.toLowerCase(c));
            } else if (latin == null && !Character.isWhitespace(c)) {
                sb.append('#');
            }
        }
        return sb.toString();
    }
}
