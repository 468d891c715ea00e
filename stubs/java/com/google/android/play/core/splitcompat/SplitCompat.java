/* Stand-in for Google Play Core (not served here): the feature modules are built into this APK, so
   there is nothing to install; both calls report success. */
package com.google.android.play.core.splitcompat;

import android.content.Context;

public final class SplitCompat {
    private SplitCompat() {
    }

    public static boolean install(Context context) {
        return true;
    }

    public static boolean installActivity(Context context) {
        return true;
    }
}
