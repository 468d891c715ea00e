/*
 * Binds the full-screen pages of VideoPlayerRecyclerView. Each page shows one template's thumbnail
 * and the shared category name, and holds an empty container that the recycler fills with its
 * single player view when that page plays. The adapter never touches the player itself. It only
 * clears a page's progress bar on bind and empties the container on recycle, so the recycler's
 * playVideo must put the view back afterwards.
 */
package elrerex.storymaker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import elrerex.storymaker.R
import elrerex.storymaker.custom.VideoPlayerRecyclerView
import elrerex.storymaker.model.Video

/**
 * The pages of VideoPlayerRecyclerView: a template's thumbnail, under the preview once the recycler
 * plays it there, and its category. [listener] is what the recycler reports paging and ad moments to.
 */
class VideoPlayerRecyclerAdapter(
    private val mediaObjects: ArrayList<Video?>,
    private val requestManager: RequestManager,
    private val category: String,
    val listener: VideoPlayerRecyclerView.ScrollLoadingListener
) : RecyclerView.Adapter<VideoPlayerRecyclerAdapter.PlayerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder =
        PlayerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_sm_video_player, parent, false))

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        // A reused holder may still show the buffering bar of a page played earlier; the
        // recycler's player listener shows it again only for the page it plays.
        holder.progressBar.visibility = View.GONE
        holder.category.text = category
        requestManager.load(mediaObjects[position]?.videoThumb).into(holder.thumbnail)
    }

    override fun getItemCount(): Int = mediaObjects.size

    /** A page leaving for reuse gives the player's view back. */
    override fun onViewRecycled(holder: PlayerViewHolder) {
        holder.mediaContainer.removeAllViews()
    }

    class PlayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mediaContainer: FrameLayout = view.findViewById(R.id.sm_player_container)
        val thumbnail: ImageView = view.findViewById(R.id.sm_player_thumb)
        val progressBar: ProgressBar = view.findViewById(R.id.sm_player_progress)
        val category: TextView = view.findViewById(R.id.sm_player_category)
    }
}
