/*
 * Holds two app-wide static flags, both true when the process starts, which any code may read or
 * clear.
 */
package com.brabetra.statusdownloader;

import android.app.Application;

/**
 * The app's Application. The two flags say whether the splash may show its interstitial or its
 * app-open ad once loaded.
 */
public class MyApplication extends Application {

    public static boolean showSplash = true;
    public static boolean showAppOpenAd = true;
}
