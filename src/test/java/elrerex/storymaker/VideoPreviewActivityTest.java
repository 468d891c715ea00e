/*
 * Tests the template preview against the stub content server. open() fetches page 1 of a category
 * over Retrofit, sets Utils' static model and the intent extras as the category grid does, and
 * builds VideoPreviewActivity. The tests then press Use Now, Download and Share, and check the
 * files in filesDir and external storage and the activities started. Every test goes through
 * open(), which clears FileProvider's roots and starts the server first.
 */
package elrerex.storymaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import elrerex.storymaker.download.Utils;
import elrerex.storymaker.model.Video;
import elrerex.storymaker.retrofit.APIClientSwag;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPreviewActivityTest {

    /** "Use this template": the zip is fetched and unzipped and the editor opens on it; after a swipe, a cancelled one leaves nothing and a new try works. */
    @Test
    public void usesATemplateAndCancelsAnother() throws Exception {
        // Position 0 of the Birthday page is balloons_01.
        VideoPreviewActivity preview = open("Birthday", 0);
        assertEquals("Balloons", opensTheEditor(preview, "balloons_01").getStringExtra("name"));
        RecyclerView pages = preview.findViewById(R.id.recycler_view);
        pages.scrollToPosition(1);
        // The swipe counts as done only once the layout manager reports the second template as the
        // first one visible.
        StoryMakerHost.await("the swipe", () -> ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition() == 1);
        preview.findViewById(R.id.useNow).performClick();
        // The download dialog shows as soon as the button is clicked.
        assertTrue(preview.getDialog().isShowing());
        preview.getDialog().findViewById(R.id.ll_cancel_download).performClick();
        for (int i = 0; i < 20; i++) StoryMakerHost.await("a moment", () -> true);
        assertFalse(preview.getDialog().isShowing());
        // A cancelled download leaves no folder that could later count as already downloaded.
        assertFalse(new File(preview.getFilesDir(), "birthday_cake_02_v").exists());
        assertNull(shadowOf(preview).getNextStartedActivity());
        // Cancelling the second template keeps the first one's files.
        assertTrue(new File(preview.getFilesDir(), "balloons_01/balloons_01.mp4").exists());
        opensTheEditor(preview, "birthday_cake_02_v");
    }

    /** A template whose zip cannot be fetched: the dialog closes with a message, and no folder stays to count as downloaded. */
    @Test
    public void aFailedTemplateDownloadLeavesNothing() throws Exception {
        VideoPreviewActivity preview = open("Birthday", 0);
        Video template = preview.getNonNullVideoModels().get(0);
        // This changes the model the activity holds, so the click requests a zip the server lacks.
        template.setVideo_zip(template.getVideo_zip().replace(".zip", "_gone.zip"));
        preview.findViewById(R.id.useNow).performClick();
        StoryMakerHost.await("the failed download", () -> !preview.getDialog().isShowing());
        assertEquals(preview.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        // The folder would be named after the template's title.
        assertFalse(new File(preview.getFilesDir(), template.getTitle()).exists());
        assertNull(shadowOf(preview).getNextStartedActivity());
    }

    /** Use Now on the template on screen opens the editor on its unzipped folder. */
    private static Intent opensTheEditor(VideoPreviewActivity preview, String title) throws Exception {
        preview.findViewById(R.id.useNow).performClick();
        Intent[] editor = new Intent[1];
        StoryMakerHost.await("the editor", () -> (editor[0] = shadowOf(preview).getNextStartedActivity()) != null);
        assertEquals(VideoEditorActivity.class.getName(), editor[0].getComponent().getClassName());
        File folder = new File(preview.getFilesDir(), title);
        assertEquals(folder.getPath(), editor[0].getStringExtra("filepath"));
        // More than 1000 bytes shows the video was really unzipped, and the zip itself has been
        // removed.
        assertTrue(new File(folder, title + ".mp4").length() > 1000);
        assertFalse(new File(folder, title + ".zip").exists());
        return editor[0];
    }

    /** Download saves the preview video in Download/WhatSaver (once); share sends that file through the chooser. */
    @Test
    public void downloadsAndSharesThePreviewVideo() throws Exception {
        // Position 3 of the Latest page is ocean_waves_02.
        VideoPreviewActivity preview = open("Latest", 3);
        preview.findViewById(R.id.download).performClick();
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/WhatSaver/ocean_waves_02.mp4");
        // Waits on the file's length because the download writes asynchronously.
        StoryMakerHost.await("the saved video", () -> saved.length() > 1000);
        preview.findViewById(R.id.download).performClick();
        // A second click only reports the file as already downloaded.
        assertEquals(preview.getString(R.string.post_downloaded_already), ShadowToast.getTextOfLatestToast());

        preview.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent, whose stream is the FileProvider URI of the saved
        // file.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("videodownloader.statussaver.statusdownloader.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Download/WhatSaver/ocean_waves_02.mp4"));
    }

    /** The preview as the category grid opens it (VideoAdapter): page 1 of the category from the server, on one template. */
    private static VideoPreviewActivity open(String category, int position) throws Exception {
        // Robolectric gives every test new external storage, so FileProvider roots cached by an
        // earlier test must go before any URI is made.
        StoryMakerHost.forgetFileProviderRoots();
        // The server must be listening before the synchronous category request below.
        StoryMakerHost.startServer();
        JsonObject body = new JsonObject();
        body.addProperty("app", "videodownloader.statussaver.statusdownloader");
        body.addProperty("cat", category);
        body.addProperty("page", 1);
        // execute() blocks on the test thread; the list is copied into an ArrayList to travel as
        // the "mdata" extra.
        ArrayList<Video> page = new ArrayList<>(APIClientSwag.getService().getCatVideo(body).execute().body().getMsg());
        Utils.INSTANCE.setStatic_video_model_data(page.get(position));
        Intent intent = new Intent().putExtra("mdata", page).putExtra("name", "").putExtra("category", category)
                .putExtra("position", position);
        VideoPreviewActivity preview = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
        RecyclerView pages = preview.findViewById(R.id.recycler_view);
        // The preview is usable only once its pager has laid out a page.
        StoryMakerHost.await("the preview", () -> pages.getChildCount() > 0);
        return preview;
    }
}
