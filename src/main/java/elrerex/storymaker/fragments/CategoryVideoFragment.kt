/*
 * Loads one category's first page of templates from the content server when the tab first resumes,
 * and shows them in a two-column staggered grid. onViewCreated builds a fresh, empty VideoAdapter
 * and resets loaded, so a recreated view fetches again. getVideos then posts the request and hands
 * the adapter the templates with null ad slots mixed in. A failure or an empty reply only shows a
 * toast.
 */
package elrerex.storymaker.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import elrerex.storymaker.R
import elrerex.storymaker.StoryMakerActivity
import elrerex.storymaker.adapter.VideoAdapter
import elrerex.storymaker.model.Video
import elrerex.storymaker.model.VideoResponse
import elrerex.storymaker.retrofit.APIClientSwag
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One category tab of StoryMakerActivity: the category's first page of templates in a two-column grid.
 * The pager resumes only the page on screen, so a page asks the server when it is first resumed.
 */
class CategoryVideoFragment : Fragment() {
    private var category: String? = null
    private var videoAdapter: VideoAdapter? = null
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no arguments were set; the adapter then gets "Latest", while the request sends
        // cat as JSON null.
        category = arguments?.getString(ARG_CATEGORY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_category_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoAdapter = VideoAdapter(requireActivity(), ArrayList(), category ?: "Latest")
        view.findViewById<RecyclerView>(R.id.rv_category_videos).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = videoAdapter
        }
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        // loaded is set at the start of getVideos, so a failed request is not repeated on later
        // resumes; only a new view resets it.
        if (!loaded) getVideos()
    }

    private fun getVideos() {
        loaded = true
        val adapter = videoAdapter ?: return
        val progress = requireView().findViewById<ProgressBar>(R.id.pb_category_videos)
        progress.visibility = View.VISIBLE
        val jsonObject = JsonObject()
        jsonObject.addProperty("app", "videodownloader.statussaver.statusdownloader")
        jsonObject.addProperty("cat", category)
        // Always page 1: this grid holds only the first page.
        jsonObject.addProperty("page", 1)
        APIClientSwag.getService().getCatVideo(jsonObject).enqueue(object : Callback<VideoResponse> {
            override fun onResponse(call: Call<VideoResponse>, response: Response<VideoResponse>) {
                // APIClientSwag delivers callbacks on the main looper, so views can be changed
                // here directly.
                progress.visibility = View.GONE
                val msg = response.body()?.msg
                // A non-2xx reply, a missing body or an empty msg list all end in the no-data
                // toast and leave the grid empty.
                if (!response.isSuccessful || msg.isNullOrEmpty()) return noData()
                // As in StoryMakerActivity.getMyVideos: an ad slot (null) before every sixth template
                // from the third on; setDataList keeps the slots only while ads are on.
                val videos = ArrayList<Video?>()
                for (i in msg.indices) {
                    // Example: 8 templates give T0, T1, null, T2 through T7, with one slot. A
                    // ninth template, at index 8, would get a second slot before it.
                    if (i % 6 == 2) videos.add(null)
                    videos.add(msg[i])
                }
                adapter.setDataList(videos)
            }

            override fun onFailure(call: Call<VideoResponse>, t: Throwable) {
                progress.visibility = View.GONE
                noData()
            }
        })
    }

    private fun noData() {
        // context is null once the fragment is detached, so a late reply shows no toast.
        context?.let { Toast.makeText(it, it.getString(R.string.no_data_found), Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val ARG_CATEGORY = "category"

        fun newInstance(category: String?, searchTerm: String): Fragment = CategoryVideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CATEGORY, category)
                putString(StoryMakerActivity.TAG_SEARCH_TERM, searchTerm)
            }
        }
    }
}
