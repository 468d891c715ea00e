/* Stand-in for the Meta Audience Network SDK (not served here): an empty banner view; a load finds
   no fill, and with no listener set there is nobody to tell. */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        // Only logged here; the SDK would fetch a banner and report to its listener.
        Log.d("AudienceNetwork", "banner " + placementId + ": no fill");
    }

    public void destroy() {
    }
}
