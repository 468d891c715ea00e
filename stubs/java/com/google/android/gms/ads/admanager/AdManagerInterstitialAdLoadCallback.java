/* Stand-in for the Google Mobile Ads SDK (not served here): result of AdManagerInterstitialAd.load;
   here always onAdFailedToLoad with "no fill". */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdManagerInterstitialAdLoadCallback {
    public AdManagerInterstitialAdLoadCallback() {
    }

    public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
