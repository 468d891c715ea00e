/*
 * Robolectric tests of AlbumActivity, the list of videos the story maker produced. The first test
 * seeds the download folder with one real video, a 100-byte .mp4 and a 2000-byte .txt. It opens
 * the album from StoryMakerActivity's album button and waits for the list to fill. Only the real
 * video may be listed, and tapping it must open SaveVideoActivity on its path. The second test
 * opens the album with nothing seeded and ads switched on.
 */
package elrerex.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elrerex.storymaker.utils.SharedPrefUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The story maker's album button lists the made videos (.mp4 over 1 KB in Download/<app_name>/); one opens. */
    @Test
    public void listsTheMadeVideosAndOpensOne() throws Exception {
        // The same folder that SaveVideoActivityTest writes story_1.mp4 to.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download/Status Saver");
        dir.mkdirs();
        File made = new File(dir, "Sunrise_1.mp4");
        Files.copy(Paths.get("stubs/server/storymaker/data/Latest/sunrise_01/sunrise_01.mp4"), made.toPath());
        // The 100-byte file fails the 1 KB floor and the .txt fails the extension, so each rule
        // has a file it must reject; the copied video passes both.
        Files.write(new File(dir, "broken.mp4").toPath(), new byte[100]);
        Files.write(new File(dir, "notes.txt").toPath(), new byte[2000]);

        StoryMakerActivity home = Robolectric.buildActivity(StoryMakerActivity.class).setup().get();
        home.findViewById(R.id.im_sm_album).performClick();
        Intent album = shadowOf(home).getNextStartedActivity();
        AlbumActivity albumActivity = Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
        RecyclerView list = albumActivity.findViewById(R.id.video_list);
        // The list fills asynchronously, so await keeps checking until a row is laid out.
        StoryMakerHost.await("the album", () -> list.getChildCount() > 0);
        // Exactly one item: both decoy files are filtered out.
        assertEquals(1, list.getAdapter().getItemCount());
        View cell = list.getChildAt(0);
        assertEquals("Sunrise_1.mp4", ((TextView) cell.findViewById(R.id.album_name)).getText().toString());
        cell.performClick();
        Intent open = shadowOf(albumActivity).getNextStartedActivity();
        assertEquals(SaveVideoActivity.class.getName(), open.getComponent().getClassName());
        // The chosen video's full path is passed as videourl.
        assertEquals(made.getPath(), open.getStringExtra("videourl"));
    }

    /** No made video yet, ads on (none loads here): the album stays open and says so. */
    @Test
    public void anEmptyAlbumShowsItsNote() {
        // Ads are turned on first, so the empty-state note must show even while an ad is expected
        // and none loads.
        new SharedPrefUtil(RuntimeEnvironment.getApplication()).saveBoolean("SHOW_ADS", true);
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        // The activity must not finish itself when there is nothing to list.
        assertFalse(album.isFinishing());
        assertEquals(View.VISIBLE, album.findViewById(R.id.no_vid_tv).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.video_list).getVisibility());
    }
}
