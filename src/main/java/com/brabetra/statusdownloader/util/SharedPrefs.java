/*
 * Gives every caller access to one private preferences file, opened by name each time. It stores
 * an int night mode and string values under caller-chosen keys. The "2" variants read and write
 * the same file and keys as the plain ones, so a value set through one is visible through the
 * other.
 */
package com.brabetra.statusdownloader.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app's settings, in one preferences file: the night mode and the status folders' tree URIs.
 */
public class SharedPrefs {

    private static final String PREFS = "status_saver_prefs";

    private static SharedPreferences prefs(Context context) {
        // `getSharedPreferences` returns the same instance for the same name, so opening the file
        // on each call shares one cache.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** AppCompatDelegate.MODE_NIGHT_NO (1, the default) or MODE_NIGHT_YES (2). */
    public static int getAppNightDayMode(Context context) {
        // Falls back to MODE_NIGHT_NO until a night mode has been stored with `setInt` under
        // "night_mode".
        return prefs(context).getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
    }

    public static void setInt(Context context, String key, int value) {
        // `apply` updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static String getFile(Context context, String key, String defValue) {
        // Returns `defValue` when the key has never been set.
        return prefs(context).getString(key, defValue);
    }

    public static void setFile(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getFile2(Context context, String key, String defValue) {
        // Delegates to `getFile`, so both names share the same keys and values.
        return getFile(context, key, defValue);
    }

    public static void setFile2(Context context, String key, String value) {
        setFile(context, key, value);
    }
}
