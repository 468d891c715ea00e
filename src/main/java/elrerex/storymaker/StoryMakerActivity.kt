/*
 * Builds the story-maker screen, which shows video categories as swipeable tabs and can show a
 * category's videos in a two-column grid. onCreate sets up preferences and then ads, records the
 * dark-mode flag, checks permissions and copies an asset into the cache. It then wires the close
 * and album buttons and, when online, starts the category request. The category callback puts
 * featured categories first, then builds one CategoryVideoFragment page per category in a
 * ViewPager and gives each linked tab a custom view. getMyVideos is a separate path that appends a
 * category's videos, with null placeholders mixed in, to the shared videoModel list and rebuilds
 * the grid adapter from it.
 */
package elrerex.storymaker

import admost.sdk.AdMostView
import admost.sdk.AdMostViewBinder
import admost.sdk.listener.AdMostViewListener

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.calvetec.adutils.AdSdk
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.splitcompat.SplitCompat
import com.google.gson.JsonObject
import com.brabetra.statusdownloader.util.BaseSplitActivity
import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import elrerex.storymaker.adapter.VideoAdapter
import elrerex.storymaker.fragments.CategoryVideoFragment
import elrerex.storymaker.model.CategoryImg
import elrerex.storymaker.model.CategoryResponse
import elrerex.storymaker.model.Video
import elrerex.storymaker.model.VideoResponse
import elrerex.storymaker.retrofit.APIClientSwag
import elrerex.storymaker.utils.AdConstants
import elrerex.storymaker.utils.AdMostStatics
import elrerex.storymaker.utils.SharedPrefUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity keeps its list and UI state in fields, and every Retrofit callback here touches
 * views directly, because Retrofit on Android delivers enqueue callbacks on the main thread.
 */
class StoryMakerActivity : BaseSplitActivity() {
    /**
     * Fixed at 1 and sent as the "page" field of every getMyVideos request.
     */
    private val page = 1
    private var videoAdapter: VideoAdapter? = null
    /**
     * Grows with each successful getMyVideos call, since results are appended and not replaced.
     * Entries are nullable because a null placeholder goes in between videos.
     */
    private val videoModel: MutableList<Video?> = ArrayList()
    /**
     * The lazy delegate only builds the object on first access. onCreate calls initalize() before
     * any flag is read or written.
     */
    private val sharedPrefUtil: SharedPrefUtil by lazy { SharedPrefUtil() }
    /**
     * Holds the "darkMode" value as "On" or "Off". The switchTo methods replace the whole map each
     * time they run.
     */
    var profileUpdate: HashMap<String,Any>? = null
    /**
     * Set in setUpRecyclerView and replaced with a new two-column manager on each successful
     * getMyVideos response.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    private var loading = false
    /**
     * The current AdMost banner. getNativeBannerAdMost destroys it before creating the next one,
     * so only the latest instance stays loaded.
     */
    var ad: AdMostView? = null

    /**
     * SplitCompat must be installed on this activity so that code and resources from split modules
     * can be reached. A failure here is only logged and does not stop the activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        try {
            SplitCompat.installActivity(this)
        }catch (e:java.lang.Exception){
            Log.d("jdoe", "attachBaseContext: ${e.localizedMessage}")
        }

    }

    private fun loadExitInterstitial(){
        Log.d("jdoe", "loadExitInterstitial: ")
    }

    /**
     * The base call handles the back press, and finish() then closes the activity. The close
     * button sends its click here too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()

    }

    /**
     * The container is hidden first, so it stays gone whenever SHOW_ADS is false, which is also
     * the default when the key was never saved. The ?. means no request is made if SmUtils returns
     * no loader.
     */
    fun initializeAds(){
        findViewById<FrameLayout>(R.id.fl_sm_native_ad).visibility = View.GONE
        if(!sharedPrefUtil.getBoolean("SHOW_ADS",false))

            return
        findViewById<FrameLayout>(R.id.fl_sm_native_ad).visibility = View.VISIBLE
        SmUtils.loadNativeAdSmall(this@StoryMakerActivity, findViewById<FrameLayout>(R.id.fl_sm_native_ad),AdConstants.ADS.SM_HOME_N)?.loadAd(
            AdRequest.Builder().build())
    }

    /**
     * Picks the layout from the night-mode flag and the size. 250 gives the large layout with a
     * main image binding, and any other value gives the 50 layout without one. For example, size
     * 250 in night mode gives ad_native_250_dark_sm, and size 50 in light mode gives
     * ad_native_50_sm.
     */
    private fun getNativeBannerAdMost(size: Int) {
        ad?.destroy()
        var layoutId = 0
        layoutId = if (sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)) {
            if (size==250) R.layout.ad_native_250_dark_sm else R.layout.ad_native_50_dark_sm
        } else {
            if (size==250) R.layout.ad_native_250_sm else R.layout.ad_native_50_sm
        }

        val viewBinder: AdMostViewBinder
        viewBinder = if (size == 250) {
            AdMostViewBinder.Builder(layoutId)
                .iconImageId(R.id.ad_app_icon)
                .titleId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                .callToActionId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_call_to_action)
                .textId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                .attributionId(R.id.ad_attribution)
                .mainImageId(R.id.ad_image)
                .isRoundedMode(true)
                .build()
        } else {
            AdMostViewBinder.Builder(layoutId)
                .iconImageId(R.id.ad_app_icon)
                .titleId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_headline)
                .callToActionId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_call_to_action)
                .textId(videodownloader.statussaver.statusdownloader.storymaker.R.id.ad_body)
                .attributionId(R.id.ad_attribution)
                .isRoundedMode(true)
                .build()
        }
        // onReady replaces whatever the container holds with the new ad view. onFail and onClick
        // do nothing, so after a failure the container keeps its previous content and visibility.
        ad = AdMostView(this, AdMostStatics.getAdId(AdMostStatics.ADZONES.BANNER), object : AdMostViewListener {
            override fun onReady(network: String, ecpm: Int, adView: View) {
                findViewById<FrameLayout>(R.id.fl_sm_native_ad).removeAllViews()
                findViewById<FrameLayout>(R.id.fl_sm_native_ad).addView(adView)
                findViewById<FrameLayout>(R.id.fl_sm_native_ad).visibility = View.VISIBLE
            }

            override fun onFail(errorCode: Int) {

            }

            override fun onClick(network: String) {

            }
        }, viewBinder)
        // ad was assigned on the statement just above, so the non-null assertion holds at this
        // point.
        ad!!.load()
    }

    /**
     * Copies an asset into cacheDir under the same name in 1 KB chunks, overwriting any existing
     * file. Any exception ends the copy without being reported.
     */
    private fun copyFile(filename: String) {
        val assetManager = this.assets
        var `in`: InputStream? = null
        var out: OutputStream? = null
        try {
            `in` = assetManager.open(filename)
            out = FileOutputStream(File(this.cacheDir, filename))
            val buffer = ByteArray(1024)
            var read: Int
            // read returns the byte count or -1 at the end of the stream. Writing only read bytes
            // keeps leftovers from the previous chunk out of the file. For example, a 2500-byte
            // asset gives chunks of 1024, 1024 and 452, then -1.
            while (`in`.read(buffer).also { read = it } != -1) {
                out.write(buffer, 0, read)
            }
            `in`.close()
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.message
        }
    }

    fun initalize() {
        sharedPrefUtil.init(this)
    }

    /**
     * The order matters: initalize() has to run before initializeAds and the night-mode check,
     * because both read preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story_maker)

        initalize()
        profileUpdate = HashMap()
        // The builder is created here but build() is not called on it.
        ExoPlayer.Builder(applicationContext,
            DefaultRenderersFactory(this),
            DefaultMediaSourceFactory(this)
        )
        initializeAds()
        // The no-data Lottie animation starts at once. Whether it can be seen depends on the
        // no_data container, which getCategories toggles.
        findViewById<LottieAnimationView>(R.id.lottiAnimationNodata).playAnimation()

        PermissionUtils(this).checkPermissionsGranted()
        val policy = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(policy)
        // Puts blankimage.jpg into the cache directory each time the activity is created.
        copyFile("blankimage.jpg")
        findViewById<ImageView>(R.id.im_sm_close).setOnClickListener {
            this.onBackPressed()
        }

        findViewById<ImageView>(R.id.im_sm_album).setOnClickListener {
            startActivity(Intent(this@StoryMakerActivity, AlbumActivity::class.java))
        }
        // The stored flag is read and then saved again through the matching switch method. That
        // method swaps in a fresh profileUpdate map, so the put that follows writes into the new
        // map.
        if (sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)) {
            switchToNightMode()
            profileUpdate?.put("darkMode", "On")
        } else {
            switchToLightMode()
            profileUpdate?.put("darkMode", "Off")
        }
        loadAd()
        setUpRecyclerView()
        // This call only writes a log line.
        loadExitInterstitial()

    }

    /**
     * Hands the native ad load to AdSdk along with this activity's lifecycle, the AdMob native
     * unit id string, the home_native_ad_2 container and three colours taken from AdSdk's own
     * resources.
     */
    private fun loadAd() {
        AdSdk.loadNativeAd(
            this@StoryMakerActivity,
            lifecycle,
            getString(com.brabetra.statusdownloader.R.string.admob_native_id),
            findViewById<FrameLayout>(R.id.home_native_ad_2),
            null,
            "3",
            ContextCompat.getColor(applicationContext, com.calvetec.adutils.R.color.light_transparent),
            ContextCompat.getColor(applicationContext, com.calvetec.adutils.R.color.color_white),
            ContextCompat.getColor(applicationContext, com.calvetec.adutils.R.color.color_grey)
        )
    }

    /**
     * Registers each asset view on the NativeAdView by id, then fills it or hides it when the ad
     * has no value. Body, call to action and icon use GONE, which removes their space. Price,
     * store, rating and advertiser use INVISIBLE, which keeps the layout's spacing.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView
    ) {
        adView.mediaView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_headline)
        adView.bodyView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_body)
        adView.callToActionView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_app_icon)
        adView.priceView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_price)
        adView.starRatingView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_stars)
        adView.storeView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_store)
        adView.advertiserView = adView.findViewById(com.brabetra.statusdownloader.R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) {
            adView.bodyView.visibility = View.GONE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        // Exceptions from the call-to-action block are caught and ignored, so the remaining assets
        // are still bound.
        try {
            if (nativeAd.callToAction == null) {
                adView.callToActionView.visibility = View.GONE
            } else {
                adView.callToActionView.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction

            }
        } catch (e: java.lang.Exception) {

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
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }
        // setNativeAd comes last, after all asset views have been registered and filled.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Saves the night flag as true and starts a new profileUpdate map holding "On". Exceptions are
     * printed and not passed on.
     */
    private fun switchToNightMode() {
        try {
            profileUpdate = HashMap()
            sharedPrefUtil.saveBoolean("IS_NIGHT_MODE", true)
            profileUpdate?.put("darkMode", "On")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors switchToNightMode: saves false and starts a new map holding "Off".
     */
    private fun switchToLightMode() {
        try {
            profileUpdate = HashMap()
            sharedPrefUtil.saveBoolean("IS_NIGHT_MODE", false)
            profileUpdate?.put("darkMode", "Off")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up a vertical two-column staggered grid. Online, it hides the offline animation and
     * requests categories. Offline, it shows and plays that animation, and nothing is fetched.
     */
    private fun setUpRecyclerView() {
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.all_videos).layoutManager = layoutManager
        if (SmUtils.isConnectingToInternet(this)) {
            findViewById<LottieAnimationView>(R.id.animationView).visibility = View.GONE
            findViewById<LottieAnimationView>(R.id.animationView).pauseAnimation()
            getCategories()
        } else {
            findViewById<LottieAnimationView>(R.id.animationView).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.animationView).playAnimation()
        }
    }

    /**
     * Shows the no-data view while the request is pending. The body sends the fixed app key with
     * cat "Latest". The view is looked up once and the callbacks reuse it.
     */
    private fun getCategories() {
        val jsonObject = JsonObject()
        val noData = findViewById<LinearLayout>(R.id.no_data)
        if (noData != null) {
            noData.visibility = View.VISIBLE
        }
        jsonObject.addProperty("app", "videodownloader.statussaver.statusdownloader")
        jsonObject.addProperty("cat", "Latest")
        val call = APIClientSwag.getService().getAllCategory(jsonObject)
        call?.enqueue(object : Callback<CategoryResponse?> {
            override fun onResponse(
                call: Call<CategoryResponse?>,
                response: Response<CategoryResponse?>
            ) {
                val result: CategoryResponse? = response.body()
                // A missing body, a null msg or an empty msg all leave the no-data view showing
                // and build no tabs.
                if (result?.msg == null || result.msg!!.isEmpty()) {
                    noData.visibility = View.VISIBLE
                    return
                }
                noData.visibility = View.GONE
                findViewById<TabLayout>(R.id.tl_storymaker).tabGravity = TabLayout.GRAVITY_CENTER
                findViewById<TabLayout>(R.id.tl_storymaker).tabMode = TabLayout.MODE_SCROLLABLE
                // For example, a response of [Sad, Latest, Love, Birthday] becomes [Latest,
                // Birthday, Sad, Love]. The featured group keeps response order, not the order
                // written in the condition, and repeated entries are added each time they appear.
                val categories = ArrayList<CategoryImg>()
                // Featured categories first, then the rest in response order
                for (img in result.msg!!) {
                    if (img.category.equals("Latest") || img.category.equals("Popular") || img.category.equals(
                            "Birthday"
                        ) || img.category.equals("Anniversary") || img.category.equals("Friendship")
                    ) {
                        categories.add(img)
                    }
                }
                for (img in result.msg!!) {
                    if (!(img.category.equals("Latest") || img.category.equals("Popular") || img.category.equals(
                            "Birthday"
                        ) || img.category.equals("Anniversary") || img.category.equals("Friendship"))
                    ) {
                        categories.add(img)
                    }
                }
                // The adapter has to be set before setupWithViewPager, because that call builds
                // its tabs from the adapter's pages.
                setupViewPager(findViewById<ViewPager>(R.id.vp_sm_categories), categories)
                findViewById<TabLayout>(R.id.tl_storymaker).setupWithViewPager(findViewById<ViewPager>(R.id.vp_sm_categories))
                // setupWithViewPager creates one tab per adapter page in adapter order, so tab i
                // belongs to categories[i]. The !! relies on the tab count matching categories.size.
                for (i in categories.indices) {
                    findViewById<TabLayout>(R.id.tl_storymaker).getTabAt(i)!!.customView = getTabView(categories[i])
                }

                // On selection, the title is read from the tab's custom cat_title view into a map
                // under "categoryOpened". A tab without a custom view throws, and the exception is
                // printed.
                findViewById<TabLayout>(R.id.tl_storymaker).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        try {
                            val map: HashMap<String, String> = HashMap()
                            map.put(
                                "categoryOpened",
                                tab.customView!!.findViewById<TextView>(R.id.cat_title).text.toString()
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()

                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            }


            // A network or conversion failure leaves the no-data view showing.
            override fun onFailure(call: Call<CategoryResponse?>, t: Throwable) {
                noData.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Inflates against the TabLayout so layout params apply, with attachToRoot false because the
     * tab attaches the view itself. The night or light colour set first is then overwritten by
     * setTextColor(Color.WHITE), so the title ends up white in both modes.
     */
    fun getTabView(categoryImg: CategoryImg): View {
        val tabView: View = LayoutInflater.from(this)
            .inflate(R.layout.item_sm_category, findViewById<TabLayout>(R.id.tl_storymaker), false)
        val catImg: ImageView = tabView.findViewById(R.id.cat_img)
        val catTitle: TextView = tabView.findViewById(R.id.cat_title)
        if (sharedPrefUtil.getBoolean("IS_NIGHT_MODE", false)) {
            catTitle.setTextColor(ContextCompat.getColor(this@StoryMakerActivity, R.color.white))
        } else {
            catTitle.setTextColor(ContextCompat.getColor(this@StoryMakerActivity, R.color.black))
        }
        catTitle.text = categoryImg.category
        catTitle.setTextColor(Color.WHITE)
        val url: String? = categoryImg.image_url
        // TextUtils.isEmpty is true for both null and an empty string, and in either case the
        // inflated layout's own image stays in place.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get().load(url).into(catImg)
        }
        return tabView
    }

    /**
     * Adds one fragment per category in list order, so page i, tab i and categories[i] line up.
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED. An
     * offscreen limit of 1 keeps one page on each side of the current one.
     */
    fun setupViewPager(viewPager: ViewPager?, categories: ArrayList<CategoryImg>) {
        val adapter = ViewPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
        for (img in categories) {
            adapter.addFragment(
                CategoryVideoFragment.newInstance(
                    img.category,
                    ""
                ), img.category!!
            )
        }
        viewPager!!.adapter = adapter
        viewPager.offscreenPageLimit = 1
    }

    /**
     * Shows the progress view, then requests one page of videos for cat. An exception thrown while
     * building or enqueuing the call is printed and leaves the progress view showing.
     */
    fun getMyVideos(cat: String?) {
        findViewById<LinearLayout>(R.id.progreee).visibility = View.VISIBLE
        val jsonObject = JsonObject()
        jsonObject.addProperty("app", "videodownloader.statussaver.statusdownloader")
        jsonObject.addProperty("cat", cat)
        jsonObject.addProperty("page", page)
        try {
            val call = APIClientSwag.getService().getCatVideo(jsonObject)
            call?.enqueue(object : Callback<VideoResponse?> {
                override fun onResponse(
                    call: Call<VideoResponse?>,
                    response: Response<VideoResponse?>
                ) {
                    // A non-2xx response or an empty body hides the spinner and shows a toast.
                    // Nothing is added to the list.
                    if (!response.isSuccessful || response.body() == null) {
                        findViewById<LinearLayout>(R.id.progreee).visibility = View.GONE
                        Toast.makeText(
                            this@StoryMakerActivity,
                            getString(R.string.no_data_found),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val result: VideoResponse? = response.body()
                    findViewById<LinearLayout>(R.id.no_data).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.progreee).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.all_videos).visibility = View.VISIBLE
                    // The loop adds a null before every index i where i % 6 == 2. For example, ten
                    // videos v0 to v9 give v0 v1 null v2 v3 v4 v5 v6 v7 null v8 v9, which is
                    // twelve entries.
                    for (i in 0 until result?.msg?.size!!) {
                        // A null placeholder entry is inserted every sixth item
                        if (i % 6 == 2) {
                            videoModel.add(null)
                        }
                        videoModel.add(result.msg!![i])
                    }
                    // A new adapter is built over the whole accumulated list on each response. The
                    // cast is unchecked, so the null placeholders reach the adapter as they are.
                    videoAdapter = VideoAdapter(
                        this@StoryMakerActivity,
                        videoModel as ArrayList<Video>,
                        cat!!
                    )
                    layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    findViewById<RecyclerView>(R.id.all_videos).layoutManager = layoutManager
                    findViewById<RecyclerView>(R.id.all_videos).adapter = videoAdapter
                }

                // The progress view is hidden and a toast is shown, while the list and the grid
                // stay as they were.
                override fun onFailure(call: Call<VideoResponse?>, t: Throwable) {
                    findViewById<LinearLayout>(R.id.progreee).visibility = View.GONE
                    Toast.makeText(this@StoryMakerActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pages are stored as ready-made fragment instances in two parallel lists, where index i of
     * each belongs to the same page. getItem returns the stored instance and does not create a new
     * one.
     */
    class ViewPagerAdapter(fm: FragmentManager?, behaviour: Int) :
        FragmentPagerAdapter(fm!!, behaviour) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Appending sets the page order, and through setupWithViewPager the tab order too.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

    }

    companion object {
        const val TAG_SEARCH_TERM = "tag_search"
    }
}
