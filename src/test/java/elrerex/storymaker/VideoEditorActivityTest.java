/*
 * Runs the editor's music step end to end under Robolectric. FFmpeg generates a template video and
 * tone songs, HostMediaStore lists the songs as the "media" provider, and clicks and touch events
 * drive VideoEditorActivity, MusicSelectionActivity and its SongListAdapter. Results are checked
 * by running FFmpeg again on the produced files and parsing its console output.
 * StoryMakerHost.await runs the main looper between steps, because playback, trimming and encoding
 * finish asynchronously.
 */
package elrerex.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import elrerex.storymaker.adapter.SongListAdapter;
import elrerex.storymaker.model.SongsModel;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorActivityTest {

    /** Template (2.5 s) + a 5 s and a 1 s song: pick, play, trim 0.5..3.2 s to the millisecond, make the video, open it in SaveVideoActivity. */
    @Test
    public void picksPlaysTrimsTheMusicAndMakesTheVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The editor receives the folder and reads a video that has the folder's own name inside
        // it.
        File folder = new File(app.getFilesDir(), "sunrise_01");
        folder.mkdirs();
        File template = new File(folder, "sunrise_01.mp4");
        // lavfi testsrc writes a 2.5 s clip of 64x64 frames at 25 fps; -y overwrites a file left
        // by an earlier run.
        FFmpeg.execute(new String[] {"-y", "-f", "lavfi", "-i", "testsrc=duration=2.5:size=64x64:rate=25", template.getPath()});
        // The shadow retriever does not read the file, so the duration is registered by path; the
        // editor passes it on as "2500".
        ShadowMediaMetadataRetriever.addMetadata(template.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        // songs is static, so entries from another test would stay listed without this clear.
        HostMediaStore.songs.clear();
        // Durations are in milliseconds and match the generated lengths: 5 s gives 5000, 1 s gives
        // 1000.
        HostMediaStore.add(1, song(music, "long.mp3", 5), 5000);
        HostMediaStore.add(2, song(music, "short.mp3", 1), 1000);
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
        // With the permission granted, the chooser loads its list without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, new Intent()
                .putExtra("filepath", folder.getPath()).putExtra("name", "Sunrise")).setup().get();
        editor.findViewById(R.id.editor_music).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals("2500", pick.getStringExtra("duration"));

        Activity chooser = Robolectric.buildActivity(MusicSelectionActivity.class, pick).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_songlist);
        StoryMakerHost.await("the song list", () -> list.getChildCount() > 0);
        // The chooser drops songs shorter than the template: 1000 ms is below 2500 ms, so only the
        // 5 s song remains.
        assertEquals("the 1 s song is too short for the template", 1, list.getAdapter().getItemCount());
        SongListAdapter songs = (SongListAdapter) list.getAdapter();
        // ShadowMediaPlayer can only prepare a data source with registered info: a 5000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(songs.getSongListModels().get(0).getFullpath())),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        list.getChildAt(0).performClick();
        // The shadow player's position follows the looper clock, which await advances by 50 ms a
        // pass, so this takes about 20 passes.
        StoryMakerHost.await("a second of the song", () -> songs.getMediaPlayer().getCurrentPosition() >= 1000);
        assertTrue(songs.getMediaPlayer().isPlaying());

        list.getChildAt(0).findViewById(R.id.cv_use_music).performClick();
        Dialog trim = ShadowDialog.getLatestDialog();
        CrystalRangeSeekbar bar = trim.findViewById(R.id.crystalRangeSeekbar);
        // Touch coordinates depend on the bar's width, which is 0 until the dialog has been laid
        // out.
        StoryMakerHost.await("the trim bar", () -> bar.getWidth() > 0);
        // On the 5000 ms song, the left thumb at 0.1 gives 500 ms and the right thumb at 0.64
        // gives 3200 ms, the 0.5 to 3.2 s of the test.
        drag(bar, 0f, 0.1f);
        drag(bar, 1f, 0.64f);
        StoryMakerHost.await("the end of the trim", () -> !songs.getMediaPlayer().isPlaying());
        // Playing the trimmed range stops at its end and seeks back to startTrim.
        assertEquals("it stops at the trim's end, back at its start", songs.getStartTrim(), songs.getMediaPlayer().getCurrentPosition());
        trim.findViewById(R.id.ok_trim).performClick();
        // OK cuts the song, then finishes the chooser with RESULT_OK.
        StoryMakerHost.await("the trim", chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // The cut file's path is kept statically in the editor's companion, not in the result
        // intent.
        String trimmed = VideoEditorActivity.Companion.getMusicpath();
        // Expected (3200 - 500) / 1000 = 2.7 s, within 30 ms.
        assertEquals((songs.getEndTrim() - songs.getStartTrim()) / 1000.0, seconds(probe(trimmed)), 0.03);
        // The song is silent for its first second, so the tone starts where the trim's start says.
        FFmpeg.execute(new String[] {"-i", trimmed, "-af", "silencedetect=d=0.1", "-f", "null", "-"});
        // The first silence_end marks where the leading silence stops.
        Matcher tone = Pattern.compile("silence_end: ([\\d.]+)").matcher(Config.getLastCommandOutput());
        assertTrue(tone.find());
        // The tone starts 1 s into the source, so after cutting at 0.5 s it starts at 1 - 0.5 =
        // 0.5 s.
        assertEquals(1 - songs.getStartTrim() / 1000.0, Double.parseDouble(tone.group(1)), 0.03);

        // The result carries no data, because the editor reads the music path from its companion.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, null);
        editor.findViewById(R.id.editor_create).performClick();
        Intent[] saved = new Intent[1];
        // The one-element array lets the lambda keep the intent once the encoding finishes and
        // SaveVideoActivity starts.
        StoryMakerHost.await("the made video", () -> (saved[0] = shadowOf(editor).getNextStartedActivity()) != null);
        assertEquals(SaveVideoActivity.class.getName(), saved[0].getComponent().getClassName());
        File made = new File(saved[0].getStringExtra("videourl"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Download/Status Saver"), made.getParentFile());
        String info = probe(made.getPath());
        assertTrue(info, info.contains("Audio:") && info.contains("Video:"));
        // The made video keeps the template's 2.5 s, not the 2.7 s of the music.
        assertEquals(2.5, seconds(info), 0.05);
    }

    /** A refused storage permission closes the song list; a paused song is let go when another starts; a song FFmpeg cannot cut ends the spinner with a message. */
    @Test
    public void songListFailuresEndPlainly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With a 1000 ms template, both 5000 ms entries pass the chooser's length filter.
        Intent pick = new Intent().putExtra("duration", "1000");
        MusicSelectionActivity refused = Robolectric.buildActivity(MusicSelectionActivity.class, pick).setup().get();
        // Request code 1 with a denied result makes the chooser finish.
        refused.onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());

        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        music.mkdirs();
        File broken = new File(music, "broken.mp3");
        // 2000 bytes that are not an mp3 file, so FFmpeg cannot cut them later.
        Files.write(broken.toPath(), new byte[2000]);
        HostMediaStore.songs.clear();
        HostMediaStore.add(1, song(music, "long.mp3", 5), 5000);
        // It is registered as 5000 ms so the length filter keeps it.
        HostMediaStore.add(2, broken, 5000);
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity chooser = Robolectric.buildActivity(MusicSelectionActivity.class, pick).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_songlist);
        StoryMakerHost.await("the song list", () -> list.getChildCount() == 2);
        SongListAdapter songs = (SongListAdapter) list.getAdapter();
        // Every row needs media info so that either song can be prepared.
        for (SongsModel song : songs.getSongListModels()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(song.getFullpath())), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // The first click starts the song and the second click pauses it.
        list.getChildAt(0).performClick();
        list.getChildAt(0).performClick();
        MediaPlayer paused = songs.getMediaPlayer();
        list.getChildAt(1).performClick();
        // END in ShadowMediaPlayer means release() was called on the paused player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
        list.getChildAt(1).findViewById(R.id.cv_use_music).performClick();
        // OK is pressed without moving the thumbs, so FFmpeg is asked to cut the unreadable file.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_trim).performClick();
        StoryMakerHost.await("the failed trim", () -> songs.getLoading_cutter().getVisibility() != View.VISIBLE);
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // After the failure the chooser stays open, so another song can be picked.
        assertFalse(chooser.isFinishing());
    }

    private static File song(File dir, String name, int seconds) {
        File file = new File(dir, name);
        // Silent for t < 1, then a sine of 880·π·t, i.e. 440 Hz; the commas are escaped for the
        // filter parser, and d sets the length, so 5 gives 1 s of silence and 4 s of tone.
        FFmpeg.execute(new String[] {"-y", "-f", "lavfi", "-i", "aevalsrc=if(gte(t\\,1)\\,sin(880*PI*t)\\,0):d=" + seconds, file.getPath()});
        return file;
    }

    private static String probe(String path) {
        // With an input and no output, FFmpeg reports an error but still prints the stream info;
        // the return code is ignored.
        FFmpeg.execute(new String[] {"-i", path});
        return Config.getLastCommandOutput();
    }

    private static double seconds(String probe) {
        // "Duration: 00:00:02.70" gives 0·3600 + 0·60 + 2.70 = 2.7.
        Matcher duration = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)").matcher(probe);
        assertTrue(probe, duration.find());
        return Integer.parseInt(duration.group(1)) * 3600 + Integer.parseInt(duration.group(2)) * 60 + Double.parseDouble(duration.group(3));
    }

    /** A finger moving a thumb of the bar from one fraction of it to another. */
    private static void drag(View bar, float from, float to) {
        // The track is taken to start 12 dp inside the left padding, with the same inset taken off
        // the right.
        float left = bar.getPaddingLeft() + 12 * bar.getResources().getDisplayMetrics().density;
        // Example: a width of 1000, no padding and density 1 give left 12 and width 976, so
        // fraction 0.64 lands at x = 12 + 624.64.
        float width = bar.getWidth() - bar.getPaddingRight() - left - (left - bar.getPaddingLeft());
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // Down at the first fraction, a move 50 ms later and an up 10 ms after that, all at half
        // the bar's height.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + from * width, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, left + to * width, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, left + to * width, y, 0));
    }
}
