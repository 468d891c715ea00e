/*
 * Drives the saved-status screen through the StatusHost helpers. Files are written under external
 * storage, the home screen's saved_status button is clicked, and open starts the activity that
 * click asked for. One test lists three saved files and deletes one through the grid's selection
 * bar. It then deletes another through the preview screen, handing the preview's result back by
 * hand. The other test opens the screen with nothing saved.
 */
package com.brabetra.statusdownloader;

import static com.brabetra.statusdownloader.StatusHost.image;
import static com.brabetra.statusdownloader.StatusHost.item;
import static com.brabetra.statusdownloader.StatusHost.open;
import static com.brabetra.statusdownloader.StatusHost.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;

import com.brabetra.statusdownloader.model.StatusModel;
import com.brabetra.statusdownloader.newActivities.MainActivityNew;
import com.brabetra.statusdownloader.newActivities.MyStatusActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The saved statuses (Download/<app_name>/Images and /Videos), from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusTest {

    /**
     * Goes through the home screen instead of building MyStatusActivityNew directly, so the screen
     * receives whatever intent the home button creates.
     */
    private static MyStatusActivityNew openSaved() {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        home.findViewById(R.id.saved_status).performClick();
        return open(home, MyStatusActivityNew.class);
    }

    @Test
    public void listsDeletesAndRefreshesAfterAPreviewDelete() throws Exception {
        String dir = "Download/" + RuntimeEnvironment.getApplication().getString(R.string.app_name);
        File older = image(dir + "/Images/x.png");
        // A modification time of 1 000 000 ms after the epoch makes x.png far older than the two
        // files written just after it, so the check on position 2 of 0..2 expects the oldest file
        // last.
        older.setLastModified(1_000_000L);
        File video = text(dir + "/Videos/y.mp4", "saved y");
        image(dir + "/Images/z.jpg");
        MyStatusActivityNew saved = openSaved();
        GridView grid = saved.findViewById(R.id.videoGrid);
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(((StatusModel) grid.getAdapter().getItem(2)).getFilePath().endsWith("x.png"));

        // Checking one item shows the action bar; deleteIV then removes the checked file from
        // storage, and the grid count drops from 3 to 2.
        item(grid, "y.mp4").findViewById(R.id.statusCheck).performClick();
        assertEquals(View.VISIBLE, saved.findViewById(R.id.actionLay).getVisibility());
        saved.findViewById(R.id.deleteIV).performClick();
        assertFalse(video.exists());
        assertEquals(2, grid.getAdapter().getCount());

        item(grid, "x.png").performClick();
        PreviewStatusActivity preview = open(saved, PreviewStatusActivity.class);
        assertArrayEquals(Files.readAllBytes(older.toPath()), StatusHost.sharedToWhatsApp(preview));
        preview.findViewById(R.id.deleteIV).performClick();
        StatusHost.confirm();
        assertFalse(older.exists());
        // Robolectric does not hand a finished activity's result back on its own, so the preview's
        // result code and intent are delivered to the saved screen here, and the count of 1 is
        // checked after that delivery.
        shadowOf(saved).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void nothingSavedIsSaid() {
        MyStatusActivityNew saved = openSaved();
        assertEquals(0, ((GridView) saved.findViewById(R.id.videoGrid)).getAdapter().getCount());
        assertEquals("No Saved Status Yet", ShadowToast.getTextOfLatestToast());
    }
}
