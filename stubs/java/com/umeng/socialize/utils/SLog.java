// Stand-in for Umeng Share's SLog (the library is not served here): debug logging is off.
package com.umeng.socialize.utils;

public class SLog {
    public static boolean isDebug() {
        return false;
    }
}
