/*
 * Lists the statuses saved under the Images and Videos folders and lets the user delete any of
 * them. The list is rebuilt from disk after a deletion, a delete in the preview or a new load.
 * `statusList` holds the current models, and `filesToDelete` mirrors the checked ones. The adapter
 * reports checkbox changes back through `onCheckboxListener`, which keeps the delete bar and the
 * select-all box in step with the checks.
 */
package com.brabetra.statusdownloader.newActivities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brabetra.statusdownloader.adapter.RecWappAdapter
import com.brabetra.statusdownloader.databinding.StaVideosBinding
import com.brabetra.statusdownloader.model.StatusModel
import com.brabetra.statusdownloader.util.Util
import org.apache.commons.io.comparator.LastModifiedFileComparator
import java.io.File

/**
 * Saved statuses: what RecentWapp/RecentWappBus copied into Download/<app_name>/Images and /Videos,
 * newest first. Checked items can be deleted; a tap opens the preview, whose result code 10 (the
 * status was deleted there) reloads the grid.
 */
@Suppress("DEPRECATION")
class MyStatusActivityNew : AppCompatActivity(), RecWappAdapter.OnCheckboxListener {
    lateinit var binding: StaVideosBinding
    /**
     * Replaced by a new list on every `populateGrid`, so it never holds models from an earlier
     * load.
     */
    var statusList = ArrayList<StatusModel>()
    /**
     * Refilled from scratch by `onCheckboxListener` and cleared on reload, so it only holds models
     * of the current list.
     */
    var filesToDelete = ArrayList<StatusModel>()
    var myAdapter: RecWappAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StaVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        populateGrid()

        binding.deleteIV.setOnClickListener {
            if (filesToDelete.isEmpty()) return@setOnClickListener
            // `map` runs every delete before `all` is checked, so one failure does not stop the
            // others. For example, three files where the second fails give [true, false, true],
            // and the toast reports the failure.
            val allDeleted = filesToDelete.map { File(it.filePath).delete() }.all { it }
            Toast.makeText(
                this,
                if (allDeleted) "Selected Status Deleted" else "Couldn't Delete Some Files",
                Toast.LENGTH_SHORT
            ).show()
            binding.selectAll.isChecked = false
            // A reload also clears `filesToDelete` and hides the action bar.
            populateGrid()
        }

        // Only a press acts: the setChecked calls of this screen pass through here too.
        binding.selectAll.setOnCheckedChangeListener { button, _ ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            // Select all if anything is unchecked, otherwise clear all. For example, two of three
            // checked becomes three checked, and three of three becomes none.
            val selectAll = statusList.any { !it.selected }
            statusList.forEach { it.selected = selectAll }
            // Reuses the adapter callback so the delete list and the action bar follow the new
            // checks.
            onCheckboxListener(button, statusList)
            myAdapter?.notifyDataSetChanged()
        }
    }

    fun populateGrid() {
        // A folder that cannot be listed gives null, which counts as empty instead of failing the
        // load.
        val files = listOf("Images", "Videos").flatMap { Util.getDir(this, it).listFiles()?.toList() ?: emptyList() }
        // Only plain files are kept, newest modification time first, with both folders merged into
        // one order.
        statusList = ArrayList(files.filter { it.isFile }
            .sortedWith(LastModifiedFileComparator.LASTMODIFIED_REVERSE)
            .map { StatusModel(it.absolutePath) })
        // The new models are all unchecked, so the old selection and the delete bar are dropped
        // with them.
        filesToDelete.clear()
        binding.actionLay.visibility = View.GONE
        // A new adapter is made instead of notifying the old one, because `statusList` is now a
        // different object.
        myAdapter = RecWappAdapter(this, statusList, this, layoutInflater)
        binding.videoGrid.adapter = myAdapter
        if (statusList.isEmpty()) {
            Toast.makeText(this, "No Saved Status Yet", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCheckboxListener(view: View, modelList: List<StatusModel>) {
        filesToDelete.clear()
        // Rebuilt from the whole list rather than updated by one item, so it cannot drift from the
        // checks.
        filesToDelete.addAll(modelList.filter { it.isSelected })
        // Checked only when every item is selected. With an empty list it stays unchecked, because
        // zero selected items do not make "all".
        binding.selectAll.isChecked = filesToDelete.isNotEmpty() && filesToDelete.size == statusList.size
        binding.actionLay.visibility = if (filesToDelete.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 10) {
            populateGrid()
        }
    }
}
