/*
 * Tests the story editor and its sticker grid in Robolectric. editor builds EditorActivity from an
 * intent whose extras the caller fills in, then idles the main looper, and stickers counts the
 * views on the sticker layer. The tests pick a sticker through the grid's result and save a new
 * story with its draft. They also reopen a saved draft and save over it, and check what the grid
 * returns for a tap.
 */
package com.calvetec.in_story_library.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import org.robolectric.RuntimeEnvironment
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.models.Draft
import com.calvetec.in_story_library.utils.AppUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EditorActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun editor(extras: Intent.() -> Unit): EditorActivity {
        val intent = Intent(app, EditorActivity::class.java).apply(extras)
        return Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun stickers(a: Activity) = a.findViewById<ViewGroup>(R.id.fl_img_sticker).childCount

    @Test
    fun stickerFromTheGridThenSaveMakesStoryAndDraft() {
        val a = editor { putExtra("category", "birthday"); putExtra("template", "template_birthday_1"); putExtra("draft", false) }
        // The template alone gives fl_layout one child before any sticker is added.
        assertEquals(1, a.findViewById<ViewGroup>(R.id.fl_layout).childCount)
        a.findViewById<View>(R.id.menu_sticker).performClick()
        val grid = shadowOf(a).nextStartedActivityForResult
        assertEquals(StickerActivity::class.java.name, grid.intent.component!!.className)
        // The picker's result is handed back by hand with the sticker's file name, after which one
        // view sits on the sticker layer.
        shadowOf(a).receiveResult(grid.intent, Activity.RESULT_OK, Intent().putExtra("sticker", "star_blue.png"))
        assertEquals(1, stickers(a))
        a.findViewById<View>(R.id.menu_save).performClick()
        // single() fails unless saving wrote exactly one file to the stories folder; its draft is
        // then found from the story's path through Draft.fileFor.
        val story = AppUtil.storiesDir(a).listFiles()!!.single()
        val draft = Draft.read(Draft.fileFor(a, story.path))
        assertEquals("template_birthday_1", draft.template)
        assertEquals("star_blue.png", draft.stickers.single().name)
        assertTrue(story.length() > 0 && a.isFinishing)
    }

    @Test
    fun draftReopensWithItsStickersAndSavesOverItself() {
        // A story file holding the text old and a draft with heart_red.png at 0.2, 0.8 are
        // prepared first, so reopening with draft true and that savePath restores one sticker.
        val path = AppUtil.storiesDir(app).resolve("story_1.png").apply { parentFile!!.mkdirs(); writeText("old") }.path
        Draft("love", "template_love_1", path, listOf(Draft.Sticker("heart_red.png", 0.2f, 0.8f))).save(app)
        val a = editor { putExtra("category", "love"); putExtra("template", "template_love_1"); putExtra("savePath", path); putExtra("draft", true) }
        assertEquals(1, stickers(a))
        a.findViewById<View>(R.id.menu_save).performClick()
        // Saving over the draft leaves story_1.png as the only entry and replaces its content, and
        // the saved y stays 0.8 within 0.001.
        assertEquals(listOf("story_1.png"), AppUtil.storiesDir(app).list()!!.toList())
        assertTrue(AppUtil.storiesDir(app).resolve("story_1.png").readText() != "old")
        assertEquals(0.8f, Draft.read(Draft.fileFor(app, path)).stickers.single().y, 0.001f)
    }

    @Test
    fun stickerGridReturnsTheTappedSticker() {
        val a = Robolectric.buildActivity(StickerActivity::class.java).setup().get()
        val grid = a.findViewById<GridView>(R.id.imggriddy)
        assertEquals(3, grid.adapter.count)
        // each bound row closes the asset stream that it read its sticker from
        val stream = ReflectionHelpers.getField<java.io.InputStream>(grid.adapter, "inputStream")
        assertThrows(Exception::class.java) { stream.read() }
        // Position 1 of the three stickers is heart_red.png, which comes back as the sticker extra
        // with RESULT_OK while the grid finishes.
        grid.performItemClick(null, 1, 1)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("heart_red.png", shadowOf(a).resultIntent.getStringExtra("sticker"))
        assertTrue(a.isFinishing)
    }
}
