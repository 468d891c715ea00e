/*
 * Holds file and intent helpers that the story screens share. storiesDir and draftsDir are folders
 * in app-specific external storage; the editor fills them, and newestFirst lists them by
 * modification time. storyUri builds content URIs under the authority
 * "<package>.instory.provider", which must match the FileProvider's manifest entry. thumbnail
 * decodes a saved image at reduced size for lists.
 */
package com.calvetec.in_story_library.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.calvetec.in_story_library.R
import java.io.File

object AppUtil {
    @JvmStatic
    fun permissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Opens a mail to the feedback address, with the app's name as subject. */
    @JvmStatic
    fun sendFeedback(activity: Activity) {
        // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle mail.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.Feedback)))
        mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.appname))
        activity.startActivity(Intent.createChooser(mail, activity.getText(R.string.APD_SEND_TO)))
    }

    /** Where the editor saves the stories (PNG images). */
    fun storiesDir(context: Context) = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "stories")

    /** Where the editor keeps the drafts (one JSON file per story). */
    fun draftsDir(context: Context) = File(context.getExternalFilesDir(null), "drafts")

    /** The files of [dir] named *[suffix], the newest first. */
    fun newestFirst(dir: File, suffix: String) =
        dir.listFiles { f -> f.name.endsWith(suffix) }.orEmpty().sortedByDescending { it.lastModified() }

    /** A content URI that other apps may read, for a saved story. */
    fun storyUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".instory.provider", file)

    /** The image at [path] decoded at about [width] pixels wide, or null when there is none. */
    fun thumbnail(path: String?, width: Int): Bitmap? {
        // A null path, a missing file and undecodable bytes all give null; the last gives it
        // through the second decode.
        val bytes = File(path ?: return null).takeIf(File::exists)?.readBytes() ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass only fills outWidth and outHeight; it allocates no pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // Halves while the result stays at least width wide. Example: outWidth 1080 and width 200
        // give sample 4, a 270-pixel-wide bitmap. An image narrower than 2 × width keeps sample 1.
        while (bounds.outWidth / (sample * 2) >= width) sample *= 2
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    }
}
