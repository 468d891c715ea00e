/*
 * Copies a saved status image or video into a per-app folder under the public Download directory,
 * then asks the media scanner to index the copy. download passes straight to copyFileInSavedDir,
 * which uses isImageFile to pick the Images or Videos folder and calls finalCopy. finalCopy builds
 * the destination through getDir, copies the file and hands the result to mediaScanner. copyFile
 * is a separate route: it streams a content URI into Videos and announces the new file both by
 * broadcast and by a scan request.
 */
package com.brabetra.statusdownloader.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.brabetra.statusdownloader.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

import org.apache.commons.io.FileUtils;

public class Util {
    /**
     * The int code comes unchanged from copyFileInSavedDir, so callers see only 0, 1 or -1.
     */
    public static int download(Context activity, String oldPath) {
        return copyFileInSavedDir(activity, oldPath);
    }

    // Returns 0 when copied, 1 when the file was already saved, -1 on error.
    static int copyFileInSavedDir(Context context, String oldPath) {
        boolean ok;
        int result = 0;
        try {
            // The guess goes by extension: "x/a.jpg" gives "image/jpeg" and goes to Images, while
            // "b.mp4" or a name with an unknown extension goes to Videos.
            if (isImageFile(oldPath)) {
                // A false from finalCopy means the destination already held bytes, which maps to
                // 1.
                if (!finalCopy(context, oldPath, "Images", String.valueOf(Uri.parse(oldPath)), "image/*")) {
                    result = 1;
                }
                return result;
            }
            if (finalCopy(context, oldPath, "Videos", oldPath, "video/*")) {
                ok = true;
            } else {
                ok = false;
            }
            if (!ok) {
                result = 1;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown by either branch, IOException included, ends here as -1.
            return -1;
        }
    }

    private static boolean finalCopy(Context context, String oldPath, String folder, String destinationPath, String type) throws IOException {
        // A document of a SAF tree (API 30+) comes as a content URI string: its last segment is
        // the document id ("primary:.../a.jpg"), whose file name the copy keeps.
        Uri uri = Uri.parse(oldPath);
        boolean isDocument = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
        // For a plain path, new_file is both the copy source and the source of the kept file name.
        File new_file = new File(isDocument ? uri.getLastPathSegment() : destinationPath);
        File file = getDir(context, folder);
        File filedest = new File(file.getAbsolutePath() + "/" + new_file.getName());
        Log.d("alexdev", "finalCopy: " + filedest.getAbsolutePath());
        // createNewFile leaves an existing file untouched and otherwise makes an empty one, so the
        // length test separates an earlier save (more than 0 bytes) from a fresh slot (0 bytes).
        filedest.createNewFile();
        if (filedest.exists() && filedest.length() > 0) {
            return false;
        }
        // A document is streamed through the ContentResolver; a plain file is copied into the
        // folder under its own name, and false means its date is not kept.
        if (isDocument) FileUtils.copyInputStreamToFile(context.getContentResolver().openInputStream(uri), filedest);
        else FileUtils.copyFileToDirectory(new_file, file, false);
        // The scanned path is rebuilt as folder + "/" + name, which matches filedest.
        mediaScanner(context, getDir(context, folder) + "/", new_file.getPath(), type);
        return true;
    }

    public static File getDir(Context context, String folder) {

        File dir = new File(Environment.getExternalStorageDirectory()
                + File.separator + "Download" + File.separator + context.getResources().getString(R.string.app_name)
                + File.separator + folder);
        // The mkdirs result is ignored: an existing folder is fine, and a missing one is created
        // on each call.
        dir.mkdirs();
        return dir;
    }

    static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        // An unknown extension gives null, which counts as not an image.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static void mediaScanner(final Context mContext, String root, String oldPath, String type) {
        try {
            File new_file = new File(oldPath);
            // One path and one type are scanned; both callbacks are empty, so the outcome is not
            // observed.
            MediaScannerConnection.scanFile(mContext, new String[]{root + new_file.getName()}, new String[]{type},
                    new MediaScannerConnection.MediaScannerConnectionClient() {
                        @Override
                        public void onMediaScannerConnected() {

                        }

                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static boolean copyFile(Context mContext, String src) {
        // The target name is the last segment of the src string.
        String target = getDir(mContext, "Videos") + "/" + new File(src).getName();
        Uri uriTarget = Uri.fromFile(new File(target));

        // The streams are closed on a failed copy too.
        try (InputStream in = mContext.getContentResolver().openInputStream(Uri.parse(src));
             OutputStream out = mContext.getContentResolver().openOutputStream(uriTarget, "w")) {

            byte[] buf = new byte[1024];
            int len;

            // read returns -1 at end of stream, which ends the loop.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            in.close();
            out.flush();
            out.close();

            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uriTarget);
            mContext.sendBroadcast(intent);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // finally runs after a failed copy too, so a scan is requested even when the method
            // returns false.
            String extension = MimeTypeMap.getFileExtensionFromUrl(target);
            String mimeType = null;
            // With an extension that has no mapping, mimeType stays null.
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            MediaScannerConnection.scanFile(mContext, new String[]{target}, new String[]{mimeType}, new MediaScannerConnection.MediaScannerConnectionClient() {
                public void onMediaScannerConnected() {
                }

                public void onScanCompleted(String path, Uri uri) {
                    Log.d("path: ", path);
                    Log.d("t", uri.toString());
                }
            });
        }
        return true;
    }
}
