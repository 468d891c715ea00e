/*
 * Plays template previews in a vertical list through one shared ExoPlayer. Each time scrolling
 * stops, playVideo takes the fully visible page, or the last one at the bottom, moves the single
 * player view into that page's container and starts its video on loop. The same call counts
 * previews for interstitial requests and, on the last page, asks the listener for the next page;
 * the caller then adds the items and calls setLoading(false). playVideo indexes the list from
 * setMediaObjects by adapter position, so that list must be the one the adapter shows.
 */
package elrerex.storymaker.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import elrerex.storymaker.adapter.VideoPlayerRecyclerAdapter
import elrerex.storymaker.model.Video

/**
 * The vertical pager of template previews: one ExoPlayer whose view moves into the page that has
 * settled on screen. Reaching the last page asks the listener for the next page of the category.
 */
class VideoPlayerRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    interface ScrollLoadingListener {
        fun onScrollToEnd(lastPage: Int)
        fun loadInterstitialAgainAd()
        fun loadInterstitialAd()
        fun toggleSwipeupAnimation(toggleVal: Int)
    }

    private var mediaObjects: ArrayList<Video?> = ArrayList()
    private var scrollLoadingListener: ScrollLoadingListener? = null
    /** Transparent until the first frame, so the page's thumbnail shows through meanwhile. */
    private val videoSurfaceView = StyledPlayerView(context).apply {
        useController = false
        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        setShutterBackgroundColor(Color.TRANSPARENT)
    }
    private var videoPlayer: ExoPlayer? = ExoPlayer.Builder(context).build()
    private var currentHolder: VideoPlayerRecyclerAdapter.PlayerViewHolder? = null
    private var playPosition = NO_POSITION
    private var isLoading = false
    /** The category's pages held so far: the grid brought page 1. */
    private var lastPage = 1
    private var sizeAtRequest = 0
    private var endReached = false
    private var videosSeen = 0

    init {
        videoSurfaceView.player = videoPlayer
        videoPlayer?.repeatMode = Player.REPEAT_MODE_ALL
        videoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                currentHolder?.progressBar?.visibility =
                    if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false when the list cannot move further down, so the
                // last item becomes the target.
                if (newState == SCROLL_STATE_IDLE) playVideo(!recyclerView.canScrollVertically(1))
            }
        })
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // Null when the adapter is of another type; playVideo then still plays but sends no hints,
        // ad requests or page requests.
        scrollLoadingListener = (adapter as? VideoPlayerRecyclerAdapter)?.listener
        // A rebind recycles the pages (and takes the player's view out): it goes back once laid out.
        adapter?.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onChanged() {
                post { playVideo(false) }
            }
        })
    }

    fun setMediaObjects(mediaObjects: ArrayList<Video?>) {
        this.mediaObjects = mediaObjects
    }

    /** False once a requested page has been added; a page that added nothing ends the paging. */
    fun setLoading(loading: Boolean) {
        // Items must be added before setLoading(false): only a change from loading to not loading,
        // with the size unchanged since the request, counts as an empty page.
        if (!loading && isLoading && mediaObjects.size == sizeAtRequest) endReached = true
        isLoading = loading
    }

    /** Plays the page on screen (the last one when [isEndOfList]) unless it is playing already. */
    fun playVideo(isEndOfList: Boolean) {
        val manager = layoutManager as? LinearLayoutManager ?: return
        val target = if (isEndOfList) mediaObjects.size - 1 else manager.findFirstCompletelyVisibleItemPosition()
        if (target == NO_POSITION || target >= mediaObjects.size) return
        val holder = findViewHolderForAdapterPosition(target) as? VideoPlayerRecyclerAdapter.PlayerViewHolder ?: return
        // Same page with the view already inside it: playback carries on untouched, so repeated
        // idle events do nothing.
        if (target == playPosition && videoSurfaceView.parent === holder.mediaContainer) return
        val link = mediaObjects[target]?.video_link ?: return
        (videoSurfaceView.parent as? ViewGroup)?.removeView(videoSurfaceView)
        currentHolder?.progressBar?.visibility = View.GONE
        currentHolder = holder
        holder.mediaContainer.addView(videoSurfaceView)
        // Same page, but the view had been taken out (as by onViewRecycled): it goes back without
        // reloading or restarting the video.
        if (target == playPosition) return
        playPosition = target
        videoPlayer?.apply {
            setMediaItem(MediaItem.fromUri(link))
            prepare()
            playWhenReady = true
        }
        val listener = scrollLoadingListener ?: return
        // The swipe-up hint shows on the first page while more follow.
        listener.toggleSwipeupAnimation(if (target == 0 && mediaObjects.size > 1) 0 else 1)
        // Only previews that reach this point with a listener are counted: with INTERSTITIAL_EVERY
        // at 5, the 5th, 10th and 15th ask for an ad.
        if (++videosSeen % INTERSTITIAL_EVERY == 0) listener.loadInterstitialAd()
        if (target == mediaObjects.size - 1 && !isLoading && !endReached) {
            // Set before calling out, so later idle events on the last page send no second
            // request. Example: with 20 items, page 19 plays and lastPage goes from 1 to 2. If
            // setLoading(false) then arrives with the size still 20, endReached stops further
            // requests.
            isLoading = true
            sizeAtRequest = mediaObjects.size
            listener.onScrollToEnd(++lastPage)
            listener.loadInterstitialAgainAd()
        }
    }

    fun pausePlayer() {
        videoPlayer?.playWhenReady = false
    }

    fun resumePlayer() {
        videoPlayer?.playWhenReady = true
    }

    fun releasePlayer() {
        // After this, videoPlayer is null and every ?. call on it does nothing.
        videoSurfaceView.player = null
        videoPlayer?.release()
        videoPlayer = null
    }

    companion object {
        /** Every this many previews watched, an interstitial is asked for. */
        private const val INTERSTITIAL_EVERY = 5
    }
}
