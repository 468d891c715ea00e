/* Stand-in for the Google Mobile Ads SDK (not served here): callbacks of banner and native loads;
   here only onAdFailedToLoad is ever called, with a "no fill" error. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClicked() {
    }
}
