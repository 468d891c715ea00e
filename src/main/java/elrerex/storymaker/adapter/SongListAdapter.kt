/*
 * Lists songs, plays the tapped one through one shared MediaPlayer, and lets the user cut a slice
 * of it with FFmpeg before returning to the video editor. A row tap starts the player and records
 * playingId and playingpath, and only that row then shows its use button, which opens the dialog
 * built in init. The dialog's range seekbar writes startTrim and endTrim. The polling runnable
 * reads them to stop playback, and the OK button passes them with playingpath to TrimAudio. A song
 * must therefore be loaded before the dialog opens; with no player, reading its duration fails and
 * a toast is shown instead.
 */
package elrerex.storymaker.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.arthenica.mobileffmpeg.Statistics
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar

import java.io.File

import elrerex.storymaker.R
import elrerex.storymaker.VideoEditorActivity
import elrerex.storymaker.model.SongsModel

/**
 * duration is handed to the range seekbar as its gap, in the same milliseconds as the song length
 * set as its maximum.
 */
class SongListAdapter(
    var context: Context,
    songListModels: ArrayList<SongsModel>,
    var mediaPlayer: MediaPlayer?,
    var duration: Int
) : RecyclerView.Adapter<SongListAdapter.MyViewHolder?>() {
    /**
     * Filled in init with the caller's songs minus nulls, so positions index only real entries.
     */
    var songListModels = ArrayList<SongsModel>()
    var playingId = -1
    var playingpath: String? = null
    lateinit var dialog: Dialog
    var startTrim = 0
    /**
     * Starts at Int.MAX_VALUE so the runnable never pauses a song before a range has been chosen.
     */
    var endTrim = Int.MAX_VALUE
    lateinit var activity: Activity
    lateinit var crystalRangeSeekbar: CrystalRangeSeekbar
    lateinit var okButton:TextView
    lateinit var  songName:TextView
    lateinit var cancelButton:TextView
    lateinit var loading_cutter:ProgressBar

    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so the
     * runnable runs on that thread.
     */
    var handler = Handler()

    // Checks the playing song every 100 ms and pauses it at the trim end, back at the trim start.
    var runnable: Runnable = Runnable {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            // With startTrim 2000 and endTrim 30000, a check at 30050 pauses the song and rewinds
            // it to 2000.
            if (mediaPlayer!!.currentPosition >= endTrim) {
                mediaPlayer!!.pause()
                mediaPlayer!!.seekTo(startTrim)
            } else {
                // The loop reposts itself only while playing below the end, so after any pause it
                // must be posted again by a tap.
                handler.postDelayed(runnable, 100)
            }
        }
    }

    init {
        dialog = Dialog(context)
        // The context must be an Activity, or this cast throws; TrimAudio needs it to set the
        // result and finish.
        activity = context as Activity
        dialog.setContentView(R.layout.song_cutter_layout)

        crystalRangeSeekbar = dialog.findViewById(R.id.crystalRangeSeekbar)

        okButton = dialog.findViewById(R.id.ok_trim)
        songName = dialog.findViewById(R.id.songName)
        cancelButton = dialog.findViewById(R.id.cancel_trim)
        loading_cutter = dialog.findViewById(R.id.loading_cutter)
        this.songListModels = ArrayList(
            songListModels.filterNotNull()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.song_list_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {


        // Only the row whose song is loaded shows the use button and the pause icon.
        if (songListModels[position].song_id == playingId) {
            holder.cv_use_music.visibility = View.VISIBLE
            holder.iv_play_pause.setImageResource(R.drawable.music_pause)
        } else {
            holder.cv_use_music.visibility = View.GONE
            holder.iv_play_pause.setImageResource(R.drawable.play_new)

        }
        holder.tv_song_title.text = songListModels[position].song_name

        holder.layout_parent.setOnClickListener {
            if (playingId != songListModels[position].song_id) {


                // The old player is released before a new one replaces it, so one player at most
                // holds audio.
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                }

                try {
                    mediaPlayer =
                        MediaPlayer.create(context, Uri.parse(songListModels[position].fullpath))
                    mediaPlayer?.start()
                    songName.text = songListModels[position].song_name
                    // Dropping the pending check first keeps two polling loops from running on the
                    // new song.
                    handler.removeCallbacks(runnable)
                    // The rebind runs on a later layout pass, after playingId below is set, so the
                    // new row gets the pause icon.
                    notifyDataSetChanged()
                    playingId = songListModels[position].song_id
                    playingpath = songListModels[position].fullpath
                    handler.postDelayed(runnable, 100)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            } else {
                // A second tap on the loaded row toggles pause and resume, stopping or restarting
                // the polling loop to match.
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        mediaPlayer!!.pause()
                        handler.removeCallbacks(runnable)
                        holder.iv_play_pause.setImageResource(R.drawable.play_new)
                    } else {
                        mediaPlayer!!.start()
                        handler.postDelayed(runnable, 100)
                        holder.iv_play_pause.setImageResource(R.drawable.music_pause)
                    }
                }
            }
        }


        // Moving the thumbs seeks the player to the new start so the user hears where the cut
        // begins; both values are milliseconds.
        crystalRangeSeekbar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            try {
                mediaPlayer!!.seekTo(minValue.toInt())
            } catch (e: NullPointerException) {
            }
            startTrim = minValue.toInt()
            endTrim = maxValue.toInt()
            Log.d("tartTrimCheck", "--$startTrim--$endTrim")
        }

        holder.cv_use_music.setOnClickListener {
            try {

                // The seekbar spans the whole song, and the range resets to start at 0 and end at
                // the selected maximum.
                crystalRangeSeekbar.setMaxValue(mediaPlayer!!.duration.toFloat())
                crystalRangeSeekbar.setGap(duration.toFloat())
                startTrim = 0
                endTrim = crystalRangeSeekbar.selectedMaxValue.toInt()
                dialog.show()
            } catch (e: java.lang.Exception) {
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }

        cancelButton.setOnClickListener {
            try {
                mediaPlayer!!.pause()
            } catch (e: NullPointerException) {
            }
            dialog.dismiss()
        }

        okButton.setOnClickListener {
            loading_cutter.visibility = View.VISIBLE
            // Trimmed files go to Download/<app name>/.tempFiles on external storage; mkdirs
            // leaves an existing folder as it is.
            val tempFolder = Environment.getExternalStorageDirectory()
                .absolutePath + "/Download" + "/" + context.getResources()
                .getString(R.string.app_name) + "/.tempFiles"

            File(tempFolder).mkdirs()
            // FFmpeg's -t takes a length, not an end, so the end is converted to an offset: start
            // 2000 and end 30000 give "00:00:02.000" and "00:00:28.000". The timestamp in the file
            // name gives each cut its own file.
            TrimAudio(
                playingpath,
                timerConversion_ffmpeg(startTrim.toLong()),
                timerConversion_ffmpeg((endTrim - startTrim).toLong()),
                tempFolder + "/trimmedAudio" + System.currentTimeMillis() + ".mp3"
            )


        }
    }

    override fun getItemCount(): Int {
        return songListModels.size
    }


    /**
     * Looks up the row's views once, so each bind only sets them.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_play_pause: ImageView
        var tv_song_title: TextView

        var progressBar: ProgressBar? = null
        var cv_use_music: CardView =
            itemView.findViewById(R.id.cv_use_music)

        var layout_parent: CardView

        init {
            iv_play_pause = itemView.findViewById(R.id.iv_play_pause)
            tv_song_title = itemView.findViewById(R.id.tv_song_title)

            layout_parent = itemView.findViewById(R.id.layout_parent)

        }
    }

    // Formats a time in milliseconds as HH:MM:SS.mmm for FFmpeg.
    fun timerConversion_ffmpeg(value: Long): String {
        // Values beyond the Int range are truncated by this conversion.
        val dur = value.toInt()
        val hrs = dur / 3600000
        // Worked example: 125500 ms gives hrs 0, mns 2, scs 5, ms 500, so "00:02:05.500".
        val mns = dur / 60000 % 60
        val scs = dur % 60000 / 1000
        return String.format("%02d:%02d:%02d.%03d", hrs, mns, scs, dur % 1000)
    }

    fun TrimAudio(playingpath: String?, startTrim: String, length: String, outputPath: String?) {
        // With -ss before -i, FFmpeg seeks in the input before reading; -c copy writes the stream
        // without re-encoding.
        val commands: Array<String?> =
            arrayOf("-ss", startTrim, "-i", playingpath, "-t", length, "-c", "copy", outputPath)

        Log.d("ParsingErrorCheck", "" + commands.asList())
        // On success the output path reaches the editor through a static field, and the hosting
        // activity finishes with RESULT_OK. A failure ends the spinner with a message.
        FFmpeg.executeAsync(commands) { executionId, returnCode ->
            loading_cutter.visibility = View.INVISIBLE
            if (returnCode == Config.RETURN_CODE_SUCCESS) {
                VideoEditorActivity.musicpath = outputPath
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                mediaPlayer?.pause()
            } else {
                Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
        // Registers a process-wide statistics listener after the job starts; it only logs the
        // progress time.
        Config.enableStatisticsCallback { statistics: Statistics ->
            Log.d(
                "FFMPEG_MUSIC",
                String.format("apply: %s", statistics.time)
            )
        }
    }
}
