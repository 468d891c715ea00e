/*
 * Stores each draft as one JSON file in AppUtil.draftsDir, named after the base name of the story
 * image. save writes that file and read rebuilds the Draft from it. Sticker centres are stored as
 * JSON doubles and narrowed back to floats on read.
 */
package com.calvetec.in_story_library.models

import android.content.Context
import com.calvetec.in_story_library.utils.AppUtil
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * A saved story as the editor can reopen it: its template, the image it was saved to, and its
 * stickers (asset name and centre, as fractions of the story's width and height).
 */
class Draft(val category: String?, val template: String?, val savePath: String, val stickers: List<Sticker>) {
    class Sticker(val name: String, val x: Float, val y: Float)

    fun save(context: Context) {
        val list = JSONArray()
        stickers.forEach { list.put(JSONObject().put("name", it.name).put("x", it.x.toDouble()).put("y", it.y.toDouble())) }
        val json = JSONObject().put("category", category).put("template", template)
            .put("savePath", savePath).put("stickers", list)
        /**
         * mkdirs creates the drafts folder on the first save; writeText replaces any earlier draft
         * of the same story.
         */
        fileFor(context, savePath).apply { parentFile?.mkdirs() }.writeText(json.toString())
    }

    /**
     * For example, savePath ".../stories/abc.png" maps to drafts/abc.json, so two stories with the
     * same base name in different folders share one draft file.
     */
    companion object {
        /** The draft file kept for the story saved at [savePath]. */
        fun fileFor(context: Context, savePath: String): File =
            File(AppUtil.draftsDir(context), File(savePath).nameWithoutExtension + ".json")

        fun read(file: File): Draft {
            val json = JSONObject(file.readText())
            val list = json.getJSONArray("stickers")
            val stickers = (0 until list.length()).map { list.getJSONObject(it) }
                .map { Sticker(it.getString("name"), it.getDouble("x").toFloat(), it.getDouble("y").toFloat()) }
            // JSONObject.put drops a key whose value is null, and optString gives "" for a missing
            // key, so a null category or template reads back as "". A missing savePath or stickers
            // throws JSONException.
            return Draft(json.optString("category"), json.optString("template"), json.getString("savePath"), stickers)
        }
    }
}
