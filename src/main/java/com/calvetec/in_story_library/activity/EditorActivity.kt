/*
 * Builds a story from a template layout plus movable stickers and saves it both as a PNG and as a
 * draft. Sticker positions live in each sticker view's tag as fractions of the sticker layer. A
 * layout listener turns those fractions back into pixels whenever the layer's size changes.
 * Picking a sticker returns through `onActivityResult`, and saving reads the tags back in child
 * order to build the draft.
 */
package com.calvetec.in_story_library.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.brabetra.statusdownloader.util.BaseSplitActivity
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.models.Draft
import com.calvetec.in_story_library.utils.AppUtil
import com.calvetec.in_story_library.utils.TemplateUtil
import java.io.File
import java.io.FileOutputStream

/**
 * The story editor: shows the chosen template (or reopens a draft), takes stickers from the
 * sticker grid and saves the story as an image together with its draft.
 */
class EditorActivity : BaseSplitActivity() {
    private var category: String? = null
    private var template: String? = null
    /**
     * Set only when a draft is opened, so `save` overwrites that draft's image instead of making a
     * new file.
     */
    private var savePath: String? = null
    private lateinit var rlContainer: View
    private lateinit var flImgSticker: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor)
        category = intent.getStringExtra("category")
        template = intent.getStringExtra("template")
        rlContainer = findViewById(R.id.rl_container)
        flImgSticker = findViewById(R.id.fl_img_sticker)
        // The template's layout is inflated straight into fl_layout, which becomes part of what
        // `save` draws.
        layoutInflater.inflate(TemplateUtil.layoutId(this, template), findViewById<ViewGroup>(R.id.fl_layout))
        if (intent.getBooleanExtra("draft", false)) {
            savePath = intent.getStringExtra("savePath")
            // A draft intent must carry "savePath", or the `!!` throws.
            val draft = Draft.fileFor(this, savePath!!)
            // Stickers restored here are added before the layer has a size, so they are placed by
            // the layout listener below.
            if (draft.exists()) Draft.read(draft).stickers.forEach { addSticker(it.name, it.x, it.y) }
        }
        // Re-places every sticker from its stored fractions whenever the layer is laid out. This
        // keeps positions right across size changes.
        flImgSticker.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            for (i in 0 until flImgSticker.childCount) place(flImgSticker.getChildAt(i))
        }
        findViewById<View>(R.id.menu_sticker).setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, StickerActivity::class.java), REQUEST_STICKER)
        }
        findViewById<View>(R.id.menu_save).setOnClickListener { save() }
        findViewById<View>(R.id.tb_close).setOnClickListener { finish() }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val sticker = data?.getStringExtra(StickerActivity.STICKER)
        // The new sticker starts at the centre of the layer.
        if (requestCode == REQUEST_STICKER && resultCode == RESULT_OK && sticker != null) addSticker(sticker, 0.5f, 0.5f)
    }

    /** Puts the sticker [name] (an image of assets/crown) on the story, centred at ([x], [y]). */
    @SuppressLint("ClickableViewAccessibility")
    private fun addSticker(name: String, x: Float, y: Float) {
        val view = ImageView(this)
        // `use` closes the asset stream after decoding.
        view.setImageBitmap(assets.open("crown/$name").use(BitmapFactory::decodeStream))
        view.tag = Draft.Sticker(name, x, y)
        view.setOnTouchListener { v, e ->
            if (e.actionMasked == MotionEvent.ACTION_MOVE) {
                // The view's position plus the touch point within it gives the finger's position
                // in the layer. Dividing by the layer's size turns it into a fraction, clamped to
                // 0..1. For example, 400 + 100 in a 1000 px layer gives 0.5.
                v.tag = Draft.Sticker(name, ((v.x + e.x) / flImgSticker.width).coerceIn(0f, 1f),
                    ((v.y + e.y) / flImgSticker.height).coerceIn(0f, 1f))
                place(v)
            }
            // Returning true consumes the whole gesture, so the MOVE events keep coming to this
            // view.
            true
        }
        // For example, 96 dp at density 2.75 gives 264 px per side.
        val size = (STICKER_DP * resources.displayMetrics.density).toInt()
        flImgSticker.addView(view, FrameLayout.LayoutParams(size, size))
    }

    private fun place(view: View) {
        val sticker = view.tag as Draft.Sticker
        // Turns the fraction into the view's top-left corner, so the point lands at its centre.
        // For example, 0.5 of 1000 px with a 264 px view gives 500 − 132 = 368.
        view.x = sticker.x * flImgSticker.width - view.width / 2f
        view.y = sticker.y * flImgSticker.height - view.height / 2f
    }

    /**
     * Draws the story into an image of STORY_WIDTH x STORY_HEIGHT, writes it (over the draft's own
     * image when editing a draft) and keeps its draft.
     */
    private fun save() {
        // Without a draft path, a new file named by the current time in milliseconds is made in
        // the stories folder.
        val file = savePath?.let(::File) ?: File(AppUtil.storiesDir(this), "story_${System.currentTimeMillis()}.png")
        val bitmap = Bitmap.createBitmap(STORY_WIDTH, STORY_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scales the on-screen container up or down to the fixed output size. For example, a 720 ×
        // 1280 container gives a factor of 1.5 on both axes.
        canvas.scale(STORY_WIDTH / rlContainer.width.toFloat(), STORY_HEIGHT / rlContainer.height.toFloat())
        rlContainer.draw(canvas)
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value 100 does not change the result.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Child order is the order stickers were added, and the draft keeps that order.
        val stickers = (0 until flImgSticker.childCount).map { flImgSticker.getChildAt(it).tag as Draft.Sticker }
        Draft(category, template, file.path, stickers).save(this)
        Toast.makeText(this, file.path, Toast.LENGTH_SHORT).show()
        finish()
    }

    companion object {
        private const val REQUEST_STICKER = 7
        private const val STICKER_DP = 96
        private const val STORY_WIDTH = 1080
        private const val STORY_HEIGHT = 1920
    }
}
