/*
 * Lists the images in assets/crown as a grid and returns the tapped file name to the caller as the
 * "sticker" extra.
 */
package com.calvetec.in_story_library.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.GridView
import com.brabetra.statusdownloader.util.BaseSplitActivity
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.adapters.Stickeradapter

/** The sticker grid: the images of assets/crown; the one tapped goes back to the editor. */
class StickerActivity : BaseSplitActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sticker)
        // A missing folder gives null and then an empty grid. Sorting fixes the order, so a grid
        // position always maps to the same name.
        val stickers = ArrayList(assets.list("crown").orEmpty().sorted())
        val imggriddy = findViewById<GridView>(R.id.imggriddy)
        imggriddy.adapter = Stickeradapter(this, stickers, layoutInflater)
        imggriddy.setOnItemClickListener { _, _, position, _ ->
            setResult(RESULT_OK, Intent().putExtra(STICKER, stickers[position]))
            finish()
        }
        // Leaving this way sets no result, which the editor ignores.
        findViewById<View>(R.id.tb_back).setOnClickListener { finish() }
    }

    companion object {
        const val STICKER = "sticker"
    }
}
