/* Stand-in for Firebase Performance (not served here): a named timer whose start, stop (with the
   elapsed time) and attributes are written to the Android log. */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private long startedAt = -1;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        if (startedAt >= 0) {
            Log.w(TAG, "trace " + name + " already started");
            return;
        }
        startedAt = SystemClock.elapsedRealtime();
        Log.i(TAG, "trace " + name + " started");
    }

    public synchronized void stop() {
        if (startedAt < 0) {
            Log.w(TAG, "trace " + name + " stopped without being started");
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
        Log.i(TAG, "trace " + name + " stopped after " + elapsed + " ms " + attributes);
    }

    public synchronized void putAttribute(String key, String value) {
        // There are no limits here, while Firebase Performance allows at most 5 attributes per
        // trace and rejects over-long keys or values.
        attributes.put(key, value);
    }
}
