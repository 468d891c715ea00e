/*
 * Fetches a preview video into a fixed public folder through a download manager and, if asked,
 * hands the file to a send intent. The constructor does all of it. If a file with the same guessed
 * name already exists, it skips the download and goes straight to done; otherwise the success
 * callback calls done. done is the only path to sharing, so a failed download ends with just a
 * toast.
 */
package elrerex.storymaker.utils

import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.FileProvider
import com.coolerfall.download.DownloadCallback
import com.coolerfall.download.DownloadManager
import com.coolerfall.download.DownloadRequest
import com.coolerfall.download.OkHttpDownloader
import elrerex.storymaker.R
import okhttp3.OkHttpClient
import java.io.File

/**
 * Saves a template's preview video into Download/WhatSaver/ (named as URLUtil guesses it from the URL)
 * and, when [share] is 1, shares it once saved: through the chooser when [chooser] is 1, else straight
 * to WhatsApp when [whatsapp] is 1. Starts on construction.
 */
class DownloadVideo(
    private val activity: Activity,
    url: String,
    private val share: Int,
    private val chooser: Int,
    private val whatsapp: Int
) {
    init {
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/Download/WhatSaver")
        // mkdirs also creates Download when it is absent, and does nothing if the folder already
        // exists.
        dir.mkdirs()
        // Files are keyed by the guessed name alone, so two URLs ending in the same file name
        // share one saved file, and the second is never downloaded.
        val file = File(dir, URLUtil.guessFileName(url, "", "video/*"))
        if (file.exists()) {
            done(file)
        } else {
            Toast.makeText(activity, activity.getString(R.string.sm_downloading), Toast.LENGTH_SHORT).show()
            // Each instance builds its own manager with one worker thread for its single request.
            DownloadManager.Builder().context(activity)
                .downloader(OkHttpDownloader.create(OkHttpClient.Builder().build()))
                .threadPoolSize(1)
                .build()
                .add(
                    DownloadRequest.Builder().url(url).allowedNetworkTypes(1).destinationFilePath(file.absolutePath)
                        .downloadCallback(object : DownloadCallback {
                            override fun onStart(downloadId: Int, totalBytes: Long) {}
                            override fun onRetry(downloadId: Int) {}
                            override fun onProgress(downloadId: Int, bytesWritten: Long, totalBytes: Long) {}
                            override fun onSuccess(downloadId: Int, filePath: String) {
                                // Registers the new file with the media store so gallery apps list
                                // it; the existing-file path above skips this step and the toast.
                                MediaScannerConnection.scanFile(activity, arrayOf(filePath), null, null)
                                Toast.makeText(activity, activity.getString(R.string.saved_in_gallery), Toast.LENGTH_SHORT).show()
                                done(File(filePath))
                            }

                            override fun onFailure(downloadId: Int, statusCode: Int, errMsg: String) {
                                Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                            }
                        }).build()
                )
        }
    }

    private fun done(file: File) {
        if (share != 1) return
        // Only startActivity below is inside the try. The authority must match a FileProvider in
        // the manifest whose paths cover the folder, or getUriForFile throws
        // IllegalArgumentException.
        val uri = FileProvider.getUriForFile(activity, "videodownloader.statussaver.statusdownloader.provider", file)
        val intent = Intent(Intent.ACTION_SEND).setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With both flags set, the chooser wraps an intent already limited to WhatsApp's package.
        if (whatsapp == 1) intent.setPackage("com.whatsapp")
        try {
            activity.startActivity(if (chooser == 1) Intent.createChooser(intent, activity.getString(R.string.sm_share_video)) else intent)
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show()
        }
    }
}
