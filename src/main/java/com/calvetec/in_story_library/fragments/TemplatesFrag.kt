/*
 * Lists the shipped template categories, one row each. TemplateUtil.shipped groups the template
 * layouts by category. Each row shows a rendered preview of the category's first template, the
 * category's title and how many templates it holds. Tapping a row passes the category key to
 * MainActivity.selectTempCategory. The activity reference comes from getInstance or from onAttach,
 * and row clicks depend on it being set.
 */
package com.calvetec.in_story_library.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.in_story_library.R
import com.calvetec.in_story_library.activity.MainActivity
import com.calvetec.in_story_library.adapters.RowAdapter
import com.calvetec.in_story_library.utils.TemplateUtil

/** The Templates tab: one row per category that has templates; a row opens the category. */
class TemplatesFrag : Fragment() {
    /**
     * Set by getInstance before the fragment is attached and set again by onAttach; the row click
     * dereferences it with !!.
     */
    private var main: MainActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment only works inside a MainActivity; any other host makes this cast throw
        // ClassCastException.
        main = context as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_templates, container, false)
        val rvTemplates = view.findViewById<RecyclerView>(R.id.rv_templates)
        rvTemplates.layoutManager = LinearLayoutManager(context)
        // templates[0] is safe because shipped creates a category's list only while adding a name
        // to it, so no list is empty.
        rvTemplates.adapter = RowAdapter(TemplateUtil.shipped(resources).entries.toList(),
            R.layout.item_srv_templates) { row, (category, templates) ->
            row.findViewById<ImageView>(R.id.iv_thumb).setImageBitmap(TemplateUtil.preview(row.context, templates[0], 72))
            row.findViewById<TextView>(R.id.tv_title).text = TemplateUtil.title(category)
            // For example, 5 templates and a TITLE_TEMPLATES of "Templates" give "5 templates".
            row.findViewById<TextView>(R.id.tv_count).text =
                "${templates.size} " + getString(R.string.TITLE_TEMPLATES).lowercase()
            row.setOnClickListener { main!!.selectTempCategory(category) }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun getInstance(activity: MainActivity) = TemplatesFrag().apply { main = activity }
    }
}
