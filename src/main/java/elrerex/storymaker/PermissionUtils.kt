/*
 * Checks both external storage permissions and asks for only the missing ones in one dialog. The
 * answer arrives later in the activity's onRequestPermissionsResult with REQUEST_CODE. A false
 * return means the caller waits for that callback and checks again.
 */
package elrerex.storymaker

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Asks for the storage permissions the story maker reads and writes its files with. */
class PermissionUtils(private val activity: Activity) {

    /** True when all are granted; otherwise asks for the missing ones and answers false. */
    fun checkPermissionsGranted(): Boolean {
        val missing = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return false
    }

    companion object {
        const val REQUEST_CODE = 101
    }
}
