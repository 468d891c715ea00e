/*
 * Binds a mutable list of video file paths to item_sm_album cells. Each cell shows the file name
 * and a frame Glide loads from the file, and a tap hands the path to SaveVideoActivity. The list
 * is read at bind time, so a caller that changes paths must notify the adapter.
 */
package elrerex.storymaker.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import elrerex.storymaker.R
import elrerex.storymaker.SaveVideoActivity
import java.io.File

/** The album's grid: one made video per cell (a frame of it and its name); a tap opens it in SaveVideoActivity. */
class AlbumAdapter(private val activity: Activity, private val paths: MutableList<String>) :
    RecyclerView.Adapter<AlbumAdapter.AlbumHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumHolder =
        AlbumHolder(LayoutInflater.from(activity).inflate(R.layout.item_sm_album, parent, false))

    override fun onBindViewHolder(holder: AlbumHolder, position: Int) {
        val path = paths[position]
        holder.name.text = File(path).name
        // Glide ties the load to the activity's lifecycle, and a new load on a recycled ImageView
        // replaces the previous one.
        Glide.with(activity).load(File(path)).into(holder.thumb)
        // The listener keeps the path of this bind, so a recycled holder opens the video it now
        // shows.
        holder.itemView.setOnClickListener {
            activity.startActivity(Intent(activity, SaveVideoActivity::class.java).putExtra("videourl", path))
        }
    }

    override fun getItemCount(): Int = paths.size

    class AlbumHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumb: ImageView = view.findViewById(R.id.album_thumb)
        val name: TextView = view.findViewById(R.id.album_name)
    }
}
