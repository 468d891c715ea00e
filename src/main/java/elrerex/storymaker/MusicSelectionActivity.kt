/*
 * Lists mp3 tracks from the device's music collection that last at least the duration given in the
 * "duration" intent extra, and passes them to SongListAdapter along with one shared MediaPlayer.
 * On API 23 and above onCreate asks for storage read permission first, and loadSongs runs either
 * at once or from the permission result; a refusal closes the activity. The player is reached
 * through the adapter afterwards: onPause pauses it and onDestroy releases it and clears the
 * adapter's reference.
 */
package elrerex.storymaker

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabetra.statusdownloader.util.BaseSplitActivity

import elrerex.storymaker.adapter.SongListAdapter
import elrerex.storymaker.model.SongsModel

import org.apache.commons.io.FilenameUtils

class MusicSelectionActivity : BaseSplitActivity() {

    var rv_songlist: RecyclerView?= null
    var noAudio: TextView?= null
    var adapter: SongListAdapter? = null
    /**
     * Created in loadSongs and handed to the adapter; onPause and onDestroy act on the adapter's
     * mediaPlayer property rather than on this field.
     */
    var mediaPlayer: MediaPlayer? = null
    override fun onPause() {
        super.onPause()
        // Pauses only when a player exists and is playing, leaving a stopped or unset player as it
        // is.
        if (adapter != null && adapter!!.mediaPlayer != null && adapter!!.mediaPlayer!!.isPlaying) {
            adapter!!.mediaPlayer!!.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources, then drops the adapter's reference to the released object.
        adapter?.mediaPlayer?.release()
        adapter?.mediaPlayer = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_selection)
        // Runtime permissions start at API 23; below that the install-time grant is enough, so
        // songs load directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
            } else {
                loadSongs()
            }
        } else {
            loadSongs()
        }
    }

    /**
     * The extra is compared with MediaStore durations, which are in milliseconds. A non-numeric
     * value such as "30s" throws NumberFormatException, which is caught, leaving both views as the
     * layout defines them.
     */
    fun loadSongs() {
        try {
            rv_songlist=findViewById(R.id.rv_songlist)
            noAudio=findViewById(R.id.tv_no_audio)
            val list: ArrayList<SongsModel> = getAllSongs(intent.getStringExtra("duration")!!.toInt())
            if (list.isEmpty()) {
                if(rv_songlist!=null){
                    rv_songlist!!.visibility= View.GONE
                }

                if(noAudio!=null){
                    noAudio!!.visibility= View.VISIBLE
                }
            } else {
                if(rv_songlist!=null){
                    rv_songlist!!.visibility= View.VISIBLE
                }

                if(noAudio!=null){
                    noAudio!!.visibility= View.GONE
                }

                // One MediaPlayer is shared with the adapter, which also receives the same minimum
                // duration.
                mediaPlayer = MediaPlayer()
                adapter = SongListAdapter(this, list, mediaPlayer, intent.getStringExtra("duration")!!.toInt())
                if(rv_songlist!=null){
                    rv_songlist!!.layoutManager=LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
                }
                if(rv_songlist!=null){
                    rv_songlist!!.adapter=adapter
                }


            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }

    /**
     * Queries all columns for rows flagged as music and keeps only mp3 files at least minDuration ms long.
     * Rows with a null or non-numeric duration are skipped by the catches below.
     */
    fun getAllSongs(minDuration: Int): ArrayList<SongsModel> {
        val cursor: Cursor? = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music != 0", null, null)
        val list = ArrayList<SongsModel>()
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    val displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                    val songId = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID))
                    // The extension is taken from the _data file path rather than from the display
                    // name.
                    val fullPath = cursor.getString(cursor.getColumnIndex("_data"))
                    val duration = cursor.getString(cursor.getColumnIndex("duration"))
                    try {
                        val extension = FilenameUtils.getExtension(fullPath)
                        // The extension test runs first, so duration is parsed only for mp3 rows;
                        // with minDuration 30000, a 45000 ms song.mp3 is kept and a 20000 ms one
                        // dropped.
                        if ("mp3".equals(extension, ignoreCase = true) && duration!!.toInt() >= minDuration) {
                            val songsModel = SongsModel()
                            songsModel.song_id = songId
                            songsModel.duration = duration!!.toInt()
                            songsModel.fullpath = fullPath
                            songsModel.song_name = displayName
                            list.add(songsModel)
                        }
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } while (cursor.moveToNext())
            }
            // Closed once every row has been read, on both the empty and the non-empty path.
            cursor.close()
        }
        return list
    }


    /**
     * Scans the same music rows through managedQuery with an explicit projection, but keeps every
     * row whose duration parses, whatever its extension or length.
     */
    fun getAllSongs_alt(minDuration: Int): ArrayList<SongsModel> {
        val mCursor = managedQuery(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION
            ), "is_music != 0", null, null
        )
        val list = ArrayList<SongsModel>()
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {
                    val displayName = mCursor.getString(mCursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME))
                    val songId = mCursor.getInt(mCursor.getColumnIndex(MediaStore.Audio.Media._ID))
                    val fullPath = mCursor.getString(mCursor.getColumnIndex("_data"))
                    val duration = mCursor.getString(mCursor.getColumnIndex("duration"))
                    try {
                        val songsModel = SongsModel()
                        songsModel.song_id = songId
                        // A null duration throws at !! and a non-numeric one at toInt; both are
                        // caught and that row is skipped.
                        songsModel.duration = duration!!.toInt()
                        songsModel.fullpath = fullPath
                        songsModel.song_name = displayName

                        list.add(songsModel)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                } while (mCursor.moveToNext())
            }
            mCursor.close()
        }
        return list
    }

    /**
     * The request code isn't checked; the request made in onCreate is the only one shown.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result other than PERMISSION_GRANTED, including an empty array from a cancelled
        // request, closes the list instead of asking again.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadSongs()
        } else {
            finish()
        }
    }
}
