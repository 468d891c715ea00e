/* Stand-in for the AdMost SDK (not served here): an empty ad view; every load answers "no fill"
   through the listener's onFail, posted on the main Looper. */
package admost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import admost.sdk.listener.AdMostViewListener;

public class AdMostView extends FrameLayout {
    static final int NO_FILL = 400;

    private final AdMostViewListener listener;

    public AdMostView(Activity activity, String zoneId, AdMostViewListener listener,
            AdMostViewBinder binder) {
        super(activity);
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFail(NO_FILL));
        }
    }

    /**
     * destroy does nothing in this stub; the SDK's view releases its ad there.
     */
    public void destroy() {
    }
}
