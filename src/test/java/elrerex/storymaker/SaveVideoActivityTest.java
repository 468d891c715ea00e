/*
 * Robolectric tests of SaveVideoActivity, the screen shown after a video is made, covering its
 * share buttons and its rating panel. open() calls StoryMakerHost.forgetFileProviderRoots and
 * places one sample video in the download folder. It then starts the activity with the video's
 * path in videourl. The rating test reads SessionManager flags to see what the panel stored. It
 * then reopens the activity to check that the panel's visibility follows those flags.
 */
package elrerex.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.RatingBar;

import elrerex.storymaker.utils.SessionManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveVideoActivityTest {

    /** The made video is shared to WhatsApp directly, to Facebook, Instagram and anywhere through the chooser. */
    @Test
    public void sharesTheMadeVideo() throws Exception {
        SaveVideoActivity saved = open();
        // Buttons and expected target packages pair by index. The last button, more, targets no
        // package.
        int[] buttons = {R.id.whatsapp, R.id.facebook, R.id.insta, R.id.more};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            saved.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(saved).getNextStartedActivity();
            // Only the first button (index 0) starts its ACTION_SEND directly. The others wrap it
            // in a chooser, so the inner intent is taken from EXTRA_INTENT.
            Intent send = i == 0 ? started : (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(packages[i], send.getPackage());
            // The video goes out as a content URI under the app's FileProvider authority, and its
            // path ends in the file's location under the download folder.
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("videodownloader.statussaver.statusdownloader.provider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/Download/Status Saver/story_1.mp4"));
        }
    }

    /** Four stars or more go through the store's review flow (isAppRated); fewer only hide the panel (hideRating). */
    @Test
    public void ratingPanelRecordsTheRating() throws Exception {
        SaveVideoActivity saved = open();
        ((RatingBar) saved.findViewById(R.id.ratingBar)).setRating(5);
        saved.findViewById(R.id.submit_rating).performClick();
        assertEquals(View.GONE, saved.findViewById(R.id.rateUsView).getVisibility());
        StoryMakerHost.await("the review flow", () -> new SessionManager(saved).getBooleanData("isAppRated"));
        assertEquals("rated successfully!", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(saved).getBooleanData("hideRating"));

        // A fresh open shows the panel again, so isAppRated alone does not hide it.
        SaveVideoActivity again = open();
        assertEquals(View.VISIBLE, again.findViewById(R.id.rateUsView).getVisibility());
        ((RatingBar) again.findViewById(R.id.ratingBar)).setRating(2);
        again.findViewById(R.id.submit_rating).performClick();
        assertTrue(new SessionManager(again).getBooleanData("hideRating"));
        assertEquals(View.GONE, Robolectric.buildActivity(SaveVideoActivity.class, again.getIntent()).setup().get()
                .findViewById(R.id.rateUsView).getVisibility());
    }

    /** SaveVideoActivity as the editor opens it, on a video in Download/<app_name>/. */
    private static SaveVideoActivity open() throws Exception {
        StoryMakerHost.forgetFileProviderRoots();
        File video = new File(Environment.getExternalStorageDirectory(), "Download/Status Saver/story_1.mp4");
        video.getParentFile().mkdirs();
        // The video is copied only once, because Files.copy throws when the target already exists;
        // later opens reuse the file.
        if (!video.exists()) {
            Files.copy(Paths.get("stubs/server/storymaker/data/Latest/sunrise_01/sunrise_01.mp4"), video.toPath());
        }
        return Robolectric.buildActivity(SaveVideoActivity.class, new Intent().putExtra("videourl", video.getPath()))
                .setup().get();
    }
}
