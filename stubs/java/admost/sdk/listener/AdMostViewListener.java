/* Stand-in for the AdMost SDK (not served here): banner/native callbacks; here only onFail is ever
   called, with a "no fill" code. */
package admost.sdk.listener;

import android.view.View;

public interface AdMostViewListener {
    void onReady(String network, int ecpm, View adView);

    void onFail(int errorCode);

    void onClick(String network);
}
