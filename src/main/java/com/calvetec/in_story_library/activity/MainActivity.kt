/*
 * Hosts a three-page ViewPager of template, story and draft fragments that stays in step with a
 * tab bar. It also holds a sidebar of feedback, rating, sharing, privacy and more-apps links, and
 * an ad frame filled at creation. onCreate binds the views and click listeners, then setTabBar
 * builds the pages. Template and draft picks reach EditorActivity either directly or through
 * onPermissionGranted, which stores the choice in the selected fields and whichActivitytoStart
 * before replaceScreen acts on it. The loading overlay is shown when the editor is started and
 * hidden again in onResume.
 */
package com.calvetec.in_story_library.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.adapters.VpMainAdapter
import com.calvetec.in_story_library.fragments.MyDraftsFrag
import com.calvetec.in_story_library.fragments.MyStoriesFrag
import com.calvetec.in_story_library.fragments.TemplatesDetailFrag
import com.calvetec.in_story_library.fragments.TemplatesFrag
import com.calvetec.in_story_library.help.ConnectionDetector
import com.calvetec.in_story_library.models.TabItem
import com.calvetec.in_story_library.utils.AppUtil
import com.calvetec.in_story_library.utils.ContractsUtil
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.brabetra.statusdownloader.newActivities.MainActivityNew
import com.brabetra.statusdownloader.util.BaseSplitActivity

import java.util.Locale

class MainActivity : BaseSplitActivity() {
    private var mFragments = ArrayList<Fragment>()
    private var mTabItems = ArrayList<CustomTabEntity>()
    private var mainTabSelectedIcons = ArrayList<Int>()
    private var spEditor: SharedPreferences.Editor? = null
    /**
     * These three hold the last choice passed to onPermissionGranted, and replaceScreen reads them
     * back; selectedDraft keeps its old value when a template (mode 1) is chosen.
     */
    var selectedCategory: String? = null
    var selectedTemplate: String? = null
    var selectedDraft: String? = null
    private var fm: FragmentManager? = null
    var activity: AppCompatActivity? = null
    /**
     * Set false in onCreate and onResume, and true in onPause, onStop and onDestroy.
     */
    var isActivityLeft = false
    var connectionDetector: ConnectionDetector? = null
    /**
     * 0 until onPermissionGranted runs, then 1 for a template or 2 for a draft; replaceScreen does
     * nothing while it is 0.
     */
    var whichActivitytoStart = 0
    var exitInterstitialAd: InterstitialAd? = null

    //Views
    lateinit var tb_sidebar: ImageView
    lateinit var sb_back: ImageView
    lateinit var sb_feedback: LinearLayout
    lateinit var sb_rate_us: LinearLayout
    lateinit var sb_share: LinearLayout
    lateinit var sb_privacy: LinearLayout
    lateinit var sb_more: LinearLayout
    lateinit var vpMain: ViewPager
    var ctlMain: CommonTabLayout? = null
    private var vpMainAdapter: VpMainAdapter? = null

    //Resources
    private lateinit var mainTabTitles: Array<String>

    //Shared Pref
    private lateinit var prefs: SharedPreferences

    /**
     * Opened on the mypreference file in onCreate, a different file from the "prefs" one behind
     * prefs and spEditor.
     */
    var sharedpreferences: SharedPreferences? = null

    companion object {
        const val mypreference = "myprefadmob"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_mod)

        // Must come after setContentView, because it looks up adFrame in the inflated layout.
        MainActivityNew.loadAdP(
            getString(com.brabetra.statusdownloader.R.string.admob_instory_native_id),
            findViewById(R.id.adFrame),
            this,
            lifecycle
        )


        sharedpreferences = getSharedPreferences(mypreference,
            Context.MODE_PRIVATE)

        isActivityLeft = false
        activity = this
        connectionDetector = ConnectionDetector(applicationContext)
        connectionDetector!!.isConnectingToInternet
        fm = supportFragmentManager

        // The editor comes from this "prefs" file, which is separate from the one opened under
        // mypreference.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE)
        spEditor = prefs.edit()
        tb_sidebar = findViewById(R.id.tb_sidebar)
        ctlMain = findViewById(R.id.ctl_main)
        vpMain = findViewById(R.id.vp_main)
        sb_back = findViewById(R.id.sb_back)
        sb_feedback = findViewById(R.id.sb_feedback)
        sb_rate_us = findViewById(R.id.sb_rate_us)
        sb_share = findViewById(R.id.sb_share)
        sb_privacy = findViewById(R.id.sb_privacy)
        sb_more = findViewById(R.id.sb_more)
        // Listeners are attached only after every lateinit view above has been assigned, so no
        // click handler can reach an unset view.
        tb_sidebar.setOnClickListener { tbSidebar() }
        sb_back.setOnClickListener { sbBack() }
        sb_feedback.setOnClickListener { sbFeedback() }
        sb_rate_us.setOnClickListener { sbRate() }
        sb_share.setOnClickListener { sbShare() }
        sb_privacy.setOnClickListener { sbPrivacy() }
        sb_more.setOnClickListener { sbMoreApps() }
        // Runs last because it needs ctlMain and vpMain already bound.
        setTabBar()
    }

    private fun setTabBar() {
        mFragments = ArrayList()
        mFragments.add(TemplatesFrag.getInstance(this))
        mFragments.add(MyStoriesFrag.getInstance())
        mFragments.add(MyDraftsFrag.getInstance(this))
        mainTabSelectedIcons = ArrayList()
        // Tab i pairs title i with the i-th key of ContractsUtil.mainTabIcons, in that map's
        // iteration order, and with the value mapped to that key. The map needs at least as many
        // entries as main_tab_titles has titles, or the index fails. The !! holds because every
        // key comes from the map itself.
        mainTabSelectedIcons.addAll(ContractsUtil.mainTabIcons.keys)
        mainTabTitles = arrayOf()
        mainTabTitles = resources.getStringArray(R.array.main_tab_titles)
        mTabItems = ArrayList()
        for (i in mainTabTitles.indices) {
            mTabItems.add(TabItem(mainTabTitles[i],
                mainTabSelectedIcons[i],
                ContractsUtil.mainTabIcons[mainTabSelectedIcons[i]]!!))
        }
        ctlMain!!.setTabData(mTabItems)
        // This listener and the page listener below each move the other: a tab tap sets the pager
        // page, and a swipe sets the current tab.
        ctlMain!!.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                vpMain.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        vpMainAdapter = VpMainAdapter(supportFragmentManager, mFragments)
        vpMain.adapter = vpMainAdapter
        vpMain.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                ctlMain!!.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With three pages, a limit of 3 keeps every page attached, so switching tabs does not
        // rebuild the fragments.
        vpMain.currentItem = 0
        vpMain.offscreenPageLimit = 3
    }

    /**
     * addFragment replaces the detail container, so picking another category swaps the detail
     * fragment rather than stacking it. The container is then made visible over the pager.
     */
    fun selectTempCategory(category: String?) {
        addFragment(TemplatesDetailFrag.getInstance(this, category),
            R.id.fl_templates_detail)
        findViewById<View>(R.id.fl_templates_detail).visibility = View.VISIBLE
    }

    /**
     * Shows the loading overlay before launching; onResume hides it when the user comes back. The
     * "draft" extra set to false tells the editor that no savePath is coming.
     */
    fun selectTemplate(category: String?, template: String?) {
        loading(true)
        val editorIntent = Intent(this, EditorActivity::class.java)
        editorIntent.putExtra("category", category)
        editorIntent.putExtra("template", template)
        editorIntent.putExtra("draft", false)
        startActivity(editorIntent)
    }

    fun selectDraft(category: String?, template: String?, savePath: String?) {
        // The category must be non-null or this throws. Categories containing "card", in any case,
        // never open the editor from a draft. Before Android 13 the editor also does not start unless
        // both storage permissions are granted; from 13 on they are never granted, and the drafts in
        // the app's own files need none.
        if (category!!.lowercase(Locale.getDefault()).contains("card")) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || AppUtil.permissionGranted(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) && AppUtil.permissionGranted(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            // The overlay is shown only when the editor will really start. If the check fails,
            // nothing is launched and the overlay stays as it was.
            loading(true)
            val editorIntent = Intent(this, EditorActivity::class.java)
            editorIntent.putExtra("category", category)
            editorIntent.putExtra("template", template)
            editorIntent.putExtra("savePath", savePath)
            editorIntent.putExtra("draft", true)
            startActivity(editorIntent)
        }
    }

    fun swipeVP(position: Int) {
        vpMain.currentItem = position
    }

    private fun addFragment(fragment: Fragment, containerViewId: Int) {
        // Flushes any transactions still queued, so an earlier replace cannot be applied after
        // this one.
        fm!!.executePendingTransactions()
        val ft = fm!!.beginTransaction()
        ft.replace(containerViewId, fragment)
        // Commits even after the activity state has been saved, so a replace made then can be lost
        // if the activity is recreated.
        ft.commitAllowingStateLoss()
    }

    /**
     * A null draft opens a template (mode 1); any other value opens that draft (mode 2). The
     * arguments are kept in selectedCategory, selectedTemplate and selectedDraft for replaceScreen.
     */
    fun onPermissionGranted(
        category: String?,
        template: String?,
        draft: String?,
    ) {
        // Both branches store the category and template. Only the draft branch also overwrites
        // selectedDraft. Example: a null draft gives whichActivitytoStart = 1, and replaceScreen
        // then calls selectTemplate.
        if (draft == null) {
            selectedCategory = category
            selectedTemplate = template
            whichActivitytoStart = 1
            replaceScreen()
        } else {
            selectedCategory = category
            selectedTemplate = template
            selectedDraft = draft
            whichActivitytoStart = 2
            replaceScreen()
        }
    }

    /**
     * Toggles the same wg_loading view between VISIBLE and GONE, so no layout space is kept while
     * it is hidden.
     */
    fun loading(show: Boolean) {
        if (show) findViewById<View>(R.id.wg_loading).visibility =
            View.VISIBLE else findViewById<View>(R.id.wg_loading).visibility = View.GONE
    }

    /**
     * Opens the sidebar overlay. sbBack and the back key close it.
     */
    fun tbSidebar() {
        findViewById<View>(R.id.wg_sidebar).visibility = View.VISIBLE
    }

    fun sbBack() {
        findViewById<View>(R.id.wg_sidebar).visibility = View.GONE
    }

    fun sbFeedback() {
        AppUtil.sendFeedback(this)
    }

    /**
     * Opens the store listing for this app's own package name.
     */
    fun sbRate() {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }

    /**
     * Shares a fixed text link to another package, not to this app, through a chooser titled with
     * APD_SEND_TO.
     */
    fun sbShare() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        val shareMessage =
            "See this amazing story I downloaded via Whatsaver. To get Whatsaver using this link https://play.google.com/store/apps/details?id=videodownloader.statussaver.statusdownloader"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.APD_SEND_TO)))
    }

    fun sbMoreApps() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.MoreApps))))
    }

    fun sbPrivacy() {
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse(resources.getString(R.string.PrivacyPolicy))))
    }

    /**
     * onPause, onStop and onDestroy all set isActivityLeft, so it stays true from the first of
     * these until onResume.
     */
    override fun onPause() {
        super.onPause()
        isActivityLeft = true
    }

    override fun onResume() {
        super.onResume()
        // Clears the overlay that selectTemplate or selectDraft showed before the editor opened.
        loading(false)
        isActivityLeft = false
    }

    override fun onStop() {
        super.onStop()
        isActivityLeft = true
    }

    override fun onDestroy() {
        super.onDestroy()
        isActivityLeft = true
    }

    /**
     * Dispatches the stored choice; any value other than 1 or 2 does nothing.
     */
    private fun replaceScreen() {
        if (whichActivitytoStart == 1) {
            selectTemplate(selectedCategory, selectedTemplate)
        } else if (whichActivitytoStart == 2) {
            selectDraft(selectedCategory, selectedTemplate, selectedDraft)
        }
    }

    /**
     * Back first closes an open sidebar, and only asks to exit when the sidebar is already hidden.
     */
    override fun onBackPressed() {
        if (findViewById<View>(R.id.wg_sidebar).visibility == View.VISIBLE) {
            findViewById<View>(R.id.wg_sidebar).visibility = View.GONE
        } else {
            showExitDialog()
        }
    }

    /**
     * Because setCancelable(false) is set, back or outside taps do not close the dialog. Only Yes
     * finishes the activity, and No just dismisses the dialog.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Do you really want to exit?").setCancelable(false)
            .setPositiveButton("Yes") { dialog, id -> finish() }
            .setNegativeButton("No") { dialog, id -> dialog.cancel() }
        builder.create().show()
    }
}
