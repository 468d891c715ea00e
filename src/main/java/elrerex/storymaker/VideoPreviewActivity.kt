/*
 * Shows a vertically paged feed of video templates and lets the user share, save, or open the
 * template on screen in the editor, with AdMob, AdMost and CleverTap calls around those actions.
 * onCreate binds the views, wires the buttons and fills the pager from the "mdata" and "position"
 * extras, and reaching the end of the list pages in more items from the category API. For Use Now,
 * a template already extracted under filesDir opens straight in VideoEditorActivity. Otherwise its
 * zip is downloaded into that folder, DownloadVideoCall and unzip extract it, and the editor is
 * opened. That path, the dialog's cancel button and onBackPressed share the dialog,
 * downloadManager, fileDownloadingId and downloadFolder.
 */
package elrerex.storymaker

import admost.sdk.AdMostInterstitial
import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostAdListener
import admost.sdk.listener.AdMostViewListener

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.clevertap.android.sdk.CleverTapAPI
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import com.coolerfall.download.Priority
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.JsonObject
import com.brabetra.statusdownloader.util.BaseSplitActivity

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import elrerex.storymaker.adapter.VideoAdapter
import elrerex.storymaker.adapter.VideoPlayerRecyclerAdapter
import elrerex.storymaker.custom.VideoPlayerRecyclerView
import elrerex.storymaker.download.Utils
import elrerex.storymaker.model.Video
import elrerex.storymaker.model.VideoResponse
import elrerex.storymaker.retrofit.APIClientSwag
import elrerex.storymaker.utils.AdConstants
import elrerex.storymaker.utils.AdMostStatics
import elrerex.storymaker.utils.DownloadVideo
import elrerex.storymaker.utils.SharedPrefUtil

import okhttp3.OkHttpClient

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ScrollLoadingListener so the pager can ask for the next page, for interstitials and
 * for the swipe-up hint; those callbacks are the overrides further down.
 */
class VideoPreviewActivity : BaseSplitActivity(), VideoPlayerRecyclerView.ScrollLoadingListener {
    /**
     * Player for the single detail view, built in initializePlayer. The paged feed plays through
     * mRecyclerView, which has its own pausePlayer, resumePlayer and releasePlayer calls.
     */
    private var exoPlayer: ExoPlayer? = null

    var exoPlayerVideoDetail: StyledPlayerView? = null

    var vName: TextView? = null

    var closeButton: ImageView? = null

    var createVideoButton: Button? = null

    /**
     * Set to this activity in onCreate. Every use dereferences it with !!, so nothing may read it
     * before onCreate runs.
     */
    private var context: Activity? = null

    private var adView: AdView? = null

    /**
     * Built once in onResume, and only when dialog exists. It stays null before the first resume
     * and whenever setDownloadDialog created no dialog.
     */
    private var downloadManager: DownloadManager? = null
    var dialog: Dialog? = null

    /**
     * Id returned by DownloadManager.add for the current download. The dialog's cancel button and
     * onBackPressed pass it to cancel. It is 0 until the first download is added.
     */
    private var fileDownloadingId = 0
    /**
     * The filesDir/<title> folder that Use Now created for a download. DownloadVideoCall.onFailure
     * and the cancel button delete it recursively.
     */
    private var downloadFolder: File? = null

    var layoutTryAgain: LinearLayout? = null

    private var progressBarExoplayer: ProgressBar? = null

    var btnTryAgain: TextView? = null

    private var createVideo: Button? = null
    private var useNow: ImageView? = null
    private var share: ImageView? = null
    private var download: ImageView? = null
    var nativeAd: NativeAd? = null

    var mRecyclerView: VideoPlayerRecyclerView? = null
    /**
     * Items the pager shows, in pager order. Every position from findFirstVisibleItemPosition is
     * used as an index into this list. initRecyclerView fills it and loadMoreData appends to it.
     */
    var nonNullVideoModels: ArrayList<Video?> = ArrayList()
    var adapter: VideoPlayerRecyclerAdapter? = null

    /**
     * Progress bar inside the download dialog. setDownloadDialog finds it and resets it to 0, and
     * DownloadVideoCall.onProgress moves it.
     */
    var squareProgressBar: ProgressBar? = null

    private var cleverTapAPI: CleverTapAPI? = null
    private var animationView: LottieAnimationView? = null

    var interstitialAdMost: AdMostInterstitial? = null
    var ad: AdMostView? = null
    private val sharedPrefUtil by lazy { SharedPrefUtil(this) }

    /**
     * Latest AdMob interstitial that finished loading, or null after a failed load. The share and
     * download buttons show it only when it is non-null.
     */
    var mInterstitialAd :  InterstitialAd? = null
    var downloadStarted=false
    /**
     * Starts an asynchronous AdMob interstitial load. On success mInterstitialAd holds the ad, and
     * on failure it is set to null so the buttons skip showing one.
     */
    fun requestNewInterstitial() {
        Log.d("isAdDelayedToShow","requesting ad")
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,getString(com.brabetra.statusdownloader.R.string.admob_smaker_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {}
            }
        })
    }

    /**
     * Sets whether createVideoButton responds to clicks. onResume calls it with true each time the
     * activity comes back to the foreground.
     */
    fun handleClick(clickable: Boolean) {
        try {
            // Catches the exception thrown if createVideoButton isn't bound yet.
            createVideoButton!!.isClickable = clickable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var downloadUrl = ""
    var downloadFileName = ""

    /**
     * Resumes the detail player. exoPlayer must already be built by initializePlayer, or the !!
     * throws.
     */
    fun startPlayer() {
        exoPlayer!!.playWhenReady = true
        exoPlayer!!.playbackState
    }

    /**
     * Shows the progress dialog and queues a download of url to filePath, with DownloadVideoCall
     * as the callback. A null dialog or downloadManager makes a !! throw; the catch only logs it,
     * and fileDownloadingId keeps its old value.
     */
    fun downloadFile(url: String?, filePath: String?) {
        try {
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
            downloadStarted = true
            // The request is retried up to 5 times, 2 seconds apart, and reports progress once a
            // second. The result of add is stored so the download can be cancelled later.
            fileDownloadingId = downloadManager?.add(
                DownloadRequest.Builder()
                    .url(url)
                    .retryTime(5)
                    .retryInterval(2, TimeUnit.SECONDS)
                    .progressInterval(1, TimeUnit.SECONDS)
                    .priority(Priority.HIGH)
                    .allowedNetworkTypes(1)
                    .destinationFilePath(filePath)
                    .downloadCallback(DownloadVideoCall())
                    .build()
            )!!
        } catch (e: Exception) {
            Log.e("VideoPreview", "CHECK", e)
        }
    }

    /**
     * Builds a new ExoPlayer each time it is called, including from the try-again button, and
     * attaches it to the detail view. Media is set only when the shared
     * Utils.static_video_model_data has a non-empty video_link. Otherwise the player stays empty,
     * though the listener is still added.
     */
    fun initializePlayer() {
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayerVideoDetail!!.player = exoPlayer

        try {
            val factory: DataSource.Factory = DefaultDataSource.Factory(context!!)
            // Utils.static_video_model_data is shared state set elsewhere. A null value or an
            // empty link skips prepare, so nothing plays.
            if (Utils.static_video_model_data != null) {
                if (!TextUtils.isEmpty(Utils.static_video_model_data!!.video_link)) {

                    exoPlayer?.setMediaSource(
                        ProgressiveMediaSource.Factory(factory)
                            .createMediaSource(
                                MediaItem.fromUri(
                                    Uri.parse(
                                        Utils.static_video_model_data!!.video_link
                                    )
                                )
                            )
                    )
                    exoPlayer!!.prepare()
                    exoPlayer!!.playWhenReady = true
                    // REPEAT_MODE_ALL restarts the video when it ends, so the detail preview loops
                    // until it is paused or released.
                    exoPlayer!!.repeatMode = Player.REPEAT_MODE_ALL
                    exoPlayerVideoDetail!!.hideController()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        exoPlayer!!.addListener(object : Player.Listener {
            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            // The spinner is visible only while the player is buffering and hidden in every other
            // state.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                progressBarExoplayer!!.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.INVISIBLE
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

            override fun onPlayerError(exoPlaybackException: PlaybackException) {
                super.onPlayerError(exoPlaybackException)
                if (exoPlaybackException.message != null) {
                    // Only errors whose message contains "Unable to connect" show the try-again
                    // layout. Any other playback error leaves the screen as it is.
                    if (exoPlaybackException.message!!.contains("Unable to connect")) {
                        exoPlayerVideoDetail!!.hideController()
                        try {
                            layoutTryAgain!!.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {}
        })
    }

    /**
     * Keeps the ad_main container hidden until a banner actually loads. On load, the container's
     * children are replaced with the new banner. This banner is separate from the adView field
     * that onDestroy destroys.
     */
    fun initializeAds() {
        findViewById<FrameLayout>(R.id.ad_main).visibility = View.GONE
        val banner = AdView(this)
        banner.apply {
            adSize = AdSize.BANNER
            adUnitId = getString(com.brabetra.statusdownloader.R.string.admob_below_video_banner)
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    this@VideoPreviewActivity.findViewById<FrameLayout>(R.id.ad_main).visibility = View.VISIBLE
                    this@VideoPreviewActivity.findViewById<FrameLayout>(R.id.ad_main).removeAllViews()
                    this@VideoPreviewActivity.findViewById<FrameLayout>(R.id.ad_main).addView(banner)
                }
            }
        }
        val adRequest = AdRequest.Builder().build()
        banner.loadAd(adRequest)
    }

    /**
     * Destroys any previous AdMost view, then loads a native ad into adLayout. The layout is
     * chosen by the IS_NIGHT_MODE preference and by height: 250 selects the large layout, and any
     * other value selects the 50 layout. On failure adLayout is hidden.
     */
    private fun getNativeBannerAdMost(height: Int, adLayout: FrameLayout) {
        if (ad != null)
            ad?.destroy()
        val adLayoutId: Int = if (sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)) {
            if (height == 250) R.layout.ad_native_250_dark_sm else R.layout.ad_native_50_dark_sm
        } else {
            if (height == 250) R.layout.ad_native_250_sm else R.layout.ad_native_50_sm
        }
        // Only the 250 binder maps a main image view, because the small layouts are bound without
        // one.
        val adMostViewBinder = if (height == 250) {
            AdMostViewBinder.Builder(adLayoutId).iconImageId(R.id.ad_app_icon)
                .titleId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                .callToActionId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_call_to_action)
                .textId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                .attributionId(R.id.ad_attribution).mainImageId(R.id.ad_image).isRoundedMode(true).build()
        } else {
            AdMostViewBinder.Builder(adLayoutId).iconImageId(R.id.ad_app_icon)
                .titleId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                .callToActionId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_call_to_action)
                .textId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                .attributionId(R.id.ad_attribution).isRoundedMode(true).build()
        }
        ad = AdMostView(
            this, AdMostStatics.getAdId(AdMostStatics.ADZONES.BANNER),
            object : AdMostViewListener {
                override fun onReady(network: String, ecpm: Int, adView: View) {
                    adLayout.removeAllViews()
                    adLayout.addView(adView)
                    adLayout.visibility = View.VISIBLE
                }

                override fun onFail(errorCode: Int) {
                    adLayout.visibility = View.GONE
                }

                override fun onClick(network: String) {}
            }, adMostViewBinder
        )
        ad?.load()
    }

    /**
     * Creates the AdMost interstitial once and refreshes it on every call. When an ad is
     * dismissed, the pager's player resumes and an AdMob interstitial is requested.
     */
    private fun getAdMostInterstitial() {
        if (interstitialAdMost == null) {
            val adMostAdListener: AdMostAdListener = object : AdMostAdListener {
                override fun onReady(network: String, ecpm: Int) {}
                override fun onClicked(network: String) {}
                override fun onStatusChanged(status: Int) {}
                override fun onFail(error: Int) {}
                override fun onShown(network: String) {}
                override fun onComplete(network: String) {}
                override fun onDismiss(message: String) {
                    if (mRecyclerView != null) {
                        mRecyclerView?.resumePlayer()
                    }
                    requestNewInterstitial()

                }
            }
            interstitialAdMost = AdMostInterstitial(
                this, AdMostStatics.getAdId(AdMostStatics.ADZONES.INTERSTITIAL), adMostAdListener
            )
        }
        interstitialAdMost?.refreshAd(false)
    }

    override
    /**
     * Setup order matters: window features before setContentView, views bound before the listeners
     * that dereference them, and the dialog built before onResume decides whether to create
     * downloadManager.
     */
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Android accepts requestWindowFeature only before content is added, so this must come
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_preview_story_maker)
        context = this
        cleverTapAPI = CleverTapAPI.getDefaultInstance(applicationContext)


        // initView must run first, because the listeners below dereference the bound views with
        // !!.
        initView()
        initializeAds()
        closeButton!!.setOnClickListener { onBackPressed() }
        setDownloadDialog()




        // Hides the error layout, shows the spinner, and rebuilds the detail player from scratch
        // through initializePlayer.
        btnTryAgain!!.setOnClickListener {
            try {
                layoutTryAgain!!.visibility = View.GONE
                progressBarExoplayer!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            initializePlayer()
        }
        // Acts on the first visible pager item. If filesDir/<title> already exists, it is treated
        // as extracted and opened in the editor. Otherwise the folder is created and the zip is
        // downloaded into it. Either way, a "Create" event is pushed to CleverTap.
        useNow!!.setOnClickListener {
            try {
                // With PagerSnapHelper one page fills the screen, so the first visible position is
                // the item the user is looking at.
                val layoutManager = mRecyclerView?.getLayoutManager() as LinearLayoutManager
                val pos=layoutManager.findFirstVisibleItemPosition()
                if (SmUtils.isConnectingToInternet(this@VideoPreviewActivity)) {
                    val file = File(
                        filesDir,
                        nonNullVideoModels[pos]?.title
                    )

                    val zipUrl = nonNullVideoModels[pos]?.video_zip
                    // Only the existence of the folder is checked, not its contents. That is why
                    // failed and cancelled downloads delete it.
                    if (file.exists()) {
                        val intent = Intent(context, VideoEditorActivity::class.java)
                        intent.putExtra("filepath", file.absolutePath)
                        intent.putExtra("name", getVideoTitle((nonNullVideoModels[pos])))
                        startActivity(intent)
                    } else {
                        // For the title "Party", the folder is filesDir/Party and the zip goes to
                        // filesDir/Party/Party.zip. unzip later receives filesDir/Party as its
                        // target.
                        file.mkdirs()
                        downloadFolder = file
                        downloadFile(
                            zipUrl,
                            file.absolutePath + '/' + nonNullVideoModels[pos]?.title + ".zip"
                        )
                    }

                    // A missing "category" extra makes the !! throw a NullPointerException, which
                    // the catch below swallows after the editor or download has already started.
                    val map: MutableMap<String, Any> = HashMap()
                    map["action"] = "Create"
                    map["videoName"] = getVideoTitle(nonNullVideoModels[pos])
                    map["videoCategory"] = intent.getStringExtra("category")!!
                    cleverTapAPI!!.pushEvent("videoDetail", map)

                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.no_internet_warning),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        // Shows a loaded interstitial if there is one, then calls DownloadVideo for the first
        // visible item's link. This is the same helper the download button uses, with different
        // integer arguments, and it logs a "Share" event.
        share!!.setOnClickListener {

            val layoutManager = mRecyclerView?.getLayoutManager() as LinearLayoutManager
            val pos=layoutManager.findFirstVisibleItemPosition()

            if (mInterstitialAd != null) {
                mInterstitialAd?.show(this@VideoPreviewActivity)
            }

            try {
                DownloadVideo(
                    context!!,
                    nonNullVideoModels[pos]?.video_link!!,
                    1,
                    1,
                    0
                )
                val map: MutableMap<String, Any> = HashMap()
                map["action"] = "Share"
                map["videoName"] = (getVideoTitle( nonNullVideoModels[pos]))
                map["videoCategory"] = intent.getStringExtra("category")!!
                cleverTapAPI!!.pushEvent("videoDetail", map)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        // Saves the first visible item's video under external storage Download/WhatSaver. A file
        // already present with the guessed name only triggers the "already downloaded" toast. Both
        // branches show a loaded interstitial and log a "Download" event.
        download!!.setOnClickListener {
            try {

                val layoutManager = mRecyclerView?.getLayoutManager() as LinearLayoutManager
                val pos=layoutManager.findFirstVisibleItemPosition()

                // The name is derived from the URL alone, because the content disposition is
                // empty. Two links ending in the same file name therefore map to one file.
                val fileName = URLUtil.guessFileName(nonNullVideoModels[pos]?.video_link, "", "video/*")

                val file =
                    File(Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatSaver/" + fileName)

                // mkdir creates only the WhatSaver level, so it succeeds only when Download
                // already exists.
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdir()
                }

                if (file.exists()) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd?.show(this@VideoPreviewActivity)
                    }
                    Toast.makeText(
                        context,
                        getString(R.string.post_downloaded_already),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (mInterstitialAd != null) {
                        mInterstitialAd?.show(this@VideoPreviewActivity)
                    }

                    DownloadVideo(
                        context!!,
                        nonNullVideoModels[pos]?.video_link!!,
                        0,
                        0,
                        0
                    )
                }
                val map: MutableMap<String, Any> = HashMap()
                map["action"] = "Download"
                map["videoName"] = getVideoTitle(nonNullVideoModels[pos])
                map["videoCategory"] = intent.getStringExtra("category")!!
                cleverTapAPI?.pushEvent("videoDetail", map)

            } catch (e: NullPointerException) {
                Log.d("aishik", "onCreate: " + e.localizedMessage)
                e.printStackTrace()
                Toast.makeText(
                    context, getText(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        initRecyclerView()
        requestNewInterstitial()

    }


    /**
     * Derives a display title from the item's raw title. For "happy_birthday12boo": trimming and
     * removing digits gives "happy_birthdayboo", underscores become spaces, and "boo" is removed
     * to give "happy birthday". The first letter is then capitalized to "Happy birthday", and that
     * text goes through VideoAdapter.removeLastChars with 1.
     */
    private fun getVideoTitle(mediaObject: Video?): String {
        return try {
            val title = mediaObject?.title?.trim()?.replace("[0-9]".toRegex(), "")?.replace("_", " ")
                ?.replace("boo", "")!!
            var videoTitle = ""
            try {
                // If removeLastChars throws StringIndexOutOfBoundsException, the result stays the
                // empty string it was initialized to.
                videoTitle = VideoAdapter.removeLastChars(
                    title.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                        .trim(), 1
                )
            } catch (e: StringIndexOutOfBoundsException) {
            }

            videoTitle
        } catch (e: Exception) {
            e.printStackTrace()
            "default"
        }
    }

    /**
     * Posts a JSON body with app, cat and page to the category endpoint, and appends every
     * returned item to nonNullVideoModels. It then refreshes the adapter and clears the pager's
     * loading flag so the next end-of-scroll can fire.
     */
    private fun loadMoreData(category: String?, lastPage: Int){
        val request =JsonObject()
        request.addProperty("app", "videodownloader.statussaver.statusdownloader")
        request.addProperty("cat", category)
        request.addProperty("page", lastPage)
        try {
            val call = APIClientSwag.service.getCatVideo(request)
            call?.enqueue(object : Callback<VideoResponse> {
                override fun onResponse(
                    call: Call<VideoResponse>,
                    response: Response<VideoResponse>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val apiResponse=response.body()
                        // The items are appended in response order after the existing ones, so
                        // positions already on screen do not move.
                        for(i in 0 until apiResponse?.msg?.size!!)
                            nonNullVideoModels.add(apiResponse.msg!![i])
                        adapter?.notifyDataSetChanged()
                        mRecyclerView?.setLoading(false)
                    } else {
                        Toast.makeText(this@VideoPreviewActivity, getString(R.string.no_video_found), Toast.LENGTH_SHORT).show()
                    }
                }
                // Network failures are ignored: no toast, and the loading flag is left as it is.
                override fun onFailure(call: Call<VideoResponse>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Waits 100 ms on the main thread before requesting the page, and uses "Latest" when the
     * "category" extra is null or empty.
     */
    override fun onScrollToEnd(lastPage: Int) {
        Handler(mainLooper).postDelayed({
            val category = intent.getStringExtra("category")
            loadMoreData(
                if (category.isNullOrEmpty()) "Latest" else category,
                lastPage
            )
        },100)
    }

    /**
     * Starts two interstitial loads. The first, once loaded, requests a fresh ad when it is
     * dismissed. The second is the plain requestNewInterstitial. Both write mInterstitialAd, so
     * whichever callback arrives last decides which ad is kept.
     */
    override fun loadInterstitialAgainAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,getString(com.brabetra.statusdownloader.R.string.admob_smaker_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        requestNewInterstitial()
                    }
                }
            }
        })
        requestNewInterstitial()
    }

    /**
     * Loads an interstitial into a local variable and shows it as soon as it arrives, without
     * storing it in mInterstitialAd.
     */
    override fun loadInterstitialAd() {
        Log.d("aishik", "loadInterstitialAd: ")
        var flowInterstitial: InterstitialAd? = null
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,getString(com.brabetra.statusdownloader.R.string.admob_smaker_interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                flowInterstitial = null
            }
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                flowInterstitial = interstitialAd
                flowInterstitial?.show(this@VideoPreviewActivity)
                flowInterstitial?.fullScreenContentCallback = object : FullScreenContentCallback() {}

            }
        })

    }

    /**
     * 0 shows and starts the swipe-up animation. Any other value pauses and hides it.
     */
    override fun toggleSwipeupAnimation(toggleVal: Int) {
        if(toggleVal == 0){
            animationView!!.visibility = View.VISIBLE
            animationView!!.playAnimation()
        }else{
            animationView!!.pauseAnimation()
            animationView!!.visibility = View.GONE
        }
    }

    /**
     * Sets up one-page-at-a-time vertical paging, copies the usable items from the "mdata" extra
     * starting at "position", and starts playback after a 1000 ms delay.
     */
    private fun initRecyclerView() {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mRecyclerView)

        val layoutManager = LinearLayoutManager(this@VideoPreviewActivity)
        mRecyclerView?.setLayoutManager(layoutManager)

        // The cast assumes "mdata" is present and is an ArrayList. A missing extra makes this line
        // throw during onCreate.
        val mdata = intent.getSerializableExtra("mdata") as ArrayList<Video?>
        val pos = intent.getIntExtra("position", 0)
        // Items before the tapped position are dropped, and so is any item without a thumbnail or
        // a link. With position 2 and five items where only index 3 lacks a thumbnail, the list
        // becomes items 2 and 4, and the tapped item is at index 0.
        for (i in pos until mdata.size) {
            if (mdata[i] != null)
                if (mdata[i]?.videoThumb != null)
                    if (mdata[i]?.video_link != null) {
                        nonNullVideoModels.add(mdata[i])
                    }
        }
        mRecyclerView?.setMediaObjects(nonNullVideoModels)
        adapter = VideoPlayerRecyclerAdapter(
                nonNullVideoModels, initGlide(),intent.getStringExtra("category")!!,this)
        mRecyclerView?.setAdapter(adapter)

        val handler = Handler(Looper.getMainLooper())
        // The delay lets the adapter lay out its first page before playVideo looks for a visible
        // item.
        handler.postDelayed({ mRecyclerView?.playVideo(false) }, 1000)
    }

    /**
     * Glide request manager tied to this activity, with empty default options, handed to the
     * adapter for thumbnails.
     */
    private fun initGlide(): RequestManager {
        val options = RequestOptions()

        return Glide.with(this@VideoPreviewActivity)
                .setDefaultRequestOptions(options)
    }




    public override
    /**
     * Lets the activity finish first, then cancels the running download if the progress dialog is
     * still showing.
     */
    fun onBackPressed() {
        super.onBackPressed()
        try {
            if (dialog != null) {
                if (dialog!!.isShowing) {
                    if (downloadManager != null) {
                        downloadManager!!.cancel(fileDownloadingId)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds every view field from the layout and sets the title text from the "name" extra.
     */
    private fun initView() {


        // createVideoButton and createVideo are bound to the same R.id.create_video view.
        createVideoButton = findViewById<View>(R.id.create_video) as Button
        closeButton = findViewById<View>(R.id.im_close) as ImageView
        vName = findViewById(R.id.video_name)
        exoPlayerVideoDetail = findViewById<View>(R.id.exo_player_video_detail) as StyledPlayerView
        layoutTryAgain = findViewById<View>(R.id.layout_try_again) as LinearLayout
        progressBarExoplayer = findViewById<View>(R.id.progressBar_exoplayer) as ProgressBar
        btnTryAgain = findViewById<View>(R.id.btn_try_again) as TextView
        adView = findViewById(R.id.adView)
        createVideo = findViewById<View>(R.id.create_video) as Button
        useNow = findViewById<View>(R.id.useNow) as ImageView
        share = findViewById<View>(R.id.share) as ImageView
        download = findViewById<View>(R.id.download) as ImageView
        mRecyclerView = findViewById(R.id.recycler_view)
        animationView = findViewById(videodownloader.statussaver.statusdownloader.storymaker.R.id.animationView)
        try {
            if (vName != null) {
                val videoTitleString = intent.getStringExtra("name")
                vName!!.text =videoTitleString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Destroys the layout's adView and releases the pager's player before the activity is torn
     * down.
     */
    override fun onDestroy() {
        if (adView != null)
            adView!!.destroy()
        if (mRecyclerView != null) {
            if (mRecyclerView != null) {
                mRecyclerView!!.releasePlayer()
            }
        }

        super.onDestroy()
    }



    /**
     * Releases the detail player when the activity receives a new intent. The !! requires
     * initializePlayer to have run.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        exoPlayer!!.release()
    }

    /**
     * Pauses the pager's video so it does not keep playing while the activity is not in the
     * foreground.
     */
    override fun onPause() {
        if (mRecyclerView != null) {
            if (mRecyclerView != null) {
                mRecyclerView!!.pausePlayer()
            }
        }
        super.onPause()
    }

    /**
     * Re-enables the create button on every resume, and creates the download manager the first
     * time the dialog is present and hidden.
     */
    override fun onResume() {
        super.onResume()
        try {
            handleClick(true)
            if (dialog != null) {
                if (!dialog!!.isShowing && downloadManager == null) {
                    // The manager is built once, at the first resume, and kept for every later
                    // download. No manager is built when dialog is null, which happens when
                    // Utils.static_video_model_data was null at creation.
                    downloadManager = DownloadManager.Builder()
                        .context(this)
                        .downloader(OkHttpDownloader.create(OkHttpClient.Builder().build()))
                        .threadPoolSize(3)
                        .build()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    

    /**
     * Callback for the template zip download. Progress drives the dialog's bar, success extracts
     * the archive and opens the editor, and failure cleans up the folder.
     */
    inner class DownloadVideoCall : DownloadCallback {
        override fun onStart(downloadId: Int, totalBytes: Long) {}
        override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {
            // Progress is a whole percentage, for example 100 × 512000 / 2048000 = 25. A value of
            // exactly 100 is not written, so the bar stays at its last value below 100 until the
            // dialog is dismissed.
            val progress = 100 * bytesWritten / totalBytes
            if (progress != 100L) {
                squareProgressBar!!.progress = progress.toInt()
            }
        }

        /**
         * An IOException during extraction is routed to onFailure, so a broken archive is cleaned
         * up the same way as a failed download.
         */
        override fun onSuccess(downloadId: Int, filePath: String) {
            try {
                unzip(File(filePath), File(filePath).parentFile)
            } catch (e: IOException) {
                e.printStackTrace()
                onFailure(downloadId, 0, e.toString())
            }
        }

        // Closes the dialog with a message and deletes the folder this download made, so the
        // template does not count as downloaded.
        override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String) {
            dialog?.dismiss()
            deleteRecursive(downloadFolder!!)
            Toast.makeText(this@VideoPreviewActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        }
        override fun onRetry(downloadId: Int) {}
    }

    /**
     * Extracts the zip into targetDirectory's parent, not into targetDirectory itself. It then
     * dismisses the dialog, deletes the zip and opens VideoEditorActivity with targetDirectory as
     * "filepath".
     */
    @Throws(IOException::class)
    fun unzip(zipFile: File, targetDirectory: File) {
        val zis = ZipInputStream(
            BufferedInputStream(FileInputStream(zipFile))
        )
        try {
            var ze: ZipEntry?
            var count: Int
            val buffer = ByteArray(8192)
            // For a zip at filesDir/Party/Party.zip, targetDirectory is filesDir/Party and
            // basePath is filesDir. An entry "Party/a.png" lands in filesDir/Party/a.png.
            val basePath = targetDirectory.parentFile?.canonicalPath
            while (zis.nextEntry.also { ze = it } != null) {
                val file = File(targetDirectory.getParentFile(), ze!!.name)
                // Skip entries whose path would end up outside the extraction folder
                if (basePath != null && !file.canonicalPath.startsWith(basePath + File.separator)) continue
                // A directory entry is created itself, and a file entry gets its parent folders
                // created. If that creation fails, extraction stops with FileNotFoundException.
                val dir = if (ze!!.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException(
                    "Failed to ensure directory: " +
                        dir.absolutePath
                )
                if (ze!!.isDirectory) continue
                val fout = FileOutputStream(file)
                try {
                    // Copies the current entry in 8192-byte chunks until read returns -1 at the
                    // end of that entry.
                    while (zis.read(buffer).also { count = it } != -1) fout.write(buffer, 0, count)
                } finally {
                    fout.close()
                }
            }
            try {
                if (dialog != null) {
                    if (dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            zis.close()
            // The zip is deleted only after every entry was written. Any earlier exception leaves
            // it in the folder.
            zipFile.delete()

            // The position is read when extraction ends. If the user scrolled during the download,
            // the editor's "name" comes from the item on screen at that point.
            val layoutManager = mRecyclerView?.getLayoutManager() as LinearLayoutManager
            val pos=layoutManager.findFirstVisibleItemPosition()
            val intent = Intent(this, VideoEditorActivity::class.java)
            intent.putExtra("filepath", targetDirectory.absolutePath)
            intent.putExtra("name", getVideoTitle(nonNullVideoModels[pos]))
            startActivity(intent)
        } finally {
            zis.close()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Pauses the detail player without releasing it, so startPlayer can resume it.
     */
    fun pausePlayer() {
        exoPlayer!!.playWhenReady = false
        exoPlayer!!.playbackState
    }

    /**
     * Builds the download progress dialog only when Utils.static_video_model_data is non-null.
     * Without it, dialog stays null, so onResume never creates downloadManager.
     */
    fun setDownloadDialog() {
        if (Utils.static_video_model_data != null) {
            dialog = Dialog(this)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.dialog_download_file)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog cannot be dismissed by back or outside taps. Its own cancel button is the
            // only way out while a download runs.
            dialog!!.setCanceledOnTouchOutside(false)
            dialog!!.setCancelable(false)
            squareProgressBar = dialog!!.findViewById(R.id.progress_download_video)
            if (squareProgressBar != null) {
                squareProgressBar!!.progress = 0
            }
            // The dialog window fills the screen.
            dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog!!.findViewById<View>(R.id.ll_cancel_download).setOnClickListener {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                if (downloadManager != null) {
                    downloadManager!!.cancel(fileDownloadingId)
                }
                // After cancelling, deletes the folder that this download made, filesDir/<title>
                // of the template on screen at Use Now, along with everything inside it.
                deleteRecursive(downloadFolder!!)
            }
            loadDialogAd(dialog!!)
        }
    }

    /**
     * Keeps the dialog's ad placeholder hidden unless the SHOW_ADS preference is true, which
     * defaults to false. Only then is a small native ad loaded into it.
     */
    private fun loadDialogAd(dialog: Dialog) {
        val layout = dialog.findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
        layout.visibility = View.GONE
        if (!sharedPrefUtil.getBoolean("SHOW_ADS", false)) {
            return
        }
        layout.visibility = View.VISIBLE
        SmUtils.loadNativeAdSmall(this, layout, AdConstants.ADS.SM_PREVIEW_DIALOG_N)?.loadAd(AdRequest.Builder().build())
    }

    /**
     * Deletes depth-first, children before their folder, because File.delete removes only empty
     * directories.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) for (child in fileOrDirectory.listFiles()) deleteRecursive(
            child
        )
        fileOrDirectory.delete()
    }

    /**
     * Process-wide holder for one ExoPlayer SimpleCache in cacheDir/exoCache. ExoPlayer allows
     * only one SimpleCache per folder at a time, and keeping a single instance respects that.
     */
    object VideoCache {
        var sDownloadCache: SimpleCache? = null
        fun getInstance(context: Context): SimpleCache {
            if (sDownloadCache == null) {
                // The evictor limit is 1024 × 1024 × 1024 = 1,073,741,824 bytes. The least
                // recently used cached media is removed once the cache grows past it.
                sDownloadCache = SimpleCache(
                    File(context.cacheDir, "exoCache"),
                    LeastRecentlyUsedCacheEvictor(1024L * 1024 * 1024)
                )
            }
            return sDownloadCache!!
        }


    }
}
