/*
 * Robolectric tests for the My Stories and Drafts pages, reached through MainActivity's tab bar.
 * saved() seeds one story file in the app's stories directory and a Draft record pointing at it,
 * so each page has a single row to act on. The tests cover opening, sharing and deleting a story,
 * reopening a draft in EditorActivity, and the storage-permission gate on an older API level,
 * answered through Robolectric's permission-request results. They also check that a card draft
 * starts nothing and leaves no loading overlay. Tests that need storage granted call
 * grantPermissions on the application shadow before clicking.
 */
package com.calvetec.in_story_library.fragments

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.activity.EditorActivity
import com.calvetec.in_story_library.activity.MainActivity
import com.calvetec.in_story_library.models.Draft
import com.calvetec.in_story_library.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StoriesAndDraftsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions, in the order the permission request intent is expected to list
     * them.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Writes a few bytes as story_<category>.png, creating the stories directory if needed, and
     * saves a Draft for template <category>_1 with no extra items. For example, saved("love")
     * gives story_love.png and template_love_1. It returns the file path so tests can check that
     * the path is passed on or deleted.
     */
    private fun saved(category: String): String {
        val story = AppUtil.storiesDir(app).resolve("story_$category.png").apply { parentFile!!.mkdirs(); writeText("png") }
        Draft(category, "template_${category}_1", story.path, emptyList()).save(app)
        return story.path
    }

    /**
     * Builds MainActivity and clicks the tab child at position (1 for stories, 2 for drafts here),
     * then drains the looper so the page's list is bound before rows are read.
     */
    private fun tab(position: Int): MainActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<android.view.ViewGroup>(R.id.ctl_main).getChildAt(position).performClick()
        idle()
        return a
    }

    @Test
    fun myStoriesOpensSharesAndDeletes() {
        val story = java.io.File(saved("love"))
        val a = tab(1)
        val row = a.findViewById<RecyclerView>(R.id.rv_stories).getChildAt(0)
        // Tapping the thumbnail must view the image through a content URI, not a file path.
        row.findViewById<View>(R.id.iv_thumbnail).performClick()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content", open.data!!.scheme)
        row.findViewById<View>(R.id.fab_other).performClick()
        // The share button starts a chooser; the wrapped ACTION_SEND is what gets checked.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        row.findViewById<View>(R.id.btn_delete).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's layout reuses the id btn_delete, so it is looked up on the dialog rather
        // than the activity; clicking it confirms. With the only story gone, tv_title must become
        // visible.
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        idle()
        assertFalse(story.exists())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.tv_title).visibility)
    }

    @Test
    fun draftReopensInTheEditorWithoutStoragePermissions() {
        val path = saved("birthday")
        val a = tab(2)
        // No permission is granted, yet on the default SDK the tap must start the editor at once.
        a.findViewById<RecyclerView>(R.id.rv_drafts).getChildAt(0).performClick()
        val editor = shadowOf(a).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, editor.component!!.className)
        // savePath carries the story path from saved(), and draft must be true; the default false
        // makes a missing extra fail.
        assertEquals(path, editor.getStringExtra("savePath"))
        assertTrue(editor.getBooleanExtra("draft", false))
    }

    @Test
    fun beforeAndroid13OnlyAStorageGrantOpensADraft() {
        // Forces SDK_INT to S_V2 so the app takes the branch that asks for both storage
        // permissions before opening a draft.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        saved("birthday")
        val a = tab(2)
        val row = a.findViewById<RecyclerView>(R.id.rv_drafts).getChildAt(0)
        // Pops the pending permission request and checks that it names both storage permissions,
        // then feeds back a result. With no results the data intent is null; otherwise it carries
        // the names and one result per permission.
        fun answer(resultCode: Int, vararg results: Int) {
            val ask = shadowOf(a).nextStartedActivityForResult
            assertEquals(storage.toList(), ask.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!.toList())
            shadowOf(a).receiveResult(ask.intent, resultCode, if (results.isEmpty()) null else Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, storage).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
        }
        row.performClick()
        // a second tap while the host asks: Android answers that request at once, with nothing
        row.performClick()
        // Only one request is popped and answered as cancelled with no data; neither of the first
        // two taps may open the editor.
        answer(Activity.RESULT_CANCELED)
        row.performClick()
        answer(Activity.RESULT_OK, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        val editor = EditorActivity::class.java.name
        // Drains every activity started so far and requires that none is EditorActivity, which
        // covers the cancelled and the denied taps.
        assertTrue(generateSequence { shadowOf(a).nextStartedActivity }.none { it.component?.className == editor })
        row.performClick()
        // Grants first, so any permission check the app makes after the result agrees with the
        // GRANTED results that follow.
        shadowOf(app).grantPermissions(*storage)
        answer(Activity.RESULT_OK, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)
        // Only this granted answer starts the editor.
        assertEquals(editor, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun cardDraftNeverOpensAndLeavesNoLoadingOverlay() {
        // Even with storage granted, a card draft must start no activity, and wg_loading must end
        // GONE after the tap.
        saved("card")
        shadowOf(app).grantPermissions(*storage)
        val a = tab(2)
        a.findViewById<RecyclerView>(R.id.rv_drafts).getChildAt(0).performClick()
        assertNull(shadowOf(a).nextStartedActivity)
        assertEquals(View.GONE, a.findViewById<View>(R.id.wg_loading).visibility)
    }
}
