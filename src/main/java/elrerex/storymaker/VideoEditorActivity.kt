/*
 * The chosen song goes through the companion's musicpath. The music screen fills it,
 * onActivityResult shows its name, and createVideo uses it. The template's video plays in a loop,
 * pausing and resuming with the activity. createVideo builds an FFmpeg argument array and runs it
 * asynchronously, showing the progress bar until the callback reports the return code.
 */
package elrerex.storymaker

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.brabetra.statusdownloader.util.BaseSplitActivity
import java.io.File

/**
 * Makes a story from a downloaded template (extra "filepath": its folder, "name": its title): plays the
 * template's video, lets the user pick and trim a song (MusicSelectionActivity, which leaves the trimmed
 * file in [musicpath]), then puts the two together with FFmpeg into Download/<app_name>/ and opens
 * SaveVideoActivity on the result.
 */
class VideoEditorActivity : BaseSplitActivity() {
    private var templateVideo: File? = null
    private var videoView: VideoView? = null
    private var musicName: TextView? = null
    private var progress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_editor)
        // Cleared on each start, so a song chosen for an earlier template does not carry over.
        musicpath = null
        val name = intent.getStringExtra("name")
        // A missing "filepath" gives File(""), whose listFiles is null, so templateVideo stays
        // null. minOrNull compares by path: "a.mp4" wins over "b.mp4".
        templateVideo = File(intent.getStringExtra("filepath") ?: "").listFiles { f -> f.name.endsWith(".mp4") }
            ?.minOrNull()
        videoView = findViewById(R.id.editor_video)
        musicName = findViewById(R.id.editor_music_name)
        progress = findViewById(R.id.editor_progress)
        findViewById<TextView>(R.id.editor_title).text = name
        findViewById<ImageView>(R.id.editor_back).setOnClickListener { finish() }
        val video = templateVideo
        // Returning here leaves the music and create buttons without listeners; only back works.
        if (video == null) {
            Toast.makeText(this, getString(R.string.no_video_found), Toast.LENGTH_SHORT).show()
            return
        }
        videoView?.setVideoURI(Uri.fromFile(video))
        videoView?.setOnPreparedListener { it.isLooping = true }
        videoView?.start()
        findViewById<View>(R.id.editor_music).setOnClickListener {
            startActivityForResult(
                Intent(this, MusicSelectionActivity::class.java).putExtra("duration", durationOf(video).toString()),
                REQUEST_MUSIC
            )
        }
        findViewById<View>(R.id.editor_create).setOnClickListener { createVideo(video, name) }
    }

    /** The template's length in ms (0 when unknown). */
    private fun durationOf(video: File): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(video.absolutePath)
            // A missing or non-numeric duration gives 0; setDataSource throws a RuntimeException
            // for an unreadable file, which also gives 0.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
        } catch (e: RuntimeException) {
            0
        } finally {
            // Released in finally, so the retriever is freed on success and on failure.
            retriever.release()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The song comes back through the static musicpath, not through data, so that field is
        // what is checked.
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK && musicpath != null) {
            musicName?.text = File(musicpath!!).name
        }
    }

    /** The template's video with the chosen music (cut to the shorter of the two), or as it is without. */
    private fun createVideo(video: File, name: String?) {
        val dir = File(Environment.getExternalStorageDirectory().absolutePath + "/Download/" + getString(R.string.app_name))
        dir.mkdirs()
        // Example: " My  Birthday " becomes "My_Birthday"; a null or blank name becomes "story".
        val title = (name ?: "").trim().replace(Regex("\\s+"), "_").ifEmpty { "story" }
        // The millisecond suffix keeps names apart, as in My_Birthday_<millis>.mp4.
        val out = File(dir, title + "_" + System.currentTimeMillis() + ".mp4").absolutePath
        val music = musicpath
        val command: Array<String?> = if (music != null) {
            // Takes the video stream of the template and the first audio stream of the song. The
            // video is copied without re-encoding and the audio is encoded as AAC. -shortest ends
            // at the shorter input, and -y overwrites an existing file.
            arrayOf("-y", "-i", video.absolutePath, "-i", music, "-map", "0:v:0", "-map", "1:a:0",
                "-c:v", "copy", "-c:a", "aac", "-shortest", out)
        } else {
            // Without music, every stream is copied as it is into the new file.
            arrayOf("-y", "-i", video.absolutePath, "-c", "copy", out)
        }
        progress?.visibility = View.VISIBLE
        FFmpeg.executeAsync(command) { _, returnCode ->
            progress?.visibility = View.GONE
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                // SaveVideoActivity receives the output file's path as "videourl".
                startActivity(Intent(this, SaveVideoActivity::class.java).putExtra("videourl", out))
            } else {
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.start()
    }

    companion object {
        private const val REQUEST_MUSIC = 7
        /** The trimmed song chosen in MusicSelectionActivity (SongListAdapter sets it). */
        var musicpath: String? = null
    }
}
