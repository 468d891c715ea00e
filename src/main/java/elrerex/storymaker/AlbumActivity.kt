/*
 * Lists the saved .mp4 videos from the app's folder under the external Download directory in a
 * two-column staggered grid, with ads placed around it. onCreate first binds views and night-mode
 * colours in initView, then sets the context field, loads ads in initializeAds and finally fills
 * the grid through initViews, which reads the album getter. Leaving the screen, by the back icon
 * or the back button, shows the loaded interstitial when there is one, and that ad's callback
 * calls finish; without one the activity finishes at once. The SHOW_ADS and IS_NIGHT_MODE
 * preference flags decide whether the ad frame appears and which colours and layouts are used.
 */
package elrerex.storymaker

import admost.sdk.AdMostInterstitial
import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostViewListener

import android.app.Activity
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brabetra.statusdownloader.util.BaseSplitActivity

import java.io.File

import elrerex.storymaker.adapter.AlbumAdapter
import elrerex.storymaker.utils.AdConstants
import elrerex.storymaker.utils.AdMostStatics
import elrerex.storymaker.utils.SharedPrefUtil

class AlbumActivity : BaseSplitActivity() {
    /**
     * Assigned in onCreate after initView and before initializeAds, which dereferences it with !!,
     * so that order must hold.
     */
    var context: Activity? = null
    var videoPaths: MutableList<String> = ArrayList()
    var gridPaths: MutableList<String> = ArrayList()
    /**
     * Non-null only after the interstitial has loaded; both back handlers check it to choose
     * between showing the ad and finishing directly.
     */
    private var googleAds: InterstitialAd? = null

    /**
     * Holds the current native banner view; getNativeBannerAdMost destroys the previous one before
     * building a replacement.
     */
    var ad: AdMostView? = null
    /**
     * Created on the first call to getAdMostInterstitial and reused; later calls only refresh it.
     */
    var interstitialAdMost: AdMostInterstitial? = null
    private var recyclerView: RecyclerView? = null
    var staggeredGridLayoutManager: StaggeredGridLayoutManager? = null
    private var back: ImageView? = null
    private var noVidTv: View? = null
    private val sharedPrefUtil: SharedPrefUtil by lazy { SharedPrefUtil(applicationContext) }
    fun initializeAds() {
        // The frame is hidden up front, so it stays hidden unless SHOW_ADS is true, and that flag
        // reads as false when it was never saved.
        findViewById<FrameLayout>(R.id.fl_sm_album_ad).visibility = View.GONE
        if (sharedPrefUtil.getBoolean("SHOW_ADS", false)) {
            findViewById<FrameLayout>(R.id.fl_sm_album_ad).visibility = View.VISIBLE

            MobileAds.initialize(context!!)
            val adRequest: AdRequest = AdRequest.Builder().build()
            // The load is asynchronous. On success the callback stores the ad and attaches a
            // content callback so that dismissing it, or failing to show it, finishes the
            // activity, completing the back navigation that showed it.
            InterstitialAd.load(this, getString(R.string.admob_smaker_interstitial_id), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        googleAds = interstitialAd
                        googleAds?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent()
                                finish()
                            }

                            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                                super.onAdFailedToShowFullScreenContent(p0)
                                finish()
                            }
                        }
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // With googleAds null, a back press finishes immediately instead of
                        // waiting on an ad.
                        googleAds = null
                    }
                })

            // Native Ad
            SmUtils.loadNativeAdSmall(this, findViewById<FrameLayout>(R.id.fl_sm_album_ad), AdConstants.ADS.SM_SAVED_N)?.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Picks one of four layouts from the night-mode flag and the height: 250 selects the large
     * layout and any other value the 50 one, so height 250 in night mode gives
     * ad_native_250_dark_sm. Only the 250 binder also maps ad_image as the main image.
     */
    private fun getNativeBannerAdMost(height: Int) {
        // Destroying the old view first keeps repeated calls from leaving an earlier ad alive.
        if (ad != null) {
            ad!!.destroy()
        }
        val layoutId: Int
        val adMostViewBinder: AdMostViewBinder
        val isNightMode = sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)
        layoutId = if (isNightMode) {
            if (height == 250) {
                R.layout.ad_native_250_dark_sm
            } else {
                R.layout.ad_native_50_dark_sm
            }
        } else {
            if (height == 250) {
                R.layout.ad_native_250_sm
            } else {
                R.layout.ad_native_50_sm
            }
        }
        adMostViewBinder = if (height == 250) {
            AdMostViewBinder.Builder(layoutId).iconImageId(R.id.ad_app_icon).titleId(R.id.ad_headline)
                .callToActionId(R.id.ad_call_to_action).textId(R.id.ad_body).attributionId(R.id.ad_attribution)
                .mainImageId(R.id.ad_image).isRoundedMode(true).build()
        } else {
            AdMostViewBinder.Builder(layoutId).iconImageId(R.id.ad_app_icon).titleId(R.id.ad_headline)
                .callToActionId(R.id.ad_call_to_action).textId(R.id.ad_body).attributionId(R.id.ad_attribution)
                .isRoundedMode(true).build()
        }
        ad = AdMostView(this, AdMostStatics.getAdId(AdMostStatics.ADZONES.BANNER),
            object : AdMostViewListener {
                override fun onReady(network: String, ecpm: Int, adView: View) {
                    // Replaces whatever the frame holds with the ready ad view and makes the frame
                    // visible, overriding the GONE set in initializeAds.
                    findViewById<FrameLayout>(R.id.fl_sm_album_ad).removeAllViews()
                    findViewById<FrameLayout>(R.id.fl_sm_album_ad).addView(adView)
                    findViewById<FrameLayout>(R.id.fl_sm_album_ad).visibility = View.VISIBLE
                }

                override fun onFail(reason: Int) {}
                override fun onClick(network: String) {}
            }, adMostViewBinder)
        ad!!.load()
    }

    /**
     * Builds the interstitial only when none exists yet; refreshAd then asks for a fresh ad, and
     * its dismissal finishes the activity just like the other interstitial.
     */
    private fun getAdMostInterstitial() {
        if (interstitialAdMost == null) {
            interstitialAdMost = AdMostInterstitial(this, AdMostStatics.getAdId(AdMostStatics.ADZONES.INTERSTITIAL),
                object : AdMostAdListener {
                    override fun onReady(network: String, ecpm: Int) {}
                    override fun onFail(reason: Int) {}
                    override fun onClicked(network: String) {}
                    override fun onShown(network: String) {}
                    override fun onComplete(network: String) {}
                    override fun onDismiss(network: String) {
                        finish()
                    }

                    override fun onStatusChanged(status: Int) {}
                })
        }
        interstitialAdMost!!.refreshAd(false)
    }


    // Collects the .mp4 files larger than 1 KB from the app's download folder
    val album: List<String>
        get() {
            // The getter fills and returns videoPaths itself, so it clears first to stop repeated
            // reads from accumulating entries.
            videoPaths.clear()
            // The folder is external storage/Download/<app_name>/ and is created when missing, so
            // listing it below finds a directory.
            val file = File((Environment.getExternalStorageDirectory().toString() + "/Download/" + resources.getString(
                R.string.app_name
            ) + "/"))
            if (!file.exists()) {
                file.mkdirs()
            }
            val path = file.path
            val file2 = File(path)
            if (!file2.exists()) {
                file2.mkdirs()
            }
            // listFiles gives null when the path can't be read as a directory; the null check then
            // leaves the list empty.
            val listFiles = File(path).listFiles()
            Log.d("aishik", "getAlbum: $path")
            Log.d("aishik", "getAlbum: " + listFiles?.size)
            if (listFiles != null) {
                for (i in listFiles.indices) {
                    Log.d("aishik", "getAlbum: " + listFiles[i].absolutePath)
                    if (listFiles[i].isFile) {
                        val name = listFiles[i].name

                        // The 1024-byte floor drops tiny files, so a 512-byte .mp4 is left out
                        // while a 2048-byte one is listed.
                        if (name.contains(".mp4") && File(listFiles[i].path).length() > 1024) {
                            videoPaths.add(listFiles[i].path)
                        }
                    }
                }
            }
            Log.d("aishik", "getAlbum: $videoPaths")
            // Returns the videoPaths list object itself, not a copy, so the next read of album
            // clears what a caller is holding.
            return videoPaths
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album)
        initView()
        context = this@AlbumActivity
        initializeAds()
        // Same rule as onBackPressed: show the loaded interstitial, whose callbacks finish the
        // activity, or finish now.
        back!!.setOnClickListener {
            if (googleAds != null) {
                googleAds!!.show(this@AlbumActivity)
            } else {
                finish()
            }
        }
        initViews()
    }

    fun initViews() {
        // Replaces videoPaths with a copy of the scanned list before filling the grid.
        videoPaths = album.toMutableList()
        if (videoPaths.size > 0) {
            // gridPaths is never cleared, so every call appends the album again; it is only called
            // from onCreate.
            for (i in videoPaths.indices) {
                gridPaths.add(videoPaths[i])
            }
            Log.d("aishik", "initViews: $gridPaths")
            if (gridPaths.size > 0) {
                val albumAdapter = AlbumAdapter(this, gridPaths)
                // Two spans, vertical.
                staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                recyclerView!!.setLayoutManager(staggeredGridLayoutManager)
                recyclerView!!.setAdapter(albumAdapter)
                recyclerView!!.visibility = View.VISIBLE
                noVidTv?.visibility = View.GONE
            }
        } else {
            // An empty folder shows the placeholder view and hides the grid.
            noVidTv?.visibility = View.VISIBLE
            recyclerView?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (googleAds != null) {
            googleAds!!.show(this@AlbumActivity)
        } else {
            finish()
        }
    }

    /**
     * Must run after setContentView, because every view it looks up lives in that layout; the grid
     * and the ad frame are painted with the dark-mode colour when IS_NIGHT_MODE is true and white
     * otherwise.
     */
    private fun initView() {
        back = findViewById<View>(R.id.back) as ImageView
        noVidTv = findViewById(R.id.no_vid_tv)
        recyclerView = this@AlbumActivity.findViewById<View>(R.id.video_list) as RecyclerView?

        if (sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)) {
            findViewById<RecyclerView>(R.id.video_list).setBackgroundColor(ContextCompat.getColor(this@AlbumActivity, R.color.dark_mode_color))
            findViewById<FrameLayout>(R.id.fl_sm_album_ad).setBackgroundColor(ContextCompat.getColor(this@AlbumActivity, R.color.dark_mode_color))
        } else {
            findViewById<RecyclerView>(R.id.video_list).setBackgroundColor(ContextCompat.getColor(this@AlbumActivity, R.color.white))
            findViewById<FrameLayout>(R.id.fl_sm_album_ad).setBackgroundColor(ContextCompat.getColor(this@AlbumActivity, R.color.white))
        }
    }
}
