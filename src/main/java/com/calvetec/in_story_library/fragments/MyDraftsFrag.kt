/*
 * Lists the saved drafts and reopens the one tapped. It reloads from the drafts folder on every
 * resume, so drafts saved in the editor appear on return. Before Android 13, opening a draft first
 * needs the storage permissions. The draft then waits in `pending` while the permission dialog is
 * shown and is opened if all permissions are granted.
 */
package com.calvetec.in_story_library.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.activity.MainActivity
import com.calvetec.in_story_library.adapters.RowAdapter
import com.calvetec.in_story_library.models.Draft
import com.calvetec.in_story_library.utils.AppUtil
import com.calvetec.in_story_library.utils.TemplateUtil

/** The My Drafts tab: the drafts the editor kept; a draft reopens in the editor. */
class MyDraftsFrag : Fragment() {
    /**
     * Set both by `getInstance` and in `onAttach`, so it is present once the fragment is attached.
     */
    private var main: MainActivity? = null
    private lateinit var rvDrafts: RecyclerView
    private lateinit var tvEmpty: View
    /**
     * Remembers the tapped draft across the permission dialog.
     */
    private var pending: Draft? = null
    /**
     * Registered when the fragment is constructed, as `registerForActivityResult` must be before
     * the fragment is created.
     */
    private val askStorage = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // a dismissed dialog, or a request while another is pending, answers an empty map
        if (it.isNotEmpty() && it.values.all { granted -> granted }) pending?.let(::open)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not MainActivity.
        main = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_drafts, container, false)
        rvDrafts = view.findViewById(R.id.rv_drafts)
        rvDrafts.layoutManager = LinearLayoutManager(context)
        tvEmpty = view.findViewById(R.id.tv_title)
        return view
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // Each JSON file in the drafts folder is parsed into a Draft in the order AppUtil returns
        // them.
        val drafts = AppUtil.newestFirst(AppUtil.draftsDir(requireContext()), ".json").map(Draft::read)
        tvEmpty.visibility = if (drafts.isEmpty()) View.VISIBLE else View.GONE
        rvDrafts.adapter = RowAdapter(drafts, R.layout.item_drafts) { item, draft ->
            item.findViewById<ImageView>(R.id.iv_thumb).setImageBitmap(AppUtil.thumbnail(draft.savePath, 150))
            item.findViewById<TextView>(R.id.tv_name).text = TemplateUtil.title(draft.category)
            item.setOnClickListener { open(draft) }
        }
    }

    /** Asks for the storage permissions that MainActivity.selectDraft needs before Android 13, then opens the draft. */
    private fun open(draft: Draft) {
        // From API 33 (TIRAMISU) these permissions are not requested, so the draft opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || STORAGE.all { AppUtil.permissionGranted(requireContext(), it) }) {
            main!!.onPermissionGranted(draft.category, draft.template, draft.savePath)
        } else {
            pending = draft
            askStorage.launch(STORAGE)
        }
    }

    companion object {
        private val STORAGE =
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        @JvmStatic
        fun getInstance(activity: MainActivity) = MyDraftsFrag().apply { main = activity }
    }
}
