/*
 * Finds the template layouts by reflection over R.layout, groups them by category, and renders any
 * one of them offscreen. shipped supplies the names and layoutId turns a name back into an id.
 * preview uses that id to inflate, lay out and draw the template. title turns a category key into
 * display text.
 */
package com.calvetec.in_story_library.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import com.calvetec.in_story_library.R

/** The story templates this module ships: layouts template_<category>_<n>. */
object TemplateUtil {
    private const val PREFIX = "template_"

    /** Base size of a template, in dp: a 9:16 story. */
    private const val BASE_WIDTH = 360
    private const val BASE_HEIGHT = 640

    /**
     * Category -> its template names, in R order, for the template layouts that the resources hold
     * (R.layout names more templates than are shipped).
     */
    fun shipped(resources: Resources): Map<String, List<String>> {
        // Insertion order puts categories in the order of their first template's resource id.
        val out = LinkedHashMap<String, MutableList<String>>()
        R.layout::class.java.fields.filter { it.name.startsWith(PREFIX) }
            .sortedBy { it.getInt(null) }
            .filter { runCatching { resources.getResourceEntryName(it.getInt(null)) }.getOrNull() == it.name }
            .forEach { out.getOrPut(it.name.removePrefix(PREFIX).substringBeforeLast('_')) { ArrayList() }.add(it.name) }
        return out
    }

    /**
     * getIdentifier returns 0 for an unknown or null name, so preview needs a name taken from
     * shipped.
     */
    fun layoutId(context: Context, template: String?): Int =
        context.resources.getIdentifier(template, "layout", context.packageName)

    /** "islamic_holidays" -> "Islamic Holidays". */
    fun title(category: String?): String =
        category.orEmpty().split('_').joinToString(" ") { it.replaceFirstChar(Char::titlecase) }

    /** The template drawn at its base size and scaled to [widthDp] wide. */
    fun preview(context: Context, template: String, widthDp: Int): Bitmap {
        val density = context.resources.displayMetrics.density
        // Example: density 2.0 and widthDp 72 give width 144, w 720, h 1280, scale 0.2 and a
        // 144×256 bitmap.
        val width = (widthDp * density).toInt()
        val w = (BASE_WIDTH * density).toInt()
        val h = (BASE_HEIGHT * density).toInt()
        val view = LayoutInflater.from(context).inflate(layoutId(context, template), null)
        // EXACTLY specs force the template to the base 9:16 size whatever its own layout params
        // say.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
        val scale = width / w.toFloat()
        val bitmap = Bitmap.createBitmap(width, (h * scale).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The view is laid out and drawn at full base size; the canvas scale shrinks the drawing
        // into the small bitmap.
        canvas.scale(scale, scale)
        view.draw(canvas)
        return bitmap
    }
}
