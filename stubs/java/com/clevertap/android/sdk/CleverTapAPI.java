/* Stand-in for the CleverTap SDK (not served here): events are written to the Android log. */
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class CleverTapAPI {
    private static final CleverTapAPI INSTANCE = new CleverTapAPI();

    private CleverTapAPI() {
    }

    public static CleverTapAPI getDefaultInstance(Context context) {
        return INSTANCE;
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        // Only logged here; the real SDK sends events to its servers.
        Log.i("CleverTap", "event " + eventName + " " + eventActions);
    }
}
