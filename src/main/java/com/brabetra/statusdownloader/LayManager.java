/*
 * Turns sizes measured on a 1080 x 1920 layout into pixel sizes for the current screen, returned
 * as LinearLayout or ConstraintLayout params.
 */
package com.brabetra.statusdownloader;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Layout sizes given on a 1080 x 1920 design, scaled to the screen.
 */
public class LayManager {

    public static LinearLayout.LayoutParams linParams(Context context, int width, int height) {
        return new LinearLayout.LayoutParams(scaleWidth(context, width), scaleHeight(context, height));
    }

    public static ConstraintLayout.LayoutParams conParams(Context context, int width, int height) {
        return new ConstraintLayout.LayoutParams(scaleWidth(context, width), scaleHeight(context, height));
    }

    private static int scaleWidth(Context context, int width) {
        // Integer pixels, multiplied before dividing to keep precision: width 540 on a screen 1440
        // pixels wide gives 1440 * 540 / 1080 = 720.
        return context.getResources().getDisplayMetrics().widthPixels * width / 1080;
    }

    private static int scaleHeight(Context context, int height) {
        // Height scales against 1920 in the same way; 960 on a 2400-pixel screen gives 1200.
        return context.getResources().getDisplayMetrics().heightPixels * height / 1920;
    }
}
