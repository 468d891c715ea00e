package com.calvetec.in_story_library

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabetra.statusdownloader.newActivities.MainActivityNew
import com.calvetec.in_story_library.activity.EditorActivity
import com.calvetec.in_story_library.activity.MainActivity
import com.calvetec.in_story_library.utils.AppUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A run of the in-story module (not a test; surefire's default run leaves it out by its name):
 * from the home screen's in-story button, one template of each shipped category saved (with and
 * without a sticker), a draft reopened and saved again, a story deleted. Prints each screen's texts
 * and saves screenshots under target/screens/instory/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class InStoryRun {
    private var shot = 0

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(a: Activity, name: String) {
        idle()
        val root = a.window.decorView
        val texts = ArrayList<String>()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        val file = File("target/screens/instory", "%02d-%s.png".format(++shot, name)).apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${a.javaClass.simpleName}): $texts -> $file")
    }

    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).let { rv -> (0 until rv.childCount).map(rv::getChildAt) }

    /** The next start of EditorActivity (the home screen asks for its own permissions too). */
    private fun editorStart(main: Activity) =
        generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == EditorActivity::class.java.name }

    private fun editor(intent: Intent, sticker: String?, name: String) {
        val c = Robolectric.buildActivity(EditorActivity::class.java, intent).setup()
        val e = c.get()
        if (sticker != null) {
            e.findViewById<View>(R.id.menu_sticker).performClick()
            val grid = shadowOf(e).nextStartedActivityForResult
            shadowOf(e).nextStartedActivity // the same start, in the plain list
            val s = Robolectric.buildActivity(Class.forName(grid.intent.component!!.className).asSubclass(Activity::class.java), grid.intent).setup().get()
            repeat(20) { Thread.sleep(100); idle() } // Glide loads the grid's images off the main thread
            show(s, "stickers")
            val g = s.findViewById<GridView>(R.id.imggriddy)
            g.performItemClick(null, g.adapter.count - 1, 0)
            shadowOf(e).receiveResult(grid.intent, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        }
        show(e, name)
        e.findViewById<View>(R.id.menu_save).performClick()
        println("   saved: ${AppUtil.storiesDir(e).list()!!.sorted()}, finishing=${e.isFinishing}")
    }

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(MainActivityNew::class.java).setup().get()
        home.findViewById<View>(com.brabetra.statusdownloader.R.id.instory_starter).performClick()
        idle()
        val mc = Robolectric.buildActivity(MainActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val main = mc.get()
        show(main, "templates")
        main.findViewById<View>(R.id.tb_sidebar).performClick()
        show(main, "sidebar")
        main.onBackPressed()
        rows(main, R.id.rv_templates).indices.forEach { i ->
            rows(main, R.id.rv_templates)[i].performClick()
            show(main, "category-$i")
            rows(main, R.id.rv_detail)[0].performClick()
            editor(editorStart(main)!!, if (i == 1) null else "star", "editor-$i")
            mc.pause().stop().restart().resume()
            main.findViewById<View>(R.id.tb_back).performClick()
        }
        (main.findViewById<View>(R.id.ctl_main) as ViewGroup).getChildAt(2).performClick()
        show(main, "drafts")
        for (i in rows(main, R.id.rv_drafts).indices) {
            rows(main, R.id.rv_drafts)[i].performClick()
            val next = editorStart(main)
            println("   draft $i: ${rows(main, R.id.rv_drafts)[i].findViewById<TextView>(R.id.tv_name).text} -> ${next?.extras}")
            if (next != null) {
                editor(next, null, "draft-$i")
                mc.pause().stop().restart().resume()
                show(main, "drafts-after-$i")
            }
        }
        (main.findViewById<View>(R.id.ctl_main) as ViewGroup).getChildAt(1).performClick()
        show(main, "stories")
        rows(main, R.id.rv_stories)[0].findViewById<View>(R.id.btn_delete).performClick()
        idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_delete).performClick()
        show(main, "stories-after-delete")
    }
}
