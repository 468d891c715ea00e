/* Stand-in for the AdMost SDK (not served here): every interstitial load answers "no fill" through
   the listener's onFail, posted on the main Looper. */
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import admost.sdk.listener.AdMostAdListener;

public class AdMostInterstitial {
    private final AdMostAdListener listener;

    public AdMostInterstitial(Activity activity, String zoneId, AdMostAdListener listener) {
        this.listener = listener;
    }

    public void refreshAd(boolean autoShow) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFail(AdMostView.NO_FILL));
        }
    }
}
