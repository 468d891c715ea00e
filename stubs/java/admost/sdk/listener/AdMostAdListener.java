/* Stand-in for the AdMost SDK (not served here): interstitial callbacks; here only onFail is ever
   called, with a "no fill" code. */
package admost.sdk.listener;

public interface AdMostAdListener {
    void onReady(String network, int ecpm);

    void onFail(int errorCode);

    void onClicked(String network);

    void onShown(String network);

    void onComplete(String network);

    void onDismiss(String message);

    void onStatusChanged(int status);
}
