/*
 * Shows the saved story images in a two-column grid, reloaded from the stories folder on every
 * resume. Each cell opens the image in a viewer, shares it or asks before deleting it. Open and
 * share both pass a URI from AppUtil with read permission granted, so the receiving app can read
 * the file.
 */
package com.calvetec.in_story_library.fragments

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.adapters.RowAdapter
import com.calvetec.in_story_library.utils.AppUtil
import java.io.File

/** The My Stories tab: the saved story images, each to open, share or delete. */
class MyStoriesFrag : Fragment() {
    private lateinit var rvStories: RecyclerView
    private lateinit var tvEmpty: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_story, container, false)
        rvStories = view.findViewById(R.id.rv_stories)
        rvStories.layoutManager = GridLayoutManager(context, 2)
        tvEmpty = view.findViewById(R.id.tv_title)
        return view
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // Takes the ".png" files of the stories folder, which is where the editor saves new
        // stories.
        val stories = AppUtil.newestFirst(AppUtil.storiesDir(requireContext()), ".png")
        tvEmpty.visibility = if (stories.isEmpty()) View.VISIBLE else View.GONE
        rvStories.adapter = RowAdapter(stories, R.layout.item_image) { item, file ->
            val thumbnail = item.findViewById<ImageView>(R.id.iv_thumbnail)
            // Thumbnails are decoded at 300 px, larger than the drafts list uses, to fill a grid
            // cell.
            thumbnail.setImageBitmap(AppUtil.thumbnail(file.path, 300))
            thumbnail.setOnClickListener { open(file) }
            item.findViewById<View>(R.id.fab_other).setOnClickListener { share(file) }
            item.findViewById<View>(R.id.btn_delete).setOnClickListener { askDelete(file) }
        }
    }

    private fun open(file: File) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(AppUtil.storyUri(requireContext(), file), "image/png")
        // Without the read grant, the viewer could not open the URI.
        startActivity(view.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }

    private fun share(file: File) {
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, AppUtil.storyUri(requireContext(), file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser asks every time instead of using a default app.
        startActivity(Intent.createChooser(send, getText(R.string.APD_SEND_TO)))
    }

    private fun askDelete(file: File) {
        // Inflated without a parent because the dialog hosts it.
        val view = layoutInflater.inflate(R.layout.wg_delete_alert_dialog, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(view).create()
        view.findViewById<View>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btn_delete).setOnClickListener {
            // The grid is reloaded whether or not the delete succeeded, so it always shows what is
            // on disk.
            file.delete()
            dialog.dismiss()
            load()
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun getInstance() = MyStoriesFrag()
    }
}
