/*
 * Exercises the recent-status screen end to end under Robolectric, with status files laid out
 * through StatusHost before each test. The tests open the screen from home, find each tab's
 * fragment view, select and save statuses, delete backing files to force partial failures, and
 * open previews to play, share and delete. Saved files land under Download/<app name>, in Images
 * and Videos.
 */
package com.brabetra.statusdownloader;

import static com.brabetra.statusdownloader.StatusHost.WA;
import static com.brabetra.statusdownloader.StatusHost.WB;
import static com.brabetra.statusdownloader.StatusHost.image;
import static com.brabetra.statusdownloader.StatusHost.item;
import static com.brabetra.statusdownloader.StatusHost.open;
import static com.brabetra.statusdownloader.StatusHost.openRecentFromHome;
import static com.brabetra.statusdownloader.StatusHost.press;
import static com.brabetra.statusdownloader.StatusHost.sharedToWhatsApp;
import static com.brabetra.statusdownloader.StatusHost.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.brabetra.statusdownloader.fragments.RecentWapp;
import com.brabetra.statusdownloader.fragments.RecentWappBus;
import com.brabetra.statusdownloader.fragments.Utils;
import com.brabetra.statusdownloader.model.StatusModel;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The recent statuses of both folders (SDK 35: their document trees), saved and previewed. */
@RunWith(RobolectricTestRunner.class)
public class RecentStatusTest {

    @Before
    public void host() {
        // Runs before every test, ahead of any file the test lays out.
        StatusHost.install();
    }

    private static View tab(RecStatusActivity recent, Class<? extends Fragment> type) {
        for (Fragment fragment : recent.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first attached fragment of that type; requireView throws if
            // that view is not created yet.
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void listsBothFoldersAndSavesTheSelection() throws Exception {
        image(WA + "/a.jpg");
        File video = text(WA + "/b.mp4", "video b");
        // Three files are laid out, but the grid below lists two items: .nomedia is not listed.
        text(WA + "/.nomedia", "");
        File business = image(WB + "/c.jpg");
        RecStatusActivity recent = openRecentFromHome();
        // The save folder is named after the app_name string.
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/" + recent.getString(R.string.app_name));

        View wapp = tab(recent, RecentWapp.class);
        GridView grid = wapp.findViewById(R.id.WorkImageGrid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, wapp.findViewById(R.id.no_img_tv).getVisibility());
        press(wapp.findViewById(R.id.selectAll));
        assertEquals(View.VISIBLE, wapp.findViewById(R.id.actionLay).getVisibility());
        // Saving clears the selection: the action bar hides and select-all is unchecked.
        wapp.findViewById(R.id.downloadIV).performClick();
        assertEquals("All Status Are Saved Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, wapp.findViewById(R.id.actionLay).getVisibility());
        assertFalse(((CheckBox) wapp.findViewById(R.id.selectAll)).isChecked());
        // Images from this tab are stored under a .png name, while the video is copied byte for
        // byte under its own name.
        assertTrue(new File(saved, "Images").list()[0].endsWith(".png"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(new File(saved, "Videos/b.mp4").toPath()));
        // Ticking a single item's box brings the action bar back.
        item(grid, "a.jpg").findViewById(R.id.statusCheck).performClick();
        assertEquals(View.VISIBLE, wapp.findViewById(R.id.actionLay).getVisibility());

        View bus = tab(recent, RecentWappBus.class);
        press(bus.findViewById(R.id.selectAll));
        assertEquals(View.VISIBLE, bus.findViewById(R.id.actionLay).getVisibility());
        bus.findViewById(R.id.downloadIV).performClick();
        assertEquals("All Status Are Saved Successfully", ShadowToast.getTextOfLatestToast());
        // This tab's image keeps both its name and its bytes in Images.
        assertArrayEquals(Files.readAllBytes(business.toPath()), Files.readAllBytes(new File(saved, "Images/c.jpg").toPath()));
    }

    /** A status gone (expired) before the save: the save of the others is reported as partial. */
    @Test
    public void aStatusGoneBeforeTheSaveIsReportedOnBothTabs() throws Exception {
        image(WA + "/a.jpg");
        text(WA + "/b.mp4", "video b");
        image(WB + "/c.jpg");
        image(WB + "/d.jpg");
        RecStatusActivity recent = openRecentFromHome();
        for (View tab : new View[] {tab(recent, RecentWappBus.class), tab(recent, RecentWapp.class)}) {
            press(tab.findViewById(R.id.selectAll));
            // Item 0's file path is a document Uri whose last segment is primary: followed by the
            // path. Stripping that prefix gives the path StatusHost.file takes.
            String first = ((StatusModel) ((GridView) tab.findViewById(R.id.WorkImageGrid)).getAdapter().getItem(0)).getFilePath();
            // Deleting the file after selecting it makes one of the selected saves fail.
            assertTrue(StatusHost.file(Uri.parse(first).getLastPathSegment().substring("primary:".length())).delete());
            tab.findViewById(R.id.downloadIV).performClick();
            // A single missing file turns the toast into the partial message, and the action bar
            // still closes.
            assertEquals("Couldn't Saved Some Files", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, tab.findViewById(R.id.actionLay).getVisibility());
        }
    }

    @Test
    public void emptyFoldersShowNoStatuses() throws Exception {
        // An empty folder and a folder holding only .nomedia both count as having no statuses.
        StatusHost.file(WA).mkdirs();
        text(WB + "/.nomedia", "");
        RecStatusActivity recent = openRecentFromHome();
        assertEquals(View.VISIBLE, tab(recent, RecentWapp.class).findViewById(R.id.no_img_tv).getVisibility());
        assertEquals(View.VISIBLE, tab(recent, RecentWappBus.class).findViewById(R.id.no_img_tv).getVisibility());
    }

    @Test
    public void previewPlaysSharesAndDeletesAStatus() throws Exception {
        File image = image(WA + "/a.jpg");
        File statusVideo = text(WA + "/b.mp4", "video b");
        RecStatusActivity recent = openRecentFromHome();
        GridView grid = tab(recent, RecentWapp.class).findViewById(R.id.WorkImageGrid);

        item(grid, "b.mp4").performClick();
        PreviewStatusActivity video = open(recent, PreviewStatusActivity.class);
        VideoView player = video.findViewById(R.id.displayVV);
        // A video status opens in the VideoView, whose path must equal Utils.mPath.
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(Utils.mPath, shadowOf(player).getVideoPath());
        // Sharing to WhatsApp sends the status's exact bytes.
        assertArrayEquals(Files.readAllBytes(statusVideo.toPath()), sharedToWhatsApp(video));
        // a status gone before the delete is not reported as deleted
        assertTrue(statusVideo.delete());
        video.findViewById(R.id.deleteIV).performClick();
        // After confirming, the missing file makes the delete report failure, and the screen stays
        // open.
        StatusHost.confirm();
        assertEquals("Couldn't Delete Status", ShadowToast.getTextOfLatestToast());
        assertFalse(video.isFinishing());

        item(grid, "a.jpg").performClick();
        PreviewStatusActivity preview = open(recent, PreviewStatusActivity.class);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.displayIV).getVisibility());
        // each screen gets its own banner (the recent screen asked for one first)
        assertTrue(((ViewGroup) preview.findViewById(R.id.include3)).getChildAt(0) instanceof AdView);
        assertArrayEquals(Files.readAllBytes(image.toPath()), sharedToWhatsApp(preview));

        preview.findViewById(R.id.deleteIV).performClick();
        StatusHost.confirm();
        // A real delete removes the file, shows Status Deleted, sets result code 10 and finishes
        // the preview.
        assertFalse(image.exists());
        assertEquals("Status Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(preview).getResultCode());
        assertTrue(preview.isFinishing());
    }
}
