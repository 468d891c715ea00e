/*
 * Receives one call when the splash ad flow is finished, so the caller can continue.
 */
package com.calvetec.adutils.callbacks

/**
 * Told when the splash interstitial is over: shown and closed, failed, or not loaded in time.
 */
interface SplashInterstitialCallback {
    fun moveNext()
}
