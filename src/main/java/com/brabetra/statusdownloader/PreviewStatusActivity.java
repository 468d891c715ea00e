/*
 * Shows one status full screen, whose location is the static Utils.mPath: an image is loaded by
 * Glide into an ImageView, and a video plays in a VideoView with a MediaController, with the MIME
 * type guessed from the path deciding which. A delete tap pauses any video and opens a
 * confirmation dialog that is built once in onCreate. Confirming removes the status through its
 * content provider or as a plain file, and on success returns result code 10 and closes the
 * screen. The share methods pass the status to other apps as a content URI, a FileProvider URI or
 * a media-scanner URI. Delete taps and back presses also step the AdUtils interstitial counter.
 */
package com.brabetra.statusdownloader;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.brabetra.statusdownloader.fragments.Utils;
import com.brabetra.statusdownloader.util.AdUtils;

import java.io.File;
import java.net.URLConnection;

public class PreviewStatusActivity extends AppCompatActivity {

    ImageView displayIV,deleteIV,wAppIV;
    VideoView displayVV;
    /**
     * Stays null unless the path is a video, and onResume only touches it in that same case.
     */
    MediaController controller = null;
    LinearLayout btmLay;
    /**
     * Built once in onCreate and shown by delete(), so every delete tap reuses the same Yes and No
     * handlers.
     */
    AlertDialog.Builder builder;

    /**
     * Guesses the MIME type from the name's extension alone, without reading the file. For
     * example, "a.jpg" gives "image/jpeg" and so true, while a name with no known extension gives
     * null and so false. When both checks fail, onCreate sets up neither view and the share
     * methods do nothing.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Makes the same guess as isImageFile but checks for the "video" prefix, so "b.mp4" gives
     * "video/mp4". At most one of the two checks can hold for a path, because a MIME type has a
     * single top-level part.
     */
    public static boolean isVideoFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        btmLay = findViewById(R.id.btmLay);
        deleteIV = findViewById(R.id.deleteIV);
        deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In either branch the counter is stepped before the show call, on every tap,
                // whether or not the user goes on to confirm.
                if (!AdUtils.isloadFbAd) {
                    AdUtils.adCounter++;
                    AdUtils.showInterAd(PreviewStatusActivity.this, null, 0);
                } else {
                    AdUtils.adCounter++;
                    AdUtils.showFbInterAd(PreviewStatusActivity.this, null, 0);
                }
                // Playback is paused before the dialog opens so the video does not keep running
                // behind it. It is not resumed if the user answers No.
                if (isVideoFile(Utils.mPath)) {
                    displayVV.pause();
                }
                delete();
            }
        });
        wAppIV = findViewById(R.id.wAppIV);
        wAppIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onWapp();
            }
        });

        LinearLayout.LayoutParams params = LayManager.linParams(PreviewStatusActivity.this, 184, 220);
        deleteIV.setLayoutParams(params);
        wAppIV.setLayoutParams(params);

        displayIV = findViewById(R.id.displayIV);
        displayVV = findViewById(R.id.displayVV);

        // Exactly one view is made visible and the other hidden. INVISIBLE rather than GONE keeps
        // the image view in the layout, where the controller is anchored.
        if (isImageFile(Utils.mPath)) {
            Glide.with(this)
                    .load(Utils.mPath)
                    .into(displayIV);
            displayIV.setVisibility(View.VISIBLE);
            displayVV.setVisibility(View.INVISIBLE);
        } else if (isVideoFile(Utils.mPath)) {
            displayVV.setVideoPath(Utils.mPath);
            controller = new MediaController(this);
            // The controller is anchored to the image view, which stays laid out while invisible.
            // It is anchored again once the video is prepared, before show(0), where 0 keeps it on
            // screen until it is hidden.
            controller.setAnchorView(findViewById(R.id.displayIV));
            displayVV.setMediaController(controller);
            displayVV.setOnPreparedListener(mediaPlayer -> {
                displayVV.start();
                controller.setAnchorView(findViewById(R.id.displayIV));
                controller.show(0);
            });
            displayIV.setVisibility(View.INVISIBLE);
            displayVV.setVisibility(View.VISIBLE);
        }

        builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure, You Want To Delete This Status?");
        // Runs only after the user confirms, and reads the path at that moment rather than when
        // the dialog was built.
        builder.setPositiveButton(
                "Yes",
                (dialog, which) -> {
                    File fdelete = new File(Utils.mPath);
                    // A status of a SAF tree (API 30+) is a content URI string, deleted through its provider.
                    boolean deleted = Utils.mPath.startsWith(ContentResolver.SCHEME_CONTENT)
                            ? DocumentFile.fromSingleUri(this, Uri.parse(Utils.mPath)).delete() : fdelete.delete();
                    // A status that could not be removed stays, and the screen stays open.
                    if (!deleted) {
                        Toast.makeText(PreviewStatusActivity.this, "Couldn't Delete Status", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(PreviewStatusActivity.this, "Status Deleted", Toast.LENGTH_SHORT).show();
                    // Code 10 with an empty intent tells the launching screen that the status is
                    // gone. finish runs only on this success path.
                    setResult(10, new Intent());
                    finish();
                });

        builder.setNegativeButton(
                "No",
                (dialog, which) -> {
                    dialog.cancel();
                });

        LinearLayout bannerLayout = findViewById(R.id.include3);
        // Only one ad network is set up per screen, chosen by AdUtils.isloadFbAd. In the first
        // branch, initAd runs before the banner and interstitial loads.
        if(!AdUtils.isloadFbAd) {
            AdUtils.initAd(this);
            AdUtils.loadBannerAd(this,bannerLayout);
            AdUtils.loadInterAd(this);
        } else {
            AdUtils.fbBannerAd(this,bannerLayout);
            AdUtils.loadFbInterAd(this);
        }

    }
    @Override
    protected void onDestroy() {
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so for a video this replaces the setup made
        // there. When the screen comes back from another app, it loads the path again and starts
        // playback once the video is prepared. Images need nothing here, because Glide has already
        // filled the view.
        if (isVideoFile(Utils.mPath)) {
            displayVV.setVideoPath(Utils.mPath);
            displayVV.setOnPreparedListener(mediaPlayer -> {
                displayVV.start();
                controller.show(0);
            });
            displayIV.setVisibility(View.INVISIBLE);
            displayVV.setVisibility(View.VISIBLE);
        }
    }
    public void share() {
        // An image is sent as a URI parsed from the plain path string, with a read grant flag. A
        // video is first handed to the media scanner, and the chooser opens only inside the scan
        // callback, using the uri the scanner reports.
        if (isImageFile(Utils.mPath)) {
            File fileToShare = new File(Utils.mPath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(String.valueOf(fileToShare)));
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (isVideoFile(Utils.mPath)) {
            MediaScannerConnection.scanFile(
                    PreviewStatusActivity.this,
                    new String[]{Utils.mPath},
                    null,
                    (path, uri) -> {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    });
        }
    }
    public void onWapp(){
        if (isImageFile(Utils.mPath)) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // setPackage limits the send to that one package, so the chooser lists only its
            // targets.
            shareIntent.setPackage("com.whatsapp");
            // A status of a SAF tree is a content URI already; a saved status (a file path) goes
            // through the app's FileProvider, with a read grant.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Utils.mPath.startsWith(ContentResolver.SCHEME_CONTENT) ? Uri.parse(Utils.mPath)
                    : FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(Utils.mPath)));
            // The read grant covers the FileProvider URI. The authority built above, the package
            // name plus ".provider", must match a provider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Share Image!"));
        } else if (isVideoFile(Utils.mPath)) {
            // The send step is built once as a listener, so the content-URI case can call it
            // directly and the file case can pass it to the scanner.
            MediaScannerConnection.OnScanCompletedListener send = (path, uri) -> {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        shareIntent.putExtra(Intent.EXTRA_TITLE, "Share");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    };
            // A status of a SAF tree is shared as its content URI. A file path is scanned first so
            // the chooser gets the uri the scanner reports rather than a raw path; the chooser
            // opens only once the scan completes, and a failed scan passes a null uri.
            if (Utils.mPath.startsWith(ContentResolver.SCHEME_CONTENT)) send.onScanCompleted(Utils.mPath, Uri.parse(Utils.mPath));
            else MediaScannerConnection.scanFile(PreviewStatusActivity.this, new String[]{Utils.mPath}, null, send);
        }
    }
    /**
     * Only shows the confirmation dialog; the deletion itself happens in the dialog's Yes handler.
     */
    public void delete(){
        builder.show();
    }
    @Override
    public void onBackPressed() {
        // Every back press steps the shared counter, and an interstitial is shown instead of
        // leaving only when the counter equals AdUtils.adDisplayCounter exactly, so that press
        // keeps the screen open. For example, with adDisplayCounter at 3 and the counter at 2,
        // this press makes it 3 and shows the ad; the next press makes it 4 and goes back, unless
        // AdUtils has reset it.
        AdUtils.adCounter++;
            if (AdUtils.adCounter == AdUtils.adDisplayCounter) {
                if (!AdUtils.isloadFbAd) {
                    AdUtils.showInterAd(this, null, 0);
                } else {
                    AdUtils.showFbInterAd(this, null, 0);
                }
            } else {
                super.onBackPressed();
            }
    }
}
