/*
 * Plays one video on a loop from a path passed in the "videourl" extra and offers share targets, a
 * save action and a rating panel around it. onCreate inflates the layout and binds views through
 * initView before any listener dereferences them, reads the extra into videoUrl, then starts
 * playback through initVideo. The share buttons turn the same videoUrl into a FileProvider content
 * URI, so it must be a local file path. Two SessionManager flags, isAppRated and hideRating,
 * decide whether the rating panel appears. An interstitial ad is requested at the end of onCreate
 * and shown as soon as it loads.
 */
package elrerex.storymaker

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.VideoView

import androidx.core.content.FileProvider

import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.OkHttpDownloader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.brabetra.statusdownloader.util.BaseSplitActivity

import java.io.File
import java.util.HashMap

import elrerex.storymaker.download.Utils
import elrerex.storymaker.utils.SessionManager

import okhttp3.OkHttpClient

/**
 * Screen shown after a video is made; the view fields are null until initView runs and are
 * dereferenced with !! afterwards.
 */
class SaveVideoActivity : BaseSplitActivity() {

    var back: ImageView? = null
    var more: ImageView? = null
    var videoView: VideoView? = null
    var playPuase: ImageView? = null
    var rlPlaypause: RelativeLayout? = null
    /**
     * Stays empty unless the launching intent has extras; it is parsed as a URI for playback and
     * wrapped in a File for sharing.
     */
    private var videoUrl = ""
    var submit_rating: ImageButton? = null
    var ratingBar: RatingBar? = null
    var whatsapp: ImageView? = null
    var facebook: ImageView? = null
    var insta: ImageView? = null
    var save: ImageView? = null
    var sessionManager: SessionManager? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Set to this in onCreate; the rating completion callback builds its SessionManager from it.
     */
    private var context: Activity? = null
    private var googleAds: InterstitialAd? = null
    var rateUsView: RelativeLayout? = null
    var flowIntersAd: InterstitialAd? = null
    /**
     * Holds only the latest user action under the key "action"; each click overwrites the previous
     * value.
     */
    private val actionsMap = HashMap<String, Any>()

    /**
     * Requests an interstitial using the ad unit id from string resources and shows it the moment
     * it loads, possibly over the playing video.
     */
    private fun loadFlowInterstitial() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(com.brabetra.statusdownloader.R.string.admob_smaker_interstitial_id),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    flowIntersAd = interstitialAd
                    flowIntersAd?.show(this@SaveVideoActivity)
                    // The callback is attached after show and overrides nothing, so full-screen
                    // events are ignored.
                    flowIntersAd?.fullScreenContentCallback = object : FullScreenContentCallback() {}
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // On a failed load the field is cleared, so no ad appears on this screen.
                    flowIntersAd = null
                }
            }
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because findViewById returns null without it.
        setContentView(R.layout.activity_saved)
        initView()
        context = this
        sessionManager = SessionManager(this)
        val intent = intent
        if (intent.extras != null) {
            // If extras exist but carry no "videourl" key, the !! throws and onCreate fails; with
            // no extras at all videoUrl stays empty.
            videoUrl = intent.getStringExtra("videourl")!!
        }

        back!!.setOnClickListener { onBackPressed() }
        val home: View = findViewById<View>(R.id.home)
        // The panel is hidden only when both flags are true; for example, a user who gave a low
        // rating has hideRating true but isAppRated false, so the panel shows again.
        if (sessionManager!!.getBooleanData("isAppRated") && sessionManager!!.getBooleanData("hideRating")) {
            rateUsView!!.visibility = View.GONE
        } else {
            rateUsView!!.visibility = View.VISIBLE
        }
        home.setOnClickListener {
            this.finish()
        }
        // Init Video
        this.initVideo()

        //share on whatsapp
        whatsapp!!.setOnClickListener {
            // The action is recorded only after the share helper returns without throwing.
            SmUtils.shareImageVideoOnWhatsapp(this@SaveVideoActivity, videoUrl, true)
            actionsMap["action"] = "whatsapp";
        }

        //Save to Gallery
        save!!.setOnClickListener {
            try {
                // The folder is named after the current model's title, or after the current time
                // in milliseconds when there is no title.
                val folder: File = if (Utils.static_video_model_data != null && Utils.static_video_model_data!!.title != null) {
                    File(
                        this.getFilesDir(),
                        Utils.static_video_model_data!!.title
                    )
                } else {
                    File(
                        this.getFilesDir(),
                        System.currentTimeMillis().toString()
                    )
                }

                Utils.static_video_model_data!!.video_zip

                // If static_video_model_data is null, the !! here throws, the catch below logs it,
                // and no toast appears.
                downloadFile(this.videoUrl, folder.absolutePath + "/" + Utils.static_video_model_data!!.title + ".zip")
                actionsMap["action"] = "save";
                // The toast is shown as soon as downloadFile returns; DownloadVideoCall.onSuccess
                // is not involved on this path.
                Toast.makeText(this, getString(R.string.saved_in_gallery), Toast.LENGTH_SHORT).show()
            } catch (e: java.lang.Exception) {
                Log.d("SaveVideo", "onCreate: " + e.localizedMessage)
            }
        }


        facebook!!.setOnClickListener {
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.type = "video/*"
            // getUriForFile is outside the try, so a path not covered by the provider's
            // configuration throws here uncaught.
            val uri = FileProvider.getUriForFile(
                getApplicationContext(),
                "videodownloader.statussaver.statusdownloader.provider",
                File(videoUrl)
            )
            // Without this grant the receiving app could not read the content URI.
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.putExtra("android.intent.extra.TEXT", getString(R.string.share) + packageName)

            // Restricts the intent to the single package named here rather than every app that
            // accepts video.
            sendIntent.setPackage("com.facebook.katana")
            try {
                startActivity(Intent.createChooser(sendIntent, "Share Video..."))
                actionsMap["action"] = "facebook";
            } catch (ex: android.content.ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.facebook_not_found),
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        // Same steps as the previous button, differing only in the target package and the failure
        // message.
        insta!!.setOnClickListener {
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.type = "video/*"
            val uri = FileProvider.getUriForFile(
                getApplicationContext(),
                "videodownloader.statussaver.statusdownloader.provider",
                File(videoUrl)
            )
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
            sendIntent.putExtra("android.intent.extra.TEXT", getString(R.string.share) + packageName)

            sendIntent.setPackage("com.instagram.android")
            try {
                startActivity(Intent.createChooser(sendIntent, "Share Video..."))
                actionsMap["action"] = "instagram";

            } catch (ex: android.content.ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    getString(R.string.install_instagram),
                    Toast.LENGTH_LONG
                ).show()
            }
        }



        //share more
        more = findViewById<ImageView>(R.id.more)
        if (more != null) {
            more!!.setOnClickListener {
                // Unlike the targeted shares, URI creation is inside the try, so any failure here
                // is only printed.
                try {
                    val shareIntent = Intent("android.intent.action.SEND")
                    shareIntent.type = "video/*"
                    val uri = FileProvider.getUriForFile(
                        applicationContext,
                        "videodownloader.statussaver.statusdownloader.provider",
                        File(videoUrl)
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    shareIntent.putExtra("android.intent.extra.TEXT", getString(R.string.share_text))

                    startActivity(Intent.createChooser(shareIntent, "Share Your Video!"))
                    actionsMap["action"] = "share icon";
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        //rate us
        submit_rating!!.setOnClickListener {
            // Ratings of 4 or above start the in-app review flow; for example, 4.5 starts it while
            // 3.5 only sets hideRating.
            if (ratingBar!!.rating >= 4) {
                val reviewManager: ReviewManager =ReviewManagerFactory.create(this@SaveVideoActivity)
                val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()

                // If requestReviewFlow fails, no flag is stored and the panel returns on the next
                // visit.
                request.addOnCompleteListener { task: Task<ReviewInfo> ->
                    if (task.isSuccessful) {
                        val reviewInfo: ReviewInfo = task.result
                        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                        // The completion listener runs whether or not the user actually left a
                        // review, so isAppRated is stored either way.
                        flow.addOnCompleteListener {
                            Toast.makeText(this, "rated successfully!", Toast.LENGTH_SHORT).show()
                            SessionManager(context).setBooleanData("isAppRated", true)

                        }
                    }
                }
            } else {
                SessionManager(this).setBooleanData("hideRating", true)
            }
            // Hidden at once in both branches; the stored flags only take effect the next time the
            // screen is created.
            rateUsView!!.visibility = View.GONE
        }
        loadFlowInterstitial();
    }

    /**
     * Opens the store listing for this app's package and marks the app as rated as soon as the
     * activity starts, before the user does anything there.
     */
    fun openPlaystore(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                )
            )
            SessionManager(context).setBooleanData("isAppRated", true)

        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.no_playstore), Toast.LENGTH_SHORT).show()
        }
    }

    //start the video
    private fun initVideo() {
        // Playback starts right after binding; the overlay is hidden because the video is already
        // playing.
        if (intent != null) {
            try {
                videoView!!.setVideoURI(Uri.parse(videoUrl))
                rlPlaypause!!.visibility = View.GONE
                videoView!!.requestFocus()
                videoView!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Restarting on completion makes the video loop endlessly.
        videoView!!.setOnCompletionListener { videoView!!.start() }

        // Each touch flips between paused, with the overlay and a play icon shown, and playing,
        // with a pause icon and the overlay hidden after 2000 ms.
        videoView!!.setOnTouchListener { _, _ ->
            if (videoView!!.isPlaying) {
                videoView!!.pause()
                rlPlaypause!!.visibility = View.VISIBLE
                playPuase!!.setImageResource(R.drawable.ic_play_new)
            } else {
                playPuase!!.setImageResource(R.drawable.ic_pause_new)
                videoView!!.start()
                val handler = Handler(Looper.getMainLooper())

                handler.postDelayed({ rlPlaypause!!.visibility = View.GONE }, 2000)
            }
            // Returning false leaves the touch event unconsumed.
            false
        }
    }


    /**
     * Must run before any field is dereferenced; more is bound separately in onCreate.
     */
    private fun initView() {
        back = findViewById<ImageView>(R.id.back)
        videoView = findViewById<VideoView>(R.id.vv)
        playPuase = findViewById<ImageView>(R.id.play_pause)
        rlPlaypause = findViewById<RelativeLayout>(R.id.playing_status)
        whatsapp = findViewById<ImageView>(R.id.whatsapp)
        facebook = findViewById<ImageView>(R.id.facebook)
        save = findViewById<ImageView>(R.id.save_icon)
        insta = findViewById<ImageView>(R.id.insta)
        submit_rating = findViewById<ImageButton>(R.id.submit_rating)
        ratingBar = findViewById<RatingBar>(R.id.ratingBar)
        rateUsView = findViewById<RelativeLayout>(R.id.rateUsView)
    }

    override fun onPause() {
        super.onPause()
        // Playback stops while the screen is not in the foreground.
        videoView!!.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first launch as well, so the video that initVideo started is simply kept
        // playing.
        rlPlaypause!!.visibility = View.GONE
        videoView!!.start()
        // The manager, with three download threads, is built at the first resume and kept.
        if (downloadManager == null) downloadManager = DownloadManager.Builder().context(this)
            .downloader(OkHttpDownloader.create(OkHttpClient.Builder().build()))
            .threadPoolSize(3).build()
    }

    // Downloading is disabled; this call does nothing.
    fun downloadFile(downloadUrl: String?, filePath: String?)
    {
    }

    /**
     * Callbacks for downloads run through downloadManager; failures show the library's error
     * message.
     */
    inner class DownloadVideoCall : DownloadCallback {
        override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String) {
            Toast.makeText(this@SaveVideoActivity, errMsg, Toast.LENGTH_SHORT).show()
        }

        override fun onProgress(taskId: Int, currentBytes: Long, totalBytes: Long) {
            // Percentage done: 512 of 1024 bytes gives 50; a totalBytes of 0 would make this Long
            // division throw.
            val progress = (currentBytes * 100) / totalBytes
        }

        override fun onRetry(downloadId: Int) {

        }

        override fun onStart(downloadId: Int, totalBytes: Long) {
        }

        override fun onSuccess(taskId: Int, filePath: String) {
            // The toast is wrapped in a try so a failure while showing it is only printed.
            try {
                Toast.makeText(
                    this@SaveVideoActivity,
                    getString(R.string.saved_in_gallery),
                    Toast.LENGTH_SHORT
                ).show()

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

    }

}
