/*
 * Drives the home screen of an app that reads the status folders of the com.whatsapp and
 * com.whatsapp.w4b packages. onCreate inflates the view binding, wires the home buttons and a
 * sliding drawer to onClick, asks for legacy storage permissions and, on Android 11+, asks the
 * system folder picker for read grants on both status folders, storing the granted tree URIs in
 * SharedPrefs under fileN and fileB. Most navigation goes through startActivityes, which counts
 * the step in AdUtils.adCounter and passes the intent to an interstitial helper. Request codes 21
 * and 22 come back in onRequestPermissionsResult, and 1010, 1012 and 1013 in onActivityResult.
 * Optional screens come from on-demand feature modules through loadAndOpenModule, and onDestroy
 * releases that session and its listener.
 */
package com.brabetra.statusdownloader.newActivities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import com.calvetec.adutils.AdSdk
import com.calvetec.notifbarlibrary.FeedSdk
import com.calvetec.pushNotifications.MyFirebaseMessagingService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.brabetra.statusdownloader.DirectChat
import com.brabetra.statusdownloader.HelpActivity
import com.brabetra.statusdownloader.LayManager
import com.brabetra.statusdownloader.PrivacyActivity
import com.brabetra.statusdownloader.R
import com.brabetra.statusdownloader.RecStatusActivity
import com.brabetra.statusdownloader.SplashActivity
import com.brabetra.statusdownloader.databinding.ActivityMainNewBinding
import com.brabetra.statusdownloader.util.AdUtils
import com.brabetra.statusdownloader.util.SharedPrefs
import com.brabetra.statusdownloader.util.SmartRating
import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout
import java.io.File

@Suppress("DEPRECATION")
class MainActivityNew : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate before anything else reads it. Every Snackbar in the module-install
     * listener anchors to binding.root, so that listener depends on onCreate having run.
     */
    lateinit var binding: ActivityMainNewBinding


    /**
     * Taken from the binding in onCreate. The close_btn branch of onClick returns early while this
     * is still null, instead of throwing.
     */
    var drawerLayout: DuoDrawerLayout? = null
    var actionBarDrawerToggle: ActionBarDrawerToggle? = null

    var statusBtn: View? = null
    var recentBtn: View? = null
    var blink: Animation? = null

    /**
     * Counts refused rounds of request code 21 only. Nothing in this class resets it, so the count
     * lasts for the life of this activity instance.
     */
    var permissionRefusals = 0
    /**
     * Built, but not shown, by wappAlert during onCreate. The wappBtn branch of onClick shows it
     * through !!, so that branch relies on onCreate having finished.
     */
    var alert_dialog: Dialog? = null

    var home_native_ad: View? = null
    var home_native_ad2: View? = null

    /**
     * Asked for together. checkPermissions fails if any one of them is missing. From Android 13 on
     * the host grants none of them to this app (it reads the status folders through its tree grants),
     * so none is asked there.
     */
    var permissionsList =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf() else arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_MEDIA_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    /**
     * Only logs, then returns whatever the superclass decides for the item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Log.d("aishik", "onOptionsItemSelected: ")

        return super.onOptionsItemSelected(item)
    }

    /**
     * Order matters here: the binding must exist before any view lookup, and
     * upperNativeAdContainer must be set before loadAd. The SAF folder prompts and the runtime
     * permission request are both started before any UI wiring.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applied after setContentView, and it hides the status bar for the whole home screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        MyFirebaseMessagingService().checkForNotifications(
            this,
            intent,
            WebViewActivity::class.java,
            this@MainActivityNew::class.java,
            ""
        )

        // API 30+ only. An empty stored fileN or fileB means no folder grant has been saved yet,
        // so the matching picker prompt runs. Both prompts can start on the same launch. The inner
        // version check repeats the outer one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (SharedPrefs.getFile(this, "fileN", "") == "") {
                grantAndroid11StorageAccessPermission()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (SharedPrefs.getFile2(this, "fileB", "") == "") {
                    grantAndroid11StorageAccessPermissionBusiness()
                }
            }

        }
        // On Android 13+ permissionsList is empty, so checkPermissions loops over nothing and
        // returns true, and no request is made.
        if (!checkPermissions(
                this@MainActivityNew,
                *permissionsList
            )
        ) {
            // The answer returns to onRequestPermissionsResult with code 21, where up to two
            // refusals trigger another request.
            ActivityCompat.requestPermissions(
                this@MainActivityNew,
                permissionsList,
                21
            )

        }
        // loadAndOpenModule uses this manager only through ?., so a module click made before this
        // line does nothing instead of throwing.
        splitInstallManager = SplitInstallManagerFactory.create(applicationContext)
        drawerLayout = binding.myDrawerLayout
        binding.mainInternalLayout.menuImv.setOnClickListener {
            drawerLayout?.openDrawer(GravityCompat.START)
        }
        val root = binding.navDrawerL.root
        // The nav drawer content shows only once the drawer is more than 15% open. A slide offset
        // of 0.10 keeps root GONE; 0.20 makes it VISIBLE. Closing the drawer back through 0.15
        // hides it again.
        drawerLayout?.setDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                Log.d("aishik", "onDrawerSlide: $slideOffset")
                if (slideOffset > 0.15) {
                    root.visibility = View.VISIBLE
                } else {
                    root.visibility = View.GONE
                }
            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        blink = AnimationUtils.loadAnimation(applicationContext, R.anim.blink)

        home_native_ad = binding.mainInternalLayout.homeNativeAd
        home_native_ad2 = binding.mainInternalLayout.homeNativeAd2
        // This must be set before loadAd() below, which fails on null.
        upperNativeAdContainer = binding.mainInternalLayout.homeNativeAd

        LayManager.linParams(this@MainActivityNew, 561, 346)
        recentBtn = binding.mainInternalLayout.recentBtn
        recentBtn?.setOnClickListener(this)
        statusBtn = binding.mainInternalLayout.savedStatus
        statusBtn?.setOnClickListener(this)
        binding.mainInternalLayout.chatBtn.setOnClickListener(this)
        val storyMaker = binding.mainInternalLayout.storyMaker
        val instoryStarter = binding.mainInternalLayout.instoryStarter
        storyMaker.setOnClickListener(this)
        instoryStarter.setOnClickListener(this)
        SharedPrefs.getAppNightDayMode(this@MainActivityNew)
        LayManager.linParams(this@MainActivityNew, 532, 442)

        // Only builds and sizes the chooser dialog; it appears later from the wappBtn click.
        wappAlert()
        Log.d("aishik", "onCreate: aaa")
        loadAd()
        // The same AdUtils.isloadFbAd flag selects the network in startActivityes. The
        // interstitial prepared here is therefore the one that later navigation hands its intent
        // to.
        if (!AdUtils.isloadFbAd) {
            AdUtils.initAd(this@MainActivityNew)
            AdUtils.loadInterAd(this@MainActivityNew)

        } else {
            AdUtils.loadFbInterAd(this@MainActivityNew)
        }
        // Every exception from stopping the splash trace is swallowed, so a trace that is missing
        // or already stopped cannot abort onCreate.
        try {
            SplashActivity.homeTrace.stop()

        } catch (_: Exception) {

        }

        FeedSdk().initializeSdk(applicationContext, lifecycle, "70", "7.0", null)
        FeedSdk().setSearchStickyNotification("#337CFF", intent = intent)
    }

    /**
     * Sizes are scaled from a 1080×1920 reference layout with integer division, which truncates.
     * On a 720×1280 screen the panel becomes 720·900/1080 = 600 by 1280·600/1920 = 400 px. Both
     * buttons become 720·822/1080 = 548 by 1280·230/1920 = 153 px, with 153.33 truncated.
     */
    fun wappAlert() {
        alert_dialog = Dialog(this@MainActivityNew)
        alert_dialog!!.setContentView(R.layout.popup_lay)
        alert_dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val alert_lay = alert_dialog!!.findViewById<LinearLayout>(R.id.alertLay)
        val alert_lay_params: ViewGroup.LayoutParams = RelativeLayout.LayoutParams(
            resources.displayMetrics.widthPixels * 900 / 1080,
            resources.displayMetrics.heightPixels * 600 / 1920
        )
        alert_lay.layoutParams = alert_lay_params
        val wappBtn = alert_dialog!!.findViewById<ImageView>(R.id.btn_wapp)
        val wappBusBtn = alert_dialog!!.findViewById<ImageView>(R.id.btn_wapp_bus)
        val wapp_layParams: ViewGroup.LayoutParams = RelativeLayout.LayoutParams(
            resources.displayMetrics.widthPixels * 822 / 1080,
            resources.displayMetrics.heightPixels * 230 / 1920
        )
        wappBtn.layoutParams = wapp_layParams
        wappBusBtn.layoutParams = wapp_layParams

        // getLaunchIntentForPackage gives null when the package has no launcher entry.
        // startActivity then throws, the catch shows the install toast, and the dialog is
        // dismissed in either case.
        wappBtn.setOnClickListener { v ->
            try {
                startActivity(packageManager.getLaunchIntentForPackage("com.whatsapp"))
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    "Please Install WhatsApp For Download Status!!!!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            alert_dialog!!.dismiss()
        }
        wappBusBtn.setOnClickListener { v ->
            try {
                startActivity(
                    packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this,
                    "Please Install WhatsApp Business For Download Status!!!!!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            alert_dialog!!.dismiss()
        }
    }
    var adTime: Long = 0
    val time: Long = 250

    var adLoaded = false

    var startBannerLoad = false
    /**
     * Requests the home native ad into upperNativeAdContainer through AdSdk, using the
     * admob_native_id unit. The !! throws if onCreate has not set that container first.
     */
    private fun loadAd() {
        Log.d("aishik", "loadAd: A")
        val id = getString(R.string.admob_native_id)

        AdSdk.loadNativeAd(
            this, lifecycle, id, upperNativeAdContainer!!, null, "2",
            ContextCompat.getColor(applicationContext, R.color.gray), ContextCompat.getColor(applicationContext, R.color.black),
            ContextCompat.getColor(applicationContext, R.color.colorBlack20), 150
        )
    }
    /**
     * Helpers that need no instance state. The activity itself also calls checkPermissions and
     * isMyPackedgeInstalled from here.
     */
    companion object {

        /**
         * Shows the interstitial on the given activity as soon as it loads. A load failure is only
         * logged, so the caller gets no signal either way.
         */
        fun loadInters(activity: Activity, adId: String) {

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(activity, adId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialAd.show(activity)


                }

                override fun onAdFailedToLoad(adError: LoadAdError) {

                    Log.d("aishik", "onAdFailedToLoad: ${adError.message}")
                }
            })
        }

        /**
         * adContainer must be non-null; the !! throws otherwise.
         */
        fun loadAdP(adId: String, adContainer: FrameLayout?, activity: Activity, lifecycle: Lifecycle) {
            Log.d("aishik", "loadAdP: C")

            val id = activity.getString(R.string.admob_native_id)
            AdSdk.loadNativeAd(
                activity, lifecycle, id, adContainer!!, null, "2",
                ContextCompat.getColor(activity, R.color.gray), ContextCompat.getColor(activity, R.color.black),
                ContextCompat.getColor(activity, R.color.colorBlack20)
            )
        }

        /**
         * Registers each asset view on the NativeAdView by id, then fills it from the ad. The
         * headline is always set. A missing icon or call-to-action collapses with GONE, while a
         * missing price, store, rating or advertiser uses INVISIBLE and keeps its space.
         * setNativeAd must come last, after all asset views are registered.
         */
        private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
            val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
            // Set other ad assets.
            adView.mediaView = mediaView
            mediaView.visibility = View.GONE
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            // The headline and mediaContent are guaranteed to be in the NativeAd.
            (adView.headlineView as TextView).text = nativeAd.headline

            // These assets aren't guaranteed to be in the NativeAd, so we need to check for the
            // existence of each asset. If it's not in the NativeAd, we hide the view.
            if (nativeAd.body == null) {
                adView.bodyView.visibility = View.GONE
            } else {
                adView.bodyView.visibility = View.GONE
                (adView.bodyView as TextView).text = nativeAd.body
            }
            // Any exception while binding the call-to-action is swallowed, so the remaining assets
            // and setNativeAd still run.
            try {
                if (nativeAd.callToAction == null) {
                    adView.callToActionView.visibility = View.GONE
                } else {
                    adView.callToActionView.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
                }
            } catch (e: Exception) {
            }
            if (nativeAd.icon == null) {
                adView.iconView.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon.drawable
                )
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

        /**
         * Returns false at the first permission not granted and true when all are granted. A null
         * context or an empty list also gives true. Example: with READ granted and
         * ACCESS_MEDIA_LOCATION denied, it returns false without checking WRITE. A null element
         * throws through !!.
         */
        fun checkPermissions(context: Context?, vararg permissions: String?): Boolean {
            if (context != null && permissions != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission!!
                        ) != PackageManager.PERMISSION_GRANTED
                    ) return false
                }
            }
            return true
        }

        /**
         * getPackageInfo throws when the package is not found, and the catch turns that into
         * false. A null packageName throws through !!, lands in the same catch and also gives
         * false.
         */
        fun isMyPackedgeInstalled(context: Context, packageName: String?): Boolean {

            try {
                context.getPackageManager().getPackageInfo(packageName!!, 0);
                return true;

            } catch (e: Exception) {

                return false;
            }

        }

    }

    /**
     * Assigned only by showExitDialog. Reading it before the first back press throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: AlertDialog

    /**
     * Builds a bottom-anchored, full-width exit sheet. Cancel only dismisses it; Exit dismisses it
     * and finishes the activity. The dialog is shown before its native ad is requested, so the ad
     * fills an already visible placeholder. The last ad argument is 30% of the screen height in
     * pixels: 2400 gives 720.
     */
    private fun showExitDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_exit, null)

        dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        val window = dialog.window
        val wlp = window!!.attributes

        // The gravity is written straight into the window's attributes object, before the layout
        // and background are set.
        wlp.gravity = Gravity.BOTTOM
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val cancel = dialogView.findViewById<Button>(R.id.cancel)
        cancel!!.setOnClickListener { dialog.dismiss() }

        val exit = dialogView.findViewById<Button>(R.id.exit)
        exit!!.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()


        Log.d("aishik", "showExitDialog: B")
        val id = getString(R.string.admob_wsaver_exit_native_id)
        val nativeContainer = dialogView.findViewById<ViewGroup>(R.id.fl_adplaceholder)
        AdSdk.loadNativeAd(
            this, lifecycle, id, nativeContainer, null, "1",
            ContextCompat.getColor(applicationContext, R.color.gray), ContextCompat.getColor(applicationContext, R.color.black),
            ContextCompat.getColor(applicationContext, R.color.colorBlack20), getScreenHeight() * 30 / 100
        )
    }


    /**
     * Reads the height from system Resources rather than this activity's resources.
     */
    fun getScreenHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    /**
     * Opens the system all-files-access page for this package once the user taps next. The window
     * is 8/9 of the screen width after show(); for example, 1080 px gives 960 px.
     */
    private fun showPermissionDialog() {
        val dialogView = layoutInflater
            .inflate(R.layout.dialog_permission, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()
        dialog.show()
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        val window = dialog.window
        window!!.setLayout(8 * width / 9, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val next = dialogView.findViewById<Button>(R.id.next)
        next.setOnClickListener {
            dialog.dismiss()
            this@MainActivityNew.startActivity(
                Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.fromParts("package", packageName, null)
                )
            )
        }
    }

    /**
     * Fills the fl_adplaceholder view of the given dialog with a native ad, so the dialog's layout
     * must contain that id.
     */
    private fun loadExitNative(dialog: Dialog) {
        val adPlace = dialog.findViewById<FrameLayout>(R.id.fl_adplaceholder)
        val id = getString(R.string.admob_native_id)

        AdSdk.loadNativeAd(
            this, lifecycle, id, adPlace, null, "1",
            ContextCompat.getColor(applicationContext, R.color.gray), ContextCompat.getColor(applicationContext, R.color.black),
            ContextCompat.getColor(applicationContext, R.color.colorBlack20)
        )
    }

    /**
     * Code 21 comes from onCreate and from this method's own re-requests. Code 22 comes from the
     * recent button.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 21) {
            // The permissions are asked for again after each refusal until permissionRefusals passes
            // 2. The first two refusals re-prompt; the third (permissionRefusals = 3) only shows the
            // settings hint.
            if (!checkPermissions(this, *permissionsList)) {
                permissionRefusals++
                if (permissionRefusals <= 2) {
                    ActivityCompat.requestPermissions(
                        this,
                        permissionsList,
                        21
                    )

                } else {
                    Toast.makeText(
                        this,
                        "Go to settings to grant permission",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // Code 22 comes from the recent button. Once everything is granted, the recent screen
        // opens through the ad path. A refusal re-requests with code 21, so any further refusals
        // go through the counting branch above. An exception from that request is caught and shown
        // as the settings hint.
        if (requestCode == 22) {
            if (!checkPermissions(this, *permissionsList)) {

                try {
                    ActivityCompat.requestPermissions(
                        this,
                        permissionsList,
                        21
                    )
                } catch (e: Exception) {
                    Toast.makeText(
                        this,
                        "Go to settings to grant permission",
                        Toast.LENGTH_SHORT
                    ).show()
                    e.printStackTrace()
                }
            } else {
                startActivityes(Intent(this, RecStatusActivity::class.java))

            }
        }
    }

    /**
     * Set in onCreate to the homeNativeAd view; loadAd dereferences it with !!.
     */
    var upperNativeAdContainer: FrameLayout? = null


    /**
     * Stays 0 until the startInstall success callback stores the real id. The listener ignores
     * every update whose session id differs. Updates that arrive before that callback don't match
     * and are ignored.
     */
    var sessionID = 0
    var splitInstallManager: SplitInstallManager? = null
    /**
     * Created once on the first install request and then reused. It reads sessionID and
     * moduleClassName when each update arrives, so it always acts on the most recent request.
     */
    var installStateListener: SplitInstallStateUpdatedListener? = null
    // The class that INSTALLED opens: the one of the latest install asked for.
    var moduleClassName = ""

    /**
     * An already installed module opens at once by class name. Otherwise the class is remembered,
     * an install is started, and the shared state listener is made sure to be registered. The
     * screen then opens from the INSTALLED update rather than from this call.
     */
    fun loadAndOpenModule(moduleName: String, className: String) {
        // Create request to install a feature module by name.

        val request = SplitInstallRequest
            .newBuilder()
            .addModule(moduleName).build()
        if (splitInstallManager?.installedModules?.contains(moduleName) == true) {
            startActivity(Intent().setClassName(this@MainActivityNew, className))

        } else {
            moduleClassName = className
            splitInstallManager?.startInstall(request)
                ?.addOnSuccessListener { session -> sessionID = session }
                ?.addOnFailureListener { exception ->

                }?.addOnCompleteListener { }
            if (installStateListener == null) {
                installStateListener = SplitInstallStateUpdatedListener {
                    if (sessionID == it.sessionId()) {
                        when (it.status()) {
                            // The confirmation screen reports back to onActivityResult with code
                            // 1010, where anything but RESULT_OK cancels the session.
                            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                                splitInstallManager
                                    ?.startConfirmationDialogForResult(it, this@MainActivityNew, 1010)

                            }
                            SplitInstallSessionStatus.PENDING -> {
                                Snackbar.make(binding.root, "PENDING", Snackbar.LENGTH_SHORT)
                                    .show()

                            }
                            SplitInstallSessionStatus.DOWNLOADING -> {
                                // Multiplying before dividing keeps Long precision. Example:
                                // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                                // 25%. Dividing first would give 0.
                                val v =
                                    it.bytesDownloaded() * 100 / it.totalBytesToDownload()
                                Snackbar.make(
                                    binding.root,
                                    "Downloading $v%",
                                    Snackbar.LENGTH_SHORT
                                ).show()


                            }
                            SplitInstallSessionStatus.INSTALLED -> {
                                Snackbar.make(binding.root, "INSTALLED", Snackbar.LENGTH_SHORT)
                                    .show()
                                Log.d("aishik", "loadAndOpenModule: INSTALLED")
                                // Opens by class name from this activity. The class lives in the
                                // freshly installed module, so it is not referenced at compile
                                // time.
                                startActivity(Intent().setClassName(this, moduleClassName))


                            }
                            SplitInstallSessionStatus.INSTALLING -> {
                                Snackbar.make(binding.root, "INSTALLING", Snackbar.LENGTH_SHORT)
                                    .show()
                            }
                            SplitInstallSessionStatus.FAILED -> {
                                // The numeric error code is shown in the Snackbar as it stands.
                                val v = it.errorCode()
                                Snackbar.make(binding.root, "FAILED $v", Snackbar.LENGTH_SHORT)
                                    .show()


                            }
                            SplitInstallSessionStatus.CANCELED -> {
                                Snackbar.make(binding.root, "CANCELED", Snackbar.LENGTH_SHORT)
                                    .show()

                            }
                            SplitInstallSessionStatus.CANCELING -> {
                                Snackbar.make(binding.root, "CANCELING", Snackbar.LENGTH_SHORT)
                                    .show()

                            }

                            SplitInstallSessionStatus.DOWNLOADED -> {
                                Snackbar.make(binding.root, "DOWNLOADED", Snackbar.LENGTH_SHORT)
                                    .show()

                            }
                            SplitInstallSessionStatus.UNKNOWN -> {
                                Snackbar.make(binding.root, "UNKNOWN", Snackbar.LENGTH_SHORT)
                                    .show()

                            }
                            else -> {
                            }
                        }
                    }

                }
            }
            // The listener opens moduleClassName, the class of the latest request.
            splitInstallManager?.unregisterListener(installStateListener!!)
            // Unregistering first means repeated calls never leave the same listener registered
            // twice, so each update is handled once.
            splitInstallManager?.registerListener(installStateListener!!)
        }
    }

    /**
     * Dispatches on the view id. Several ids share a branch, so a home button and its drawer menu
     * entry do the same thing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.statusBtn, R.id.saved_status -> startActivityes(
                Intent(
                    this@MainActivityNew,
                    MyStatusActivityNew::class.java
                )
            )
            R.id.close_btn -> {
                if (drawerLayout == null) {
                    return
                }
                drawerLayout!!.closeDrawer()
            }
            // Repeats onCreate's folder-grant checks. It then either asks for permissions with
            // code 22, whose result opens the recent screen, or opens it at once when everything
            // is granted.
            R.id.recentBtn -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (SharedPrefs.getFile(this@MainActivityNew, "fileN", "") == "") {
                        grantAndroid11StorageAccessPermission()
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (SharedPrefs.getFile2(this@MainActivityNew, "fileB", "") == "") {
                            grantAndroid11StorageAccessPermissionBusiness()
                        }
                    }

                }
                if (!checkPermissions(
                        this@MainActivityNew,
                        *permissionsList
                    )
                ) {

                    ActivityCompat.requestPermissions(
                        this@MainActivityNew,
                        permissionsList,
                        22
                    )

                } else {

                    startActivityes(Intent(this@MainActivityNew, RecStatusActivity::class.java))
                }
            }
            R.id.moreBtn, R.id.more_apps_menu_item -> moreApp()
            R.id.shareBtn, R.id.share_menu_item -> shareApp()
            R.id.rateBtn, R.id.rate_us_menu_item -> rateUs()
            R.id.chatBtn, R.id.chat_btn, R.id.direct_chat_menu_item -> startActivityes(
                Intent(
                    this@MainActivityNew, DirectChat::class.java
                )
            )
            R.id.helpBtn, R.id.how_to_menu_item -> startActivityes(
                Intent(
                    this@MainActivityNew, HelpActivity::class.java
                )
            )
            R.id.policyBtn -> startActivityes(Intent(this@MainActivityNew, PrivacyActivity::class.java))
            // Toggles the mode: a stored MODE_NIGHT_NO switches to night, anything else to day; the
            // new mode is saved.
            R.id.modeBtn -> if (SharedPrefs.getAppNightDayMode(this@MainActivityNew) == AppCompatDelegate.MODE_NIGHT_NO) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                SharedPrefs.setInt(this@MainActivityNew, "night_mode", AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                SharedPrefs.setInt(this@MainActivityNew, "night_mode", AppCompatDelegate.MODE_NIGHT_NO)
            }
            // Relies on wappAlert having built alert_dialog during onCreate; the !! throws
            // otherwise.
            R.id.wappBtn -> alert_dialog!!.show()
            R.id.instory_starter -> {
                try {
                    // The catch covers only exceptions thrown synchronously, such as a failed
                    // start of an already installed module. Install failures arrive later through
                    // the listener.
                    loadAndOpenModule("instory", "com.calvetec.in_story_library.activity.MainActivity")

                } catch (e: Exception) {
                    Log.d("aishik", "onClick: ${e.localizedMessage}")
                }
            }
            R.id.story_maker -> {
                try {

                    loadAndOpenModule("storymaker", "elrerex.storymaker.StoryMakerActivity")

                } catch (e: Exception) {
                    Log.d("aishik", "onClick: ${e.localizedMessage}")

                }

            }
        }
    }

    /**
     * Both branches bump the shared AdUtils.adCounter before handing over the intent. Every
     * navigation through here is counted once, whichever ad network is active.
     */
    fun startActivityes(intent: Intent) {
        if (!AdUtils.isloadFbAd) {
            AdUtils.adCounter = AdUtils.adCounter + 1
            AdUtils.showInterAd(this@MainActivityNew, intent, 0)
        } else {
            AdUtils.adCounter = AdUtils.adCounter + 1
            AdUtils.showFbInterAd(this@MainActivityNew, intent, 0)
        }
    }

    /**
     * Cancels the module install session recorded in sessionID and drops its state listener. Its id
     * is 0 if no install has started.
     */
    override fun onDestroy() {

        // The ad helper is torn down before super.onDestroy. The module session and its listener
        // are released after it.
        AdUtils.destroyFbAd()
        super.onDestroy()
        splitInstallManager?.cancelInstall(sessionID)
        installStateListener?.let { splitInstallManager?.unregisterListener(it) }
    }

    /**
     * Shares a plain-text store link built from this app's package name through the system
     * chooser, with a fixed subject line.
     */
    fun shareApp() {
        val appPackageName = applicationContext.packageName
        val strAppLink =
            "https://play.google.com/store/apps/details?id=$appPackageName"
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(
            Intent.EXTRA_SUBJECT,
            "(Status Saver for saving WhatsApp statuses. Open it in Google Play Store to Download the Application)"
        )
        i.putExtra(Intent.EXTRA_TEXT, strAppLink)
        startActivity(Intent.createChooser(i, "Share via"))
    }

    fun rateUs() {
        SmartRating.getInstance().showRatingDialog(this)
    }

    /**
     * Opens a store search for the publisher name in R.string.moreappaccount. When no app can
     * handle the view intent, a toast is shown instead.
     */
    fun moreApp() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/search?q=pub:" + getString(R.string.moreappaccount))
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Both are assigned inside grantAndroid11StorageAccessPermission. The dialog's button
     * callbacks read permissionDialog, which is already set by the time any click can happen,
     * because the dialog is created before show().
     */
    lateinit var adb: AlertDialog.Builder
    lateinit var permissionDialog: AlertDialog
    /**
     * Builds a folder-picker intent from the primary volume and rewrites the initial URI it
     * carries from the …/root/… form to …/document/…%3A<path>, so the picker opens at the status
     * folder. Example: …/root/primary becomes …/document/primary%3AAndroid%2Fmedia%2F…. An
     * explanation dialog comes first; Allow launches the picker with 1012.
     */
    fun grantAndroid11StorageAccessPermission() {
        println("mydhfhsdkfsd 00")
        val applicationContext: Context = applicationContext

        if (isMyPackedgeInstalled(applicationContext, "com.whatsapp")) {

            val storageManager: StorageManager =
                applicationContext.getSystemService(STORAGE_SERVICE) as StorageManager
            var str: String?
            val file =
                File(Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")
            // When the folder is not seen as a directory, the path part stays empty, and the
            // picker opens at the volume root instead.
            if (file.isDirectory()) {
                str = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"
            } else {
                str = ""
            }
            val createOpenDocumentTreeIntent: Intent =
                storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent()
            val uri: Uri? = createOpenDocumentTreeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")
            var uri2: String = uri.toString()
            val documentUri: String = uri2.replace("/root/", "/document/", false)
            createOpenDocumentTreeIntent.putExtra(
                "android.provider.extra.INITIAL_URI",
                Uri.parse(documentUri + "%3A" + str)
            )
            System.out.println(str + "gdgdg")
            // The persistable flag is what lets onActivityResult keep the grant across restarts
            // with takePersistableUriPermission.
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            adb = AlertDialog.Builder(this)
            adb.setTitle("Allow Files Permission")
            adb.setMessage("You need to allow file system permission to get access to the whatsapp status folder.\nYou wont be able to use the app without this permission.")
            adb.setPositiveButton("Allow", DialogInterface.OnClickListener { dialog, which ->
                permissionDialog.dismiss()
                startActivityForResult(createOpenDocumentTreeIntent, 1012)
            })
            adb.setNegativeButton("Dont Allow", DialogInterface.OnClickListener { dialog, which ->
                permissionDialog.dismiss()

            })
            permissionDialog = adb.create()
            permissionDialog.show()

        } else {
            // Nothing is stored on this path, so fileN stays empty, and onCreate and the recent
            // button will prompt again.
            Toast.makeText(this, "Whats App Not installed", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Same intent setup as grantAndroid11StorageAccessPermission, but aimed at the
     * com.whatsapp.w4b folder, whose space is encoded as %20. There is no explanation dialog: the
     * picker launches at once with 1013. When the package is missing, nothing happens and fileB
     * stays empty.
     */
    fun grantAndroid11StorageAccessPermissionBusiness() {
        val applicationContext: Context = applicationContext

        if (isMyPackedgeInstalled(applicationContext, "com.whatsapp.w4b")) {
            val storageManager: StorageManager =
                applicationContext.getSystemService(STORAGE_SERVICE) as StorageManager
            var str: String?
            val file =
                File(Environment.getExternalStorageDirectory().toString() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses")

            if (file.isDirectory()) {
                str = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"
            } else {
                str = ""
            }
            val createOpenDocumentTreeIntent: Intent =
                storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent()
            val uri: Uri? = createOpenDocumentTreeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI")
            var uri2: String = uri.toString()
            val documentUri: String = uri2.replace("/root/", "/document/", false)
            createOpenDocumentTreeIntent.putExtra(
                "android.provider.extra.INITIAL_URI",
                Uri.parse(documentUri + "%3A" + str)
            )
            System.out.println(str + "gdgdg")
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            createOpenDocumentTreeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            startActivityForResult(createOpenDocumentTreeIntent, 1013)

        }

    }

    /**
     * Back never finishes the activity directly; only the Exit button in the exit dialog does.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only shows a toast when, on Android 11+, all-files access is still not granted.
            2296 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Toast.makeText(
                        this,
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1012 -> {
                // On cancel, data is usually null, so the !! below throws into the catch and
                // nothing is stored.
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(
                        this,
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                try {
                    val uri: Uri? = data!!.data
                    // The persistable read grant is taken before the URI is saved. If taking it
                    // throws, fileN stays empty and the prompt repeats on the next launch.
                    contentResolver.takePersistableUriPermission(
                        uri!!,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    SharedPrefs.setFile(this, "fileN", uri.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1013 -> {
                if (resultCode == RESULT_CANCELED) {
                    Toast.makeText(
                        this,
                        "Allow permission for storage access!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                try {
                    val uri: Uri? = data!!.data
                    // Unlike the 1012 branch, the URI is saved before the grant is taken, so fileB
                    // is written even when takePersistableUriPermission throws.
                    SharedPrefs.setFile2(this, "fileB", uri.toString())
                    contentResolver.takePersistableUriPermission(
                        uri!!,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 1010 is the request code passed to startConfirmationDialogForResult. The recorded install
        // session is cancelled here unless the user accepted.
        if (requestCode == 1010 && resultCode != RESULT_OK) {
            Log.d("aishik", "onActivityResult: $requestCode $resultCode $data")
            splitInstallManager?.cancelInstall(sessionID)
        }

    }

    /**
     * Binds the same way as the companion's populateUnifiedNativeAdView. Asset views are
     * registered by id and filled from the ad, with GONE or INVISIBLE for missing assets and
     * setNativeAd called last.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.mediaView = mediaView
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
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.GONE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        try {
            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.GONE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }
        } catch (e: Exception) {
        }
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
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
        adView.setNativeAd(nativeAd)
    }

}
