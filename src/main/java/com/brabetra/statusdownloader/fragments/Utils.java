/*
 * Holds one status path in a static field that any screen can read or overwrite.
 */
package com.brabetra.statusdownloader.fragments;

/**
 * The status that PreviewStatusActivity shows: set by the grid before it opens the preview.
 */
public class Utils {
    public static String mPath;
}
