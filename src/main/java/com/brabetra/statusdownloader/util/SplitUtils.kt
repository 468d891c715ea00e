/*
 * Installs an on-demand feature module through Play's split install API, then starts an activity
 * from it, reporting progress to a caller-supplied callback object. createUtils builds the
 * instance, gives it a SplitInstallManager and adds it as a lifecycle observer, so the shared
 * listener is registered on resume and unregistered on pause. loadAndLaunchStoryMaker either
 * launches at once when the module is already installed or starts an install and stores the
 * callbacks under the returned session id. The listener then looks up the callbacks by session id
 * for each state update; on INSTALLED it launches the activity unless installed() returns false.
 */
package com.brabetra.statusdownloader.util

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import java.util.Random

class SplitUtils private constructor(val activity: AppCompatActivity) : LifecycleObserver {

    /**
     * The first value is the module name used in the install request and checked against
     * installedModules; the second is the fully qualified class name that launchActivity starts.
     */
    private val moduleStoryMaker: Pair<String, String> by lazy {
        ("storymaker" to "elrerex.storymaker.StoryMakerActivity")
    }

    /**
     * Set only by createUtils right after construction; using it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var manager: SplitInstallManager


    /**
     * Keyed by the session id from startInstall. An update for an id with no entry finds null, so
     * its callback calls are skipped.
     */
    private val callbackSessionIdMap: MutableMap<Int, SplitDownloaderCallbacks?> = mutableMapOf()

    /**
     * Each method matches one session status that the listener routes by session id.
     */
    interface SplitDownloaderCallbacks {

        fun pending()
        fun downloading(totalBytes: Long, bytesDone: Long)
        fun downloaded()
        fun installing(totalBytes: Long, bytesDone: Long)

        /**
         * Return true to launch module
         */
        fun installed(): Boolean
        // Receives state.errorCode() from the listener's fallback branch.
        fun failed(errorCode: Int)


        /**
         * Request code for the user confirmation dialog; random by default.
         */
        fun getRequestCode(): Int = Random().nextInt(9999)
    }



    /**
     * If the module is already listed in installedModules, the activity launches at once and none
     * of the callbacks are called. If startInstall fails, only a toast is shown and the callbacks
     * are not told.
     */
    fun loadAndLaunchStoryMaker(splitDownloaderCallbacks: SplitDownloaderCallbacks) {

        manager.installedModules.forEach {
            Log.d(TAG, "loadAndLaunchStoryMaker: $it")
        }
        Log.d(TAG, "loadAndLaunchStoryMaker: ${manager.installedModules.contains(moduleStoryMaker.first)}")
        if (manager.installedModules.contains(moduleStoryMaker.first)) {
            Log.d(TAG, "loadAndLaunchStoryMaker: onsuccess")
            onSuccessfulLoad(moduleStoryMaker, true)
            return
        }

        val request = SplitInstallRequest
            .newBuilder()
            .addModule(moduleStoryMaker.first)
            .build()

        // The session id is only known inside the success listener, so the callbacks are stored
        // there.
        manager.startInstall(request)
            .addOnSuccessListener { sessionId ->
                Log.d(TAG, "loadAndLaunchStoryMaker: startinstall")
                callbackSessionIdMap[sessionId] = splitDownloaderCallbacks
            }
            .addOnFailureListener { exception ->
                Log.e(TAG, "Start install failed ${exception.message}")
                Toast.makeText(activity, "Start install failed ${exception.message}", Toast.LENGTH_LONG).show()
            }
            .addOnCompleteListener {
                Log.d(TAG, "loadAndLaunchStoryMaker: ${it.exception}")
                Log.d(TAG, "loadAndLaunchStoryMaker: ${it.isComplete}")
                Log.d(TAG, "loadAndLaunchStoryMaker: ${it.isSuccessful}")
                if (it.isSuccessful) Log.d(TAG, "loadAndLaunchStoryMaker: ${it.result}")

            }

    }


    /**
     * Only the moduleStoryMaker pair leads to a launch; when launch is false nothing happens.
     */
    private fun onSuccessfulLoad(module: Pair<String, String>, launch: Boolean) {
        if (launch) {
            Log.d(TAG, "onSuccessfulLoad: ${moduleStoryMaker.second}")
            if (module == moduleStoryMaker) {
                launchActivity(moduleStoryMaker.second)
            }
        }
    }

    private fun launchActivity(className: String) {
        Log.d(TAG, "launchActivity: ")
        // Builds an explicit intent for the named class inside this app's own package.
        val intent = Intent().setClassName(activity, className)
        activity.startActivity(intent)
    }


    /**
     * Lazy, so the same listener instance is passed to both registerListener and
     * unregisterListener; a new lambda on each call could not be unregistered.
     */
    private val listener: SplitInstallStateUpdatedListener by lazy {

        SplitInstallStateUpdatedListener { state ->
            val names = state.moduleNames().joinToString(" - ")
            Log.d(
                TAG,
                "createUtils: C ${state.sessionId()} ${state.status()} ${state.hasTerminalStatus()} ${state.moduleNames()} ${state.errorCode()}"
            )
            Log.d(TAG, ": ${state.status()}")
            when (state.status()) {
                SplitInstallSessionStatus.PENDING -> {
                    Log.d(TAG, ": PND")
                    callbackSessionIdMap[state.sessionId()]?.pending()
                }
                SplitInstallSessionStatus.DOWNLOADING -> {
                    Log.d(TAG, ": DOWNLOADING ")
                    callbackSessionIdMap[state.sessionId()]?.downloading(
                        state.totalBytesToDownload(),
                        state.bytesDownloaded()
                    )
                }
                SplitInstallSessionStatus.DOWNLOADED -> {
                    Log.d(TAG, ": DOWNLOADED ")
                    callbackSessionIdMap[state.sessionId()]?.downloaded()
                }

                SplitInstallSessionStatus.INSTALLING -> {
                    Log.d(TAG, ": INSG ")
                    callbackSessionIdMap[state.sessionId()]?.installing(
                        state.totalBytesToDownload(),
                        state.bytesDownloaded()
                    )
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    Log.d(TAG, ": IDED ")
                    // With no callbacks mapped for the session, installed() is not called and
                    // launch defaults to true, so the activity still starts.
                    val launch = callbackSessionIdMap[state.sessionId()]?.installed() ?: true
                    onSuccessfulLoad(moduleStoryMaker, launch)
                }
                SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
                    Log.d(TAG, ": RUC ")
                    // Uses 100 when no callbacks are mapped; otherwise the default getRequestCode
                    // gives a value from 0 to 9998.
                    val requestCode =
                        callbackSessionIdMap[state.sessionId()]?.getRequestCode() ?: 100
                    // Shows Play's confirmation dialog from this activity; the user's answer comes
                    // back to the activity's onActivityResult with this request code.
                    manager.startConfirmationDialogForResult(state, activity, requestCode)
                }

                else -> {
                    // Every status without its own branch ends up here, such as FAILED or
                    // CANCELED.
                    Log.d(TAG, "FAILED CLAUSE $names ${state.sessionId()} ${state.status()}")
                    Toast.makeText(
                        activity,
                        "PENDING $names ${state.sessionId()} ${state.status()}",
                        Toast.LENGTH_LONG
                    ).show()

                    callbackSessionIdMap[state.sessionId()]?.failed(state.errorCode())
                }
            }
        }
    }

    /**
     * Paired with ON_PAUSE, so the listener is attached only while the activity is resumed and
     * receives no updates while it is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun connectListener() {
        Log.d(TAG, "connectListener: ")
        manager.registerListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun disconnectListener() {
        Log.d(TAG, "disconnectListener: ")
        manager.unregisterListener(listener)
    }

    companion object {
        private const val TAG = "splitdev"

        /**
         * A non-AppCompat activity throws, since the observer needs the AppCompat lifecycle. The
         * manager is created from the application context.
         */
        fun createUtils(activity: Activity): SplitUtils {
            Log.d(TAG, "createUtils: A")
            return if (activity is AppCompatActivity) {
                val u = SplitUtils(activity)
                Log.d(TAG, "createUtils: B")

                val manager = SplitInstallManagerFactory.create(activity.applicationContext)
                u.manager = manager

                // This runs after manager is assigned because ON_RESUME calls
                // manager.registerListener. If the activity is already resumed, the observer is
                // brought up to state right away and connectListener runs immediately.
                activity.lifecycle.addObserver(u)
                u
            } else {
                throw UnsupportedClassVersionError("Activity needs to be AppCompat")
            }
        }
    }
}
