/*
 * Shows the template previews of one category and opens the editor with the template tapped. The
 * category travels in the fragment's arguments, which the fragment manager keeps when it recreates
 * the fragment. Closing hides the overlay container and removes this fragment.
 */
package com.calvetec.in_story_library.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.activity.MainActivity
import com.calvetec.in_story_library.adapters.RowAdapter
import com.calvetec.in_story_library.utils.TemplateUtil

/** The templates of one category, shown over the Templates tab; a template opens the editor. */
class TemplatesDetailFrag : Fragment() {
    /**
     * Filled in by `getInstance` and again in `onAttach`; the cast throws if the host is not
     * MainActivity.
     */
    private var main: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        main = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_templates_detail, container, false)
        // A null category still reaches `title` and the map lookup below, where an unknown
        // category gives no templates.
        val category = requireArguments().getString(CATEGORY)
        view.findViewById<TextView>(R.id.tb_title).text = TemplateUtil.title(category)
        view.findViewById<View>(R.id.tb_back).setOnClickListener { close() }
        val rvDetail = view.findViewById<RecyclerView>(R.id.rv_detail)
        rvDetail.layoutManager = GridLayoutManager(context, 2)
        // A category missing from the shipped map gives an empty grid rather than a crash.
        rvDetail.adapter = RowAdapter(TemplateUtil.shipped(resources)[category].orEmpty(),
            R.layout.item_templates) { item, template ->
            item.findViewById<ImageView>(R.id.iv_thumb).setImageBitmap(TemplateUtil.preview(item.context, template, 150))
            // Passes no save path, so the editor starts a new story from this template.
            item.setOnClickListener { main!!.onPermissionGranted(category, template, null) }
        }
        return view
    }

    /** Back to the category list. */
    private fun close() {
        // The container is hidden before removal, so the Templates tab beneath shows again.
        requireActivity().findViewById<View>(R.id.fl_templates_detail).visibility = View.GONE
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    companion object {
        private const val CATEGORY = "category"

        @JvmStatic
        fun getInstance(activity: MainActivity, category: String?) =
            TemplatesDetailFrag().apply {
                main = activity
                // Stored in the arguments rather than a field, so it survives recreation.
                arguments = bundleOf(CATEGORY to category)
            }
    }
}
