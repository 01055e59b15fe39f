// Stand-in for Tencent MMKV (the served MMKV needs its native library, which cannot load on the
// JVM). It keeps MMKV's key-value role over an android SharedPreferences file, "mmkv_default";
// writes go to that file at once, as with MMKV. Only the members the project calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static Context sContext;
    private static String sRootDir;
    private static MMKV sDefault;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Remembers the context; returns the root directory of the store. */
    public static String initialize(Context context) {
        Context app = context.getApplicationContext();
        Context next = app != null ? app : context;
        if (next != sContext) {
            // another application (a new test run in the same JVM) gets its own store
            sDefault = null;
        }
        sContext = next;
        sRootDir = sContext.getFilesDir().getAbsolutePath() + "/mmkv";
        return sRootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public MMKV putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return this;
    }

    public MMKV putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return this;
    }

    public MMKV putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return this;
    }

    public MMKV putStringSet(String key, Set<String> values) {
        prefs.edit().putStringSet(key, values == null ? null : new HashSet<>(values)).apply();
        return this;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** Returns a copy of the stored set (callers change it and put it back), or defValues. */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> stored = prefs.getStringSet(key, null);
        return stored == null ? defValues : new HashSet<>(stored);
    }

    public MMKV remove(String key) {
        prefs.edit().remove(key).apply();
        return this;
    }

    /** Writes are already applied; kept for callers that chain remove(key).commit(). */
    public boolean commit() {
        return true;
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }
}
