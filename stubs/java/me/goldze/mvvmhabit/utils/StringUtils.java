// Stand-in for MVVMHabit's StringUtils of the customised fork (the library is not served here).
package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Password rule from the callers' message ("需包括大写字母、小写字母、数字、特殊字符三种及以上"):
     * at least three of upper-case letters, lower-case letters, digits and other characters.
     * The callers check the length (at least 8) themselves.
     */
    public static boolean cheakPsdRule(String psd) {
        if (psd == null) {
            return false;
        }
        boolean upper = false, lower = false, digit = false, special = false;
        for (int i = 0; i < psd.length(); i++) {
            char c = psd.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else if (!Character.isWhitespace(c)) {
                special = true;
            }
        }
        int kinds = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0);
        return kinds >= 3;
    }
}
