/*
 * Robolectric tests that drive MainActivity through its real layout. They cover four behaviours:
 * the three-tab bar and the view pager staying in step, the category list opening a template grid
 * whose items start EditorActivity, each sidebar entry starting its own intent, and back handling
 * that closes the sidebar before asking to exit. Every test builds a fresh activity with start(),
 * which also drains the main looper, so posted layout and list binding have run before views are
 * looked up. The same idle() follows any click whose effect is posted.
 */
package com.calvetec.in_story_library.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.in_story_library.R
import com.flyco.tablayout.CommonTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Runs every task queued on the main looper. Clicks whose work is posted, such as showing the
     * detail panel or dismissing a dialog, only take effect after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun tabsAndPagerFollowEachOther() {
        val a = start()
        val tabs = a.findViewById<CommonTabLayout>(R.id.ctl_main)
        assertEquals(3, tabs.childCount)
        // Clicking the third tab view (index 2) must move the pager to page 2, and setting the
        // pager to page 1 must move the tab selection back, so the link is checked in both
        // directions.
        tabs.getChildAt(2).performClick()
        assertEquals(2, a.vpMain.currentItem)
        a.vpMain.currentItem = 1
        assertEquals(1, tabs.currentTab)
    }

    @Test
    fun categoryOpensItsTemplatesAndATemplateOpensTheEditor() {
        val a = start()
        val rows = a.findViewById<RecyclerView>(R.id.rv_templates)
        // Reads the title of each laid-out row in order. Only rows on screen are children, so this
        // expects all three categories to fit.
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(listOf("Birthday", "Card", "Love"), titles)
        // The third row is Love; the extras checked below expect its lowercase key love and its
        // second template.
        rows.getChildAt(2).performClick()
        idle()
        val detail = a.findViewById<View>(R.id.fl_templates_detail)
        assertEquals(View.VISIBLE, detail.visibility)
        val templates = a.findViewById<RecyclerView>(R.id.rv_detail)
        assertEquals(2, templates.adapter!!.itemCount)
        // Index 1 is the second template, which the editor intent must name template_love_2.
        templates.getChildAt(1).performClick()
        val editor = shadowOf(a).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component!!.className)
        assertEquals("love", editor.getStringExtra("category"))
        assertEquals("template_love_2", editor.getStringExtra("template"))
        // The default is true, so a missing draft extra fails here just as a true one would.
        assertFalse(editor.getBooleanExtra("draft", true))
        // The toolbar back button only hides the detail panel; the activity stays.
        a.findViewById<View>(R.id.tb_back).performClick()
        idle()
        assertEquals(View.GONE, detail.visibility)
    }

    @Test
    fun sidebarLinksStartTheirIntents() {
        val a = start()
        a.findViewById<View>(R.id.tb_sidebar).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.wg_sidebar).visibility)
        // Each sidebar entry maps to what its intent must carry: a data string for mail, the store
        // page and the two string-resource links, or a MIME type for share.
        val links = mapOf(R.id.sb_feedback to "mailto:feedback@example.com",
            R.id.sb_rate_us to "https://play.google.com/store/apps/details?id=" + a.packageName,
            R.id.sb_share to "text/plain", R.id.sb_privacy to a.getString(R.string.PrivacyPolicy),
            R.id.sb_more to a.getString(R.string.MoreApps))
        for ((id, what) in links) {
            a.findViewById<View>(id).performClick()
            var started = shadowOf(a).nextStartedActivity
            // Share is wrapped in a chooser, so the inner intent from EXTRA_INTENT is the one
            // checked; the other entries start their intent directly.
            if (started.action == Intent.ACTION_CHOOSER) started = started.getParcelableExtra(Intent.EXTRA_INTENT)!!
            // The share intent has no data, so the comparison falls back to its type.
            assertEquals(what, started.dataString ?: started.type)
        }
    }

    @Test
    fun backClosesTheSidebarThenAsksToExit() {
        val a = start()
        // Opens the sidebar through the activity's own method rather than a click. The first back
        // press must then only close it, without showing the dialog.
        a.tbSidebar()
        a.onBackPressed()
        assertEquals(View.GONE, a.findViewById<View>(R.id.wg_sidebar).visibility)
        a.onBackPressed()
        // With the sidebar closed, the second press raises the exit dialog; getLatestAlertDialog
        // returns the most recently created one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The negative button keeps the activity running. A third press raises a fresh dialog, and
        // its positive button finishes the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(a.isFinishing)
    }
}
