/*
 * Gathers helpers used across the app: an installer check, a network check, sharing a media file
 * to one fixed app package through a FileProvider URI, and building native ad loaders. Each of the
 * three loader functions returns an AdLoader whose forNativeAd callback first styles the ad
 * container from the IS_NIGHT_MODE flag in SharedPrefUtil. That callback then hands the ad to one
 * of three private populate functions, which register asset views on the NativeAdView and call
 * setNativeAd last. The loaders only configure a request; nothing is fetched until a caller
 * invokes loadAd on the returned loader.
 */
package elrerex.storymaker

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import java.io.File

import elrerex.storymaker.utils.AdConstants
import elrerex.storymaker.utils.SharedPrefUtil

/**
 * Members are reached as SmUtils.name with no instance; the path value at the end is built once,
 * the first time the object is touched.
 */
object SmUtils {

    /**
     * Returns true only when the recorded installer is one of the two listed package names; a null
     * installer, as for an app installed outside any store, gives false.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: List<String> =
            ArrayList(listOf("com.android.vending", "com.google.android.feedback"))

        // The package name of the app that has installed your app
        val installer = context.packageManager.getInstallerPackageName(context.packageName)

        // true if your app has been installed by one of the valid installers
        return installer != null && validInstallers.contains(installer)
    }

    fun isConnectingToInternet(context: Context): Boolean {
        val connectivity =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When no network is active, such as in airplane mode, the active network info is null and
        // the method returns false.
        val info = connectivity.activeNetworkInfo
        // A network that exists but is still connecting also yields false, so true means a
        // connected active network.
        if (info != null) if (info.isConnected) return true
        return false
    }

    /**
     * isVideo only picks the MIME type; the same file URI and share text are sent in both cases.
     */
    fun shareImageVideoOnWhatsapp(context: Context, filePath: String?, isVideo: Boolean) {
        try {
            // The authority string has to match a FileProvider declared for the app, and the file
            // has to sit under that provider's configured paths, or this call throws
            // IllegalArgumentException.
            val androidContentUri: Uri =
                FileProvider.getUriForFile(context, "videodownloader.statussaver.statusdownloader.provider", File(filePath))

            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            // Restricting the intent to one package skips the chooser; if that package is missing,
            // startActivity throws and the toast below is shown instead.
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text))
            intent.putExtra(Intent.EXTRA_STREAM, androidContentUri)

            if (isVideo) {
                intent.type = "video/*"
            } else {
                intent.type = "image/*"
            }
            // Without this read grant the receiving app cannot open the content URI placed in
            // EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            try {
                context.startActivity(intent)
            } catch (e:Exception) {
                Toast.makeText(context,context.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalArgumentException) {
            // A URI failure is only printed, so the user gets no toast in that case.
            e.printStackTrace()
        }
    }

    /**
     * The small layout is inflated into root at once, before any ad arrives, so root shows the
     * empty ad frame even if loading later fails.
     */
    fun loadNativeAdSmall(
        context: Context, root: ViewGroup, adName: AdConstants.ADS
    ): AdLoader {
        // Wrapped in lazy so getInstance runs only inside the callback when an ad arrives; if it
        // returns null there, the resulting exception falls into the catch below.
        val sharedPref = lazy { SharedPrefUtil.getInstance()!! }
        val builder = AdLoader.Builder(context, AdConstants.getAdId(adName, context))
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_nativead_small_1, root, true)
        // This adView is captured by the callback, so each returned loader fills only the view
        // inflated by this call.
        val adView: NativeAdView = view.findViewById(R.id.ad_view)
        // Runs once per loaded ad; any exception while styling or binding is caught and dropped,
        // leaving the frame unpopulated.
        builder.forNativeAd {
            try {
                val background = ContextCompat.getDrawable(
                    context,
                    R.drawable.flat_bg_ad_2
                )
                val bg = adView.findViewById<LinearLayout>(R.id.native_ad_layout)
                val headline = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                val body = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                // With the flag unset the default false applies, so the light background and the
                // native_title and native_text_body colours are used.
                if (sharedPref.value.getBoolean("IS_NIGHT_MODE", false)) {
                    bg.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.flat_bg_dark_2
                        )
                    headline.setTextColor(ContextCompat.getColor(context, R.color.white))
                    body.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bg.background = background
                    headline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.native_title
                        )
                    )
                    body.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.native_text_body
                        )
                    )
                }
                // Show the ad.
                populateNativeAdView(it, adView)
            } catch (e: Exception) {
            }
        }
        // The failure listener is empty, so a failed load leaves the inflated layout in place with
        // no message.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
        // The caller must still call loadAd on this loader; configuring it here requests nothing.
        return adLoader
    }

    /**
     * Same flow as loadNativeAdSmall but inflates the big layout, whose ids differ, and binds
     * through populateNativeUnifiedNativeAdView.
     */
    fun loadNativeAdBig(
        context: Context, root: ViewGroup, adName: AdConstants.ADS
    ): AdLoader {
        val sharedPref = lazy { SharedPrefUtil.getInstance()!! }
        val builder = AdLoader.Builder(context, AdConstants.getAdId(adName, context))
        val view = LayoutInflater.from(context)
            .inflate(R.layout.native_big_ad_1, root, true)
        // The container id here is ad_view_layout, unlike ad_view in the small layout, so each
        // layout needs its own lookup.
        val adView: NativeAdView = view.findViewById(R.id.ad_view_layout)
        builder.forNativeAd {
            try {
                val background = ContextCompat.getDrawable(
                    context,
                    R.drawable.flat_bg_ad_2
                )
                val bg = adView.findViewById<LinearLayout>(R.id.ad_layout)
                val headline = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                val body = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                if (sharedPref.value.getBoolean("IS_NIGHT_MODE", false)) {
                    bg.background =
                        ContextCompat.getDrawable(context, R.drawable.flat_bg_dark_2)
                    headline.setTextColor(ContextCompat.getColor(context, R.color.white))
                    body.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    bg.background = background
                    headline.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.native_title
                        )
                    )
                    body.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.native_text_body
                        )
                    )
                }
                // Show the ad.
                populateNativeUnifiedNativeAdView(it, adView)
            } catch (e: Exception) {
            }
        }
        // As with the small loader, the result is unloaded until the caller calls loadAd, and
        // failures are silently ignored.
        return builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        }).withNativeAdOptions(NativeAdOptions.Builder().build()).build()
    }

    /**
     * Binds the big layout: the media view, headline, body, icon, stars and call to action are
     * looked up by their ids in that layout.
     */
    private fun populateNativeUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById<View>(R.id.native_media_view) as MediaView
        val headlineView: TextView =
            adView.findViewById<View>(R.id.native_ad_headline) as TextView
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView
        // The ad body text goes into the view with id native_ad_advertiser and is registered as
        // the body view, not the advertiser view.
        val bodyView: TextView =
            adView.findViewById<View>(R.id.native_ad_advertiser) as TextView
        bodyView.text = nativeAd.body
        adView.bodyView = bodyView
        val iconView = adView.findViewById<View>(R.id.native_ad_icon) as ImageView
        val icon = nativeAd.icon
        // When the ad has no icon, the icon view keeps the visibility set in the layout and is
        // never registered with the NativeAdView.
        if (icon != null) {
            iconView.setImageDrawable(icon.drawable)
            iconView.visibility = View.VISIBLE
            adView.iconView = iconView
        }
        val stars = adView.findViewById<View>(R.id. native_ad_stars) as RatingBar
        if (nativeAd.starRating == null) {
            stars.visibility = View.GONE
        } else {
            // starRating is a Double, so a rating of 4.5 becomes 4.5f on the RatingBar.
            stars.rating = nativeAd.starRating!!.toFloat()
            stars.visibility = View.VISIBLE
        }
        // The stars view is registered even when hidden, unlike the icon.
        adView.starRatingView = stars

        val callToAction = adView.findViewById<View>(R.id.native_add_cal_to_action) as Button
        callToAction.text = nativeAd.callToAction
        adView.callToActionView = callToAction

        val attribution = adView.findViewById<TextView>(R.id.ad_attribution)
        attribution.visibility = View.VISIBLE

        // setNativeAd comes after every asset view is assigned so the ad view knows which child
        // views belong to the ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Binds the small layout; missing icon and price collapse with GONE, while a missing rating
     * uses INVISIBLE so the row keeps its space.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val iconView = adView.findViewById<ImageView>(R.id.ad_icon)
        val icon = nativeAd.icon
        // The icon view is registered before the null check, so it stays registered even when
        // hidden.
        adView.iconView = iconView
        if (icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        adView.starRatingView = adView.findViewById(R.id.ad_stars) as RatingBar
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        adView.headlineView = adView.findViewById(R.id.ad_headline) as TextView
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.bodyView = adView.findViewById(R.id.ad_body) as TextView
        (adView.bodyView as TextView).text = nativeAd.body
        adView.callToActionView = adView.findViewById(R.id. ad_call_to_action) as Button
        (adView.callToActionView as Button).text = nativeAd.callToAction
        adView.priceView = adView.findViewById(R.id.ad_price) as TextView
        // A null price removes the view from the layout, while a present price is made visible
        // before its text is set.
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        // The playAttribution image is shown for every ad bound here.
        adView.findViewById<ImageView>(R.id.playAttribution).visibility = View.VISIBLE
        // Must run last, after all asset views are registered and filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Unlike the other two loaders, nothing is inflated here; the caller supplies an existing
     * NativeAdView that already contains the needed ids.
     */
    fun loadNativeAdBigWithCTA(context: Context, adView: NativeAdView, adName: AdConstants.ADS) =
        run {
            val sharedPref = lazy { SharedPrefUtil.getInstance()!! }
            val builder = AdLoader.Builder(context, AdConstants.getAdId(adName, context))
            // The loader is built in one chain and returned as the value of run, so the caller
            // must still call loadAd.
            val adLoader = builder.forNativeAd {
                try {
                    val background = ContextCompat.getDrawable(
                        context, R.drawable.flat_bg_2
                    )
                    // findViewById also matches adView itself when its own id is unified, so bg
                    // may be the passed view or a child NativeAdView, and bg is what gets styled
                    // and bound.
                    val bg = adView.findViewById<NativeAdView>(R.id.unified)
                    val headline = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                    val body = adView.findViewById<TextView>(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                    // In this loader the light background is flat_bg_2 instead of the flat_bg_ad_2
                    // used by the other two.
                    if (sharedPref.value.getBoolean("IS_NIGHT_MODE", false)) {
                        bg.background =
                            ContextCompat.getDrawable(context, R.drawable.flat_bg_dark_2)
                        headline.setTextColor(ContextCompat.getColor(context, R.color.white))
                        body.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        bg.background = background
                        headline.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.native_title
                            )
                        )
                        body.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.native_text_body
                            )
                        )
                    }
                    // Show the ad.
                    populateNativeAdViewHome(it, bg)
                } catch (e: Exception) {
                    // Errors while styling or binding are logged under the AdUtils tag, not
                    // silently dropped as in the other loaders.
                    Log.e("AdUtils", "AdUtils", e)
                }
            }.withAdListener(object : AdListener() {
                // Load failures are only logged; no view changes are made here.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AdUtils", adError.toString())
                }
            }).withNativeAdOptions(

                NativeAdOptions.Builder()
                    .build()
            ).build()
            adLoader
        }

    /**
     * Registers every asset view first, then fills each one; a cast fails if the layout lacks a
     * view or it has another type, and that exception reaches the caller's catch.
     */
    private fun populateNativeAdViewHome(
        unifiedNativeAd: NativeAd, unifiedNativeAdView: NativeAdView
    ) {
        // The media view is looked up by id ad_media here, unlike native_media_view in the big
        // layout.
        unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById<View>(R.id.ad_media) as MediaView
        unifiedNativeAdView.headlineView = unifiedNativeAdView.findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
        unifiedNativeAdView.bodyView = unifiedNativeAdView.findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
        unifiedNativeAdView.callToActionView =
            unifiedNativeAdView.findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_call_to_action)
        unifiedNativeAdView.iconView = unifiedNativeAdView.findViewById(R.id.ad_app_icon)
        unifiedNativeAdView.priceView = unifiedNativeAdView.findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_price)
        unifiedNativeAdView.starRatingView = unifiedNativeAdView.findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_stars)
        unifiedNativeAdView.storeView = unifiedNativeAdView.findViewById(R.id.ad_store)
        unifiedNativeAdView.advertiserView = unifiedNativeAdView.findViewById(R.id.ad_advertiser)
        (unifiedNativeAdView.headlineView as TextView).text = unifiedNativeAd.headline
        // A null body uses INVISIBLE, keeping its space so the layout around it does not shift.
        if (unifiedNativeAd.body == null) {
            unifiedNativeAdView.bodyView.visibility = View.INVISIBLE
        } else {
            unifiedNativeAdView.bodyView.visibility = View.VISIBLE
            (unifiedNativeAdView.bodyView as TextView).text = unifiedNativeAd.body
        }

        // The call to action follows the same INVISIBLE rule as the body.
        if (unifiedNativeAd.callToAction == null) {
            unifiedNativeAdView.callToActionView.visibility = View.INVISIBLE
        } else {
            unifiedNativeAdView.callToActionView.visibility = View.VISIBLE
            (unifiedNativeAdView.callToActionView as Button).text = unifiedNativeAd.callToAction
        }

        // Icon, price and store use GONE when null, so they take no space in the layout.
        if (unifiedNativeAd.icon == null) {
            unifiedNativeAdView.iconView.visibility = View.GONE
        } else {
            (unifiedNativeAdView.iconView as ImageView).setImageDrawable(
                unifiedNativeAd.icon!!.drawable
            )
            unifiedNativeAdView.iconView.visibility = View.VISIBLE
        }

        // Price text is set only when present; otherwise the view collapses.
        if (unifiedNativeAd.price == null) {
            unifiedNativeAdView.priceView.visibility = View.GONE
        } else {
            unifiedNativeAdView.priceView.visibility = View.VISIBLE
            (unifiedNativeAdView.priceView as TextView).text = unifiedNativeAd.price
        }

        // Store follows the same GONE rule as price.
        if (unifiedNativeAd.store == null) {
            unifiedNativeAdView.storeView.visibility = View.GONE
        } else {
            unifiedNativeAdView.storeView.visibility = View.VISIBLE
            (unifiedNativeAdView.storeView as TextView).text = unifiedNativeAd.store
        }

        // A rating of 4.0 shows as four stars after conversion to 4.0f; a null rating keeps the
        // bar's space.
        if (unifiedNativeAd.starRating == null) {
            unifiedNativeAdView.starRatingView.visibility = View.INVISIBLE
        } else {
            (unifiedNativeAdView.starRatingView as RatingBar).rating =
                unifiedNativeAd.starRating!!.toFloat()
            unifiedNativeAdView.starRatingView.visibility = View.VISIBLE
        }

        // A null advertiser leaves the view INVISIBLE, so it keeps its space like the rating.
        if (unifiedNativeAd.advertiser == null) {
            unifiedNativeAdView.advertiserView.visibility = View.INVISIBLE
        } else {
            (unifiedNativeAdView.advertiserView as TextView).text = unifiedNativeAd.advertiser
            unifiedNativeAdView.advertiserView.visibility = View.VISIBLE
        }
        // Called last so the ad view gets the ad only after all its asset views are set.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd)
    }

    /**
     * This value is not used by rootDirectoryWhatsappShow below, which repeats the folder name as
     * a literal, so changing one does not change the other.
     */
    const val FOLDER_NAME = "WhatSaver"
    /**
     * Built once from the external storage root when SmUtils is first accessed; only the path is
     * formed here, and no directory is created.
     */
    val rootDirectoryWhatsappShow =
        File(Environment.getExternalStorageDirectory().toString() + "/WhatSaver/WhatsappStatus")
}
