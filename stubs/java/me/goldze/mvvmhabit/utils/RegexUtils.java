// Stand-in for MVVMHabit's RegexUtils (the library is not served here): plain regular expressions.
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** Mainland China mobile number: 11 digits starting with 13-19. */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    private RegexUtils() {
    }

    /**
     * Any prefix from 13 to 19 passes here, which is wider than the library's list of per-carrier
     * prefixes.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }
}
