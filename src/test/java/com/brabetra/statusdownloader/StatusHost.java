/*
 * Sets up in Robolectric what the device and its user supply to the status screens, and offers the
 * steps a test takes on them. install registers the two packages, a primary emulated storage
 * volume and the stub documents provider. file, image and text place files under external storage.
 * pick, confirm, open and item stand for the user's taps and the system's answers, idling the main
 * looper wherever a screen's posted work must finish before the test looks.
 */
package com.brabetra.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.GridView;

import com.android.externalstorage.ExternalStorageProvider;
import com.brabetra.statusdownloader.model.StatusModel;
import com.brabetra.statusdownloader.newActivities.MainActivityNew;

import elrerex.storymaker.StoryMakerHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The host's part for the status screens: WhatsApp and WA Business installed, the primary storage
 * volume with its documents provider (stubs/java), the folder picker, and status files on storage.
 */
final class StatusHost {
    /**
     * Both paths are relative to the external storage root and also form the document ids that
     * pick builds.
     */
    static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final String WB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    static void install() {
        Application app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The volume is registered as primary and emulated over the external storage directory,
        // the same root that file writes under.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder(
                "emulated;0", Environment.getExternalStorageDirectory(), "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        // The provider is created by hand under ExternalStorageProvider.AUTHORITY, the authority
        // that the tree URIs built in pick name.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = ExternalStorageProvider.AUTHORITY;
        provider.exported = true;
        provider.grantUriPermissions = true;
        provider.readPermission = provider.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(provider);
    }

    static File file(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Only the parent folders are created; the file itself appears when image or text writes
        // it.
        file.getParentFile().mkdirs();
        return file;
    }

    static File image(String path) throws IOException {
        File file = file(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is always an 8×8 JPEG at quality 90, whatever extension the path has.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static File text(String path, String content) throws IOException {
        return Files.write(file(path).toPath(), content.getBytes(StandardCharsets.UTF_8)).toFile();
    }

    /** The user picks the folder at path in the document-tree picker that activity started. */
    static void pick(Activity activity, int requestCode, String path) {
        // Consumes the next request the activity started for a result, so picks must follow the
        // order in which the screen asked; a different request code or action fails the test.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.getAction());
        // The document id is primary, a colon and the path, so WB yields a tree over that folder
        // on the volume that install added.
        Uri tree = DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + path);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(tree)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
    }

    /** Home on first run: both folder grants (Business picker at once, WhatsApp after Allow), then Recent. */
    static RecStatusActivity openRecentFromHome() {
        MainActivityNew home = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Request 1013 is answered with WB before the dialog is confirmed, and 1012 with WA after
        // it; swapping them fails the request-code check in pick.
        pick(home, 1013, WB);
        confirm();
        pick(home, 1012, WA);
        home.findViewById(R.id.recentBtn).performClick();
        return open(home, RecStatusActivity.class);
    }

    /** The user answers the dialog on screen with its positive button. */
    static void confirm() {
        // Needs a dialog to have been shown; the looper is idled after the tap so that work the
        // button posts finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts, as the host does, the activity that from asked for. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // The first idle lets a posted start run. The intent is then checked against type and the
        // activity built from it, and a second idle finishes its own posted start-up work before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The bytes of the stream that the WhatsApp button of preview handed to WhatsApp. */
    static byte[] sharedToWhatsApp(PreviewStatusActivity preview) throws Exception {
        StoryMakerHost.forgetFileProviderRoots();
        preview.findViewById(R.id.wAppIV).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT; the bytes come from opening
        // that intent's EXTRA_STREAM through the preview's content resolver.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("com.whatsapp", send.getPackage());
        try (InputStream in = preview.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class))) {
            return in.readAllBytes();
        }
    }

    /** The grid's item view whose status path ends with name. */
    static View item(GridView grid, String name) {
        // Advances the main looper's clock by 100 ms and runs what falls due, so a grid refresh
        // posted with a short delay is in place before the search.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Paths match by suffix and the first matching position wins, so x.png would also
            // match a path ending in ax.png.
            if (((StatusModel) grid.getAdapter().getItem(i)).getFilePath().endsWith(name)) {
                // A GridView holds child views only for items on screen, so the adapter position
                // is offset by the first visible position.
                return grid.getChildAt(i - grid.getFirstVisiblePosition());
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /** A press on the check box, as a finger gives it (the screens act only on pressed changes). */
    static void press(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }
}
