/*
 * Shows a RecyclerView of videos mixed with native ad slots, where a null entry in the list marks
 * an ad slot. setDataList decides which nulls survive, and getItemViewType maps a null to type 0
 * and a video to type 1. onCreateViewHolder inflates the matching row layout. onBindViewHolder
 * either fills a video row or starts a native ad load into the row's container. Tapping a video
 * thumbnail stores that video in Utils.static_video_model_data and opens VideoPreviewActivity with
 * the whole list and the tapped position.
 */
package elrerex.storymaker.adapter

import admost.sdk.AdMostView
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.brabetra.statusdownloader.R
import java.util.Locale
import elrerex.storymaker.SmUtils
import elrerex.storymaker.VideoPreviewActivity
import elrerex.storymaker.download.Utils
import elrerex.storymaker.model.Video
import elrerex.storymaker.utils.SharedPrefUtil

class VideoAdapter(private val context: Activity, videos: ArrayList<Video>, private val category: String) : RecyclerView.Adapter<VideoAdapter.MyViewHolder>() {
    private val sharedPrefUtil: SharedPrefUtil by lazy { SharedPrefUtil(context) }
    var ad: AdMostView? = null
    /**
     * Once setDataList runs, this holds nulls as well as videos; each null is an ad slot, so
     * indexes here match adapter positions one to one.
     */
    var videoArr: ArrayList<Video> = videos

    /**
     * Keeps every non-null video, and keeps null entries only while the SHOW_ADS preference is
     * true, so with that preference off no ad rows appear; the whole list is then redrawn.
     */
    fun setDataList(videos: List<Video?>) {
        val filtered = java.util.ArrayList<Video?>()
        for (video in videos) {
            if (sharedPrefUtil.getBoolean("SHOW_ADS", false) || video != null) {
                filtered.add(video)
            }
        }
        // The cast only relabels the list; it may still hold nulls, which getItemViewType and
        // onBindViewHolder read as ad slots.
        @Suppress("UNCHECKED_CAST")
        videoArr = filtered as ArrayList<Video>
        notifyDataSetChanged()
    }

    /**
     * Each bind of an ad row requests a fresh native ad for that row's container.
     */
    private fun nativeAd(itemHolder: MyViewHolder) {
        loadAd(context.getString(R.string.admob_smaker_native_id), itemHolder.adContainer, context)
    }

    /**
     * Loads one native ad asynchronously: on success the container is made visible and shows the
     * inflated ad view, and on failure the container is hidden; the !! assumes the row was
     * inflated from the ad layout holding the unified container.
     */
    private fun loadAd(adUnitId: String, adContainer: FrameLayout?, activity: Activity) {
        val builder = AdLoader.Builder(activity, adUnitId)
        builder.forNativeAd { nativeAd ->
            adContainer!!.setVisibility(View.VISIBLE)
            // Inflated without a parent, so it joins the hierarchy only through the addView below.
            val adView = activity.layoutInflater.inflate(R.layout.native_admob_ad_new, null) as NativeAdView
            populateUnifiedNativeAdView(nativeAd, adView)
            // Clears any earlier ad so a rebound holder shows a single ad, not a stack, and
            // destroys the ad that it showed.
            (adContainer.tag as? NativeAd)?.destroy()
            adContainer.tag = nativeAd
            adContainer.removeAllViews()
            adContainer.addView(adView)
        }
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("AdDebug", "onAdFailedToLoad: ")
                adContainer!!.visibility = View.GONE
            }

            override fun onAdClicked() {
                Log.d("AdDebug", "onAdClicked: ")
                super.onAdClicked()
            }
        }).build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Registers each asset view with the NativeAdView, then fills those the ad supplies; a missing
     * body or call to action is GONE and collapses its space, while a missing price, store, rating
     * or advertiser is INVISIBLE and keeps the layout's spacing.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView: MediaView = adView.findViewById(R.id.ad_media)
        adView.mediaView = mediaView
        // The media view is registered but kept hidden, so this row never shows the ad's main
        // media.
        mediaView.visibility = View.GONE
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        // Set other ad assets.
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        try {
            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.GONE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }
        } catch (ignored: Exception) {
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    override fun getItemCount(): Int {
        return videoArr.size
    }

    /**
     * These two numbers must match the viewType check in onCreateViewHolder and the branches in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (videoArr[position] != null) 1 else 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        when (holder.itemViewType) {
                        1 -> {
                val data: Video? = videoArr[position]
                // For example, "love_status_12 boo" becomes "love status  " after dropping digits,
                // turning underscores into spaces and removing every "boo"; a null title skips all
                // of it.
                var videoTitle: String? = data?.title?.trim()?.replace("[0-9]".toRegex(), "")?.replace("_", " ")?.replace("boo","")
                // Stays "default" only for a null title; otherwise it starts empty, so an
                // exception below leaves a blank name.
                var displayTitle = "default"
                if (videoTitle != null) {
                    displayTitle = ""
                    try {
                        videoTitle = videoTitle.replaceFirstChar {
                            if (it.isLowerCase())
                                it.titlecase(
                                    Locale.getDefault()
                                )
                            else it.toString()
                        }
                        // If cleanup left an empty string, removeLastChars throws
                        // StringIndexOutOfBoundsException, caught below, and the name stays blank;
                        // "Love status" is kept as is, while "Song v" becomes "Song ".
                        displayTitle = removeLastChars(videoTitle.trim(), 1)
                    }catch (e : StringIndexOutOfBoundsException){

                    }
                }
                holder.videoName?.text = displayTitle
                // Glide replaces any earlier request on this recycled ImageView, and a null
                // thumbnail URL is loaded as an empty string.
                holder.videoThumb?.let {
                    Glide.with(context)
                        .load(if(videoArr[position]?.videoThumb!=null) videoArr[position]?.videoThumb else "")
                        .into(it)
                }


                // The position captured at bind time indexes videoArr when tapped; setDataList's
                // full refresh rebinds every row, so the captured value follows the new list.
                holder.videoThumb?.setOnClickListener {
                    if (SmUtils.isConnectingToInternet(context)) {
                        if (videoArr[position] != null) {
                            // Set before the link check, so this static slot holds the tapped
                            // video even when no activity starts.
                            Utils.static_video_model_data = videoArr[position]
                            if (Utils.static_video_model_data?.video_link != null) {
                                // The preview receives the whole list, null ad slots included,
                                // together with the tapped position within that same list.
                                context.startActivity(
                                    Intent(
                                        context,
                                        VideoPreviewActivity::class.java
                                    )
                                        .putExtra("mdata", videoArr)
                                        .putExtra("name", holder.videoName?.text.toString())
                                        .putExtra("category",category)
                                        .putExtra("position", position)
                                )
                            } else {
                                // A video with no link shows the slow-network message instead of
                                // opening the preview.
                                Toast.makeText(
                                    context,
                                    context.getString(elrerex.storymaker.R.string.slow_network),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Reached only if the entry is null, which a type 1 row does not hold
                            // at bind time.
                            Toast.makeText(
                                context,
                                context.getString(elrerex.storymaker.R.string.something_went_wrong),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(elrerex.storymaker.R.string.no_internet_warning),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
            0 -> {

                nativeAd(holder)


            }
        }
    }





    /**
     * A viewType of 0 takes the ad row layout, and any other value takes the video row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var view: View? = null
        view = if (viewType == 0) {
            LayoutInflater.from(parent.context).inflate(elrerex.storymaker.R.layout.item_sm_ad_home, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(elrerex.storymaker.R.layout.item_sm_video, parent, false)

        }
        return MyViewHolder(view)
    }


    /**
     * Every field is nullable because findViewById gives null for any id absent from the layout
     * the row was inflated from.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var videoThumb: ImageView? = view.findViewById(elrerex.storymaker.R.id.video_thumb)
        var videoName: TextView? = view.findViewById(elrerex.storymaker.R.id.video_name)
        var adContainer: FrameLayout? = view.findViewById(elrerex.storymaker.R.id.unified)
        /**
         * Filled by VideoAdMostListener when an AdMost banner is ready.
         */
        var adContainerAdMost: RelativeLayout? = view.findViewById(elrerex.storymaker.R.id.admost_250)

    }

    companion object {
        // Drops the last `chars` characters when the title ends with a standalone "v" word
        fun removeLastChars(str: String, chars: Int): String {
            // With chars at 1, an empty str makes the end index negative and throws;
            // onBindViewHolder catches that case.
            val output = str.substring(0, str.length - chars)
            val lastWord = str.substring(str.lastIndexOf(" ") + 1).trim { it <= ' ' }
            // The last word is whatever follows the final space, or the whole string when there is
            // none; the check ignores case, so "Song V" also loses its last character.
            return if (lastWord.lowercase(Locale.getDefault()) == "v") {
                output
            } else str
        }
    }

}
