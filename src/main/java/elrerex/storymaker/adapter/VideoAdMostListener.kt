/*
 * Feeds an AdMost banner into a VideoAdapter row. When the view is ready, it replaces whatever the
 * row's AdMost container held. Failures and clicks are ignored.
 */
package elrerex.storymaker.adapter

import admost.sdk.listener.AdMostViewListener
import android.util.Log
import android.view.View

class VideoAdMostListener(private val myViewHolder: VideoAdapter.MyViewHolder) : AdMostViewListener {
    override fun onReady(network: String, ecpm: Int, adView: View) {
        Log.d("AdDebug", "onReady: ")
        myViewHolder.adContainerAdMost?.removeAllViews()
        myViewHolder.adContainerAdMost?.addView(adView)
    }

    override fun onFail(errorCode: Int) {
    }

    override fun onClick(network: String) {
    }
}
