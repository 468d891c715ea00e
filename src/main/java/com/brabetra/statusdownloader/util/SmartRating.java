package com.brabetra.statusdownloader.util;

import android.app.Activity;

/** Compile-only form; its own issue completes it. */
public class SmartRating {

    private static final SmartRating INSTANCE = new SmartRating();

    public static SmartRating getInstance() {
        return INSTANCE;
    }

    public void showRatingDialog(Activity activity) {
    }
}
