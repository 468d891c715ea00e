/*
 * Shows a splash interstitial that must hand control on exactly once, and fills native ads into a
 * given container. The splash path races a timer against the ad's load, show and dismissal, and a
 * shared flag lets only the first finisher call `moveNext`. The native path builds an AdLoader
 * whose callback inflates one of two layouts, fills and registers the asset views, applies the
 * colours and then swaps the result into the container.
 */
package com.calvetec.adutils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.calvetec.adutils.callbacks.SplashInterstitialCallback
import com.calvetec.adutils.databinding.NativeAdmobAdT4Binding
import com.calvetec.adutils.databinding.NativeAdmobAdT5Binding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads ads and shows them. Native ads: layout type "1" uses native_admob_ad_t4, the others
 * native_admob_ad_t5; the colours are the background, the text and the call to action's.
 */
object AdSdk {

    fun loadSplashAd(adUnit: String, activity: Activity, callback: SplashInterstitialCallback, timer: Long) {
        // Captured by the lambdas below, so the timer and the ad callbacks all see one flag.
        var done = false
        // Only the first call reaches `moveNext`. For example, with `timer` 3000, an ad closed at
        // 2 s moves on at 2 s, and the timer at 3 s finds `done` already set.
        val next = {
            if (!done) {
                done = true
                callback.moveNext()
            }
        }
        // Posting on the decor view runs the timeout on the main thread after `timer` ms, even if
        // the ad never answers.
        activity.window.decorView.postDelayed({ next() }, timer)
        InterstitialAd.load(activity, adUnit, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                // An ad that arrives after the timeout, or while the screen is closing, is not
                // shown.
                if (done || activity.isFinishing) return
                interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                    // Moving on waits for the user to close the ad, not for it to appear.
                    override fun onAdDismissedFullScreenContent() = next()
                }
                interstitialAd.show(activity)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) = next()
        })
    }

    fun loadNativeAd(
        activity: Activity, lifecycle: Lifecycle, adUnitId: String, container: ViewGroup, loadingView: View?,
        layoutType: String, backgroundColor: Int, textColor: Int, buttonColor: Int, maxHeight: Int = 0
    ) {
        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || activity.isFinishing) return@forNativeAd
                loadingView?.visibility = View.GONE
                val adView = inflateNativeAdView(activity, nativeAd, layoutType, backgroundColor, textColor, buttonColor)
                // Old content is removed first, so a reload shows a single ad.
                container.removeAllViews()
                container.addView(adView)
                // A `maxHeight` of 0 or less keeps the container's own height. Containers without
                // layout params are also left as they are.
                if (maxHeight > 0) container.layoutParams?.let {
                    it.height = maxHeight
                    container.layoutParams = it
                }
                container.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // On failure only the loading view goes away; the container keeps its previous
                    // content and visibility.
                    loadingView?.visibility = View.GONE
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun inflateNativeAdView(
        activity: Activity, ad: NativeAd, layoutType: String, backgroundColor: Int, textColor: Int, buttonColor: Int
    ): NativeAdView {
        val inflater = LayoutInflater.from(activity)
        // Both bindings expose the same view ids, so one `fill` serves either layout.
        val adView = if (layoutType == "1") NativeAdmobAdT4Binding.inflate(inflater).run {
            fill(root, ad, headline, body, callToAction, icon, adPrice, adStore, adStars, adAdvertiser, adMedia)
        } else NativeAdmobAdT5Binding.inflate(inflater).run {
            fill(root, ad, headline, body, callToAction, icon, adPrice, adStore, adStars, adAdvertiser, adMedia)
        }
        adView.setBackgroundColor(backgroundColor)
        (adView.headlineView as android.widget.TextView).setTextColor(textColor)
        (adView.bodyView as android.widget.TextView).setTextColor(textColor)
        adView.callToActionView?.setBackgroundColor(buttonColor)
        // Called after all asset views are registered, so the SDK binds the ad to views that are
        // already in place.
        adView.setNativeAd(ad)
        return adView
    }

    private fun fill(
        adView: NativeAdView, ad: NativeAd, headline: android.widget.TextView, body: android.widget.TextView,
        cta: android.widget.Button, icon: android.widget.ImageView, price: android.widget.TextView,
        store: android.widget.TextView, stars: android.widget.RatingBar, advertiser: android.widget.TextView,
        media: com.google.android.gms.ads.nativead.MediaView
    ): NativeAdView {
        headline.text = ad.headline
        body.text = ad.body
        cta.text = ad.callToAction
        // An ad without an icon hides the icon entirely, so its space collapses.
        ad.icon?.let { icon.setImageDrawable(it.drawable) } ?: run { icon.visibility = View.GONE }
        price.text = ad.price
        store.text = ad.store
        // Missing stars use INVISIBLE rather than GONE, so the row keeps its height.
        ad.starRating?.let { stars.rating = it.toFloat() } ?: run { stars.visibility = View.INVISIBLE }
        advertiser.text = ad.advertiser
        // Registering the views tells the NativeAdView which child shows which asset, which the
        // SDK needs for the ad's clicks.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = cta
        adView.iconView = icon
        adView.priceView = price
        adView.storeView = store
        adView.starRatingView = stars
        adView.advertiserView = advertiser
        adView.mediaView = media
        return adView
    }
}
