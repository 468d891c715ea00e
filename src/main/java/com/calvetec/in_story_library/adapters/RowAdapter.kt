/*
 * Serves any list to a RecyclerView with one row layout and a caller-supplied bind function, which
 * fills the row and sets its listeners on each bind.
 */
package com.calvetec.in_story_library.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter that inflates [layout] for each item and lets [bind] fill it. */
class RowAdapter<T>(
    private val items: List<T>,
    private val layout: Int,
    private val bind: (View, T) -> Unit,
) : RecyclerView.Adapter<RowAdapter.Holder>() {
    /**
     * Needs no fields of its own, because `bind` looks views up in `itemView`.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * `attachToRoot` is false because RecyclerView adds the row itself; `parent` only supplies the
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))

    override fun getItemCount() = items.size

    /**
     * Called again for every reuse of a row, so `bind` must overwrite everything it sets.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = bind(holder.itemView, items[position])
}
