/*
 * Holds app-wide ad state in one singleton: Google Mobile Ads and com.facebook.ads banners, one
 * pending interstitial per network, and a counter that decides when an interstitial may appear.
 * Load functions fill mInterstitialAd or fbInterstitialAd asynchronously. The show functions then
 * compare adCounter with adDisplayCounter and show an ad only on that turn. When they show one,
 * navigation waits until the ad's dismissal callback, which also reloads the next ad. Nothing here
 * increments adCounter; the show functions only reset it to 1, so callers must advance it.
 */
package com.brabetra.statusdownloader.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.widget.LinearLayout
import com.calvetec.adutils.AdSdk
import com.calvetec.adutils.callbacks.SplashInterstitialCallback
import com.facebook.ads.Ad
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brabetra.statusdownloader.R

object AdUtils {

    var adView: AdView? = null
    var adaptiveView: AdView? = null
    /**
     * Reused by loadBannerAd while calls come from the same context.
     */
    var gadView: com.google.android.gms.ads.AdView? = null
    /**
     * Set by either loadInterAd callback and cleared on load failure or once shown; both overloads
     * write this one field, so the last load to finish wins.
     */
    var mInterstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd? = null
    /**
     * A show turn happens when this equals adDisplayCounter; for example, with the default 4, only
     * a call made when adCounter is 4 can show an ad.
     */
    @JvmField
    var adCounter = 1
    @JvmField
    var adDisplayCounter = 4

    /**
     * Rebuilt by each loadFbInterAd call, which destroys the previous instance first.
     */
    var fbInterstitialAd: InterstitialAd? = null
    /**
     * fbRequstCode and fbIntent hold the pending navigation for the dismissal listener, which is
     * created at load time before any intent is known.
     */
    var fbRequstCode = 0
    var fbIntent:Intent?=null
    @JvmField
    var isloadFbAd = false

    /**
     * The completion callback is empty, so callers are not told when initialization finishes.
     */
    @JvmStatic
    fun initAd(context: Context){
        MobileAds.initialize(context){}
    }

    @JvmStatic
    fun loadAdSplash(
        adUnit: String,
        activity: Activity,
        callback: SplashInterstitialCallback,
        timer: Long
    ){
        AdSdk.loadSplashAd(adUnit, activity, callback, timer)
    }

    /**
     * A new banner is built only when none exists or the existing one belongs to another context,
     * so repeat calls from one activity add no duplicate view.
     */
    @JvmStatic
    fun loadBannerAd(context: Context, adContainer: LinearLayout) {
        if (gadView == null || gadView!!.context !== context) {
            gadView = com.google.android.gms.ads.AdView(context)
            gadView!!.adUnitId = context.getString(R.string.admob_wsaver_home_banner_id)
            adContainer.addView(gadView)
            loadBanner(context, adContainer)
        }

    }

    /**
     * Needs gadView already set, and context must be an Activity or the cast throws. The container
     * is made visible only in onAdLoaded, so a failed load leaves it as it was.
     */
    fun loadBanner(context: Context, adContainer: LinearLayout) {

        val adRequest = AdRequest.Builder().build()

        val adSize: AdSize = getAdSize(context as Activity)
        gadView!!.setAdSize(adSize)

        //set adListener for add
        if (gadView != null) {
            gadView!!.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    adContainer.visibility = View.VISIBLE
                }

            }

        }

        gadView!!.loadAd(adRequest)
    }

    /**
     * Converts the screen width from pixels to dp; for example, 1080 px at density 2.75 gives 392
     * dp after truncation. That width is passed to the anchored adaptive size for the current
     * orientation.
     */
    fun getAdSize(context: Activity): AdSize {

        val display: Display = context.getWindowManager().getDefaultDisplay()
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)

    }

    /**
     * Uses the fixed MEDIUM_RECTANGLE size rather than a width-based one, and keeps no reference,
     * so each call adds another view.
     */
    fun adptiveBannerAd(context: Context, adContainer: LinearLayout) {
        val mAdView = com.google.android.gms.ads.AdView(context)
        val adRequest = AdRequest.Builder().build()

        mAdView.adSize = AdSize.MEDIUM_RECTANGLE
        mAdView.adUnitId = context.getString(R.string.admob_wsaver_home_banner_id)

        mAdView.loadAd(adRequest)

        adContainer.addView(mAdView)

    }

    @JvmStatic
    fun loadInterAd(context: Context) {
        val adRequest = AdRequest.Builder().build()

        // On failure the field becomes null, which makes showInterAd fall through and start the
        // activity at once.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            context, context.getString(R.string.admob_generic_interstitial_id), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    @JvmStatic
    fun loadInterAd(context: Context, unitId: String) {
        val adRequest = AdRequest.Builder().build()

        com.google.android.gms.ads.interstitial.InterstitialAd.load(
            context, unitId, adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    /**
     * For example, with both counters at 4 and no ad loaded, the counter resets to 1 and the
     * activity starts at once; with adCounter at 2, it starts at once and the counter is left
     * unchanged.
     */
    @JvmStatic
    fun showInterAd(context: Activity, intent: Intent?, requestCode: Int) {

        // Shows only on the display turn with a loaded ad. The activity is then started on
        // dismissal (or on a failed show) instead of now, hence the early return.
        if (adCounter == adDisplayCounter) {
            if (mInterstitialAd != null) {
                adCounter = 1

                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Reloads with the generic unit id whatever id the shown ad came from.
                        loadInterAd(context)
                        startActivity(context, intent, requestCode)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        startActivity(context, intent, requestCode)
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Cleared as soon as the ad appears, so the same ad cannot be shown twice.
                        mInterstitialAd = null
                    }
                }

                mInterstitialAd!!.show(context)

                return
            }
        }

        // Reached on a display turn only when no ad was loaded; the reset starts a new cycle
        // instead of keeping the turn for later.
        if (adCounter == adDisplayCounter) {
            adCounter = 1
        }

        startActivity(context, intent, requestCode)

    }

    /**
     * Applies the same gating as the overload above, but nothing is started after dismissal.
     */
    @JvmStatic
    fun showInterAd(context: Activity, requestCode: Int) {

        if (adCounter == adDisplayCounter) {
            if (mInterstitialAd != null) {
                adCounter = 1

                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        loadInterAd(context)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {

                    }

                    override fun onAdShowedFullScreenContent() {
                        mInterstitialAd = null
                    }
                }

                mInterstitialAd!!.show(context)

                return
            }
        }

        if (adCounter == adDisplayCounter) {
            adCounter = 1
        }

    }

    /**
     * A null intent does nothing; otherwise the result returns to the calling activity's
     * onActivityResult under requestCode.
     */
    fun startActivity(context: Activity, intent: Intent?, requestCode: Int) {
        if (intent != null) {
            context.startActivityForResult(intent, requestCode)
        }
    }

    @JvmStatic
    fun fbBannerAd(context: Context, adContainer: LinearLayout) {
        // Each call replaces adView, so destroyFbAd only reaches the most recent banner.
        adView = AdView(context, context.getString(R.string.fbad_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        adContainer.addView(adView)
        adView!!.loadAd()
    }

    fun fbAdaptiveBannerAd(context: Context, adContainer: LinearLayout) {
        adaptiveView = AdView(context, context.getString(R.string.fbad_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_90)

        adContainer.addView(adaptiveView)

        adaptiveView!!.loadAd()
    }

    @JvmStatic
    fun loadFbInterAd(context: Activity) {
        // The previous ad is destroyed so its listener no longer holds its activity.
        fbInterstitialAd?.destroy()
        fbInterstitialAd = InterstitialAd(context, context.getString(R.string.fbad_interstitial_id))

        // Only onInterstitialDismissed acts; on a load error isAdLoaded stays false and the show
        // functions fall back to navigating directly.
        val listener = object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: com.facebook.ads.AdError) {

            }

            override fun onAdLoaded(ad: Ad) {

            }

            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }

            override fun onInterstitialDisplayed(ad: Ad) {

            }

            override fun onInterstitialDismissed(ad: Ad) {
                // Reloading destroys the ad just dismissed and builds a new one before the stored
                // intent is started.
                loadFbInterAd(context)
                startActivity(context, fbIntent, fbRequstCode)
            }
        }

        fbInterstitialAd!!.loadAd(
            fbInterstitialAd!!.buildLoadAdConfig()
                .withAdListener(listener)
                .build()
        )
    }

    @JvmStatic
    fun showFbInterAd(context: Activity, intent: Intent?, requestCode: Int) {

        // The intent must be stored before show, since the dismissal listener reads these fields.
        fbIntent = intent
        fbRequstCode = requestCode

        if (adCounter == adDisplayCounter && (fbInterstitialAd?.isAdLoaded == true)) {
                adCounter = 1
                fbInterstitialAd!!.show()
        }else{
            // Compares with the literal 4, which equals adDisplayCounter only at its initial
            // value.
            if (adCounter == 4) {
                adCounter = 1
            }
            startActivity(context, intent, requestCode)
        }

    }

    @JvmStatic
    fun showFbInterAd(context: Activity?, requestCode: Int) {
        // No intent here, so the dismiss listener starts nothing.
        fbIntent = null
        fbRequstCode = requestCode

        if (adCounter == adDisplayCounter && (fbInterstitialAd?.isAdLoaded == true)) {
            adCounter = 1
            fbInterstitialAd!!.show()
        } else{
            if (adCounter == 4) {
                adCounter = 1
            }
        }

    }

    @JvmStatic
    fun destroyFbAd(){
        // The ?. calls skip any view or ad that was never created.
        adView?.destroy()
        adaptiveView?.destroy()
        fbInterstitialAd?.destroy()
    }

}
