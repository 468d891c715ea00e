/*
 * Overrides only measurement: whatever height the parent offers is replaced, so GridView sums the
 * heights of all its rows.
 */
package com.calvetec.notifbarlibrary.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A GridView that is as tall as all its rows, so it can sit inside a scrolling parent
 * (grid_options in activity_search_sticky_web) without scrolling on its own.
 */
class ExpandableGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest height a measure spec can carry: the grid measures every row.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        // The width spec passes through unchanged, so the parent still sizes the columns.
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
