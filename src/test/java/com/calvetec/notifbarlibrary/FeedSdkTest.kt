/*
 * Robolectric tests of what starting MainActivityNew triggers in FeedSdk: a one-time user
 * registration with a feed server whose base URL is set on ApiClient, surviving that server being
 * unreachable, and the ongoing search notification. The registration test runs FeedServer.java in
 * a separate JVM process on a port the server picks, and reads the address from its first output
 * line. The server appends each registered user as one line of the users file. tearDown kills that
 * process and clears ApiClient.baseUrl and RxJava's error handler, so no state leaks into the next
 * test.
 */
package com.calvetec.notifbarlibrary

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.brabetra.statusdownloader.newActivities.MainActivityNew
import com.calvetec.notifbarlibrary.apiclient.ApiClient
import com.calvetec.notifbarlibrary.utils.SpUtil
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/** What FeedSdk does when the home screen starts. */
@RunWith(RobolectricTestRunner::class)
class FeedSdkTest {
    /**
     * Feed server process of the current test, or null when none was started.
     */
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.destroy()
        ApiClient.baseUrl = null
        RxJavaPlugins.reset()
    }

    /** Starts stubs/server/FeedServer.java on a free port, keeping its users in usersFile. */
    private fun startFeedServer(usersFile: File): String {
        // Runs the source file with the same java binary as this test JVM; port 0 lets the server
        // choose a free port.
        val java = ProcessHandle.current().info().command().get()
        val process = ProcessBuilder(java, "stubs/server/FeedServer.java", "0", usersFile.path)
            .redirectErrorStream(true).start()
        server = process
        // Blocks until the server prints its first line, which must contain host:port/. That value
        // is turned into the base URL. stderr is merged, so an error line also ends the wait, and
        // the regex then finds nothing.
        val line = process.inputStream.bufferedReader().readLine()
        return "http://" + Regex("127\\.0\\.0\\.1:\\d+/").find(line)!!.value
    }

    /**
     * Polls the saved user id every 100 ms for up to 100 tries (about 10 seconds), because
     * registration finishes after setup() returns; returns null if no id appears.
     */
    private fun userIdAfterStart(): String? {
        for (i in 0 until 100) {
            SpUtil.spUtilInstance?.userId?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun homeScreenRegistersOnceWithTheFeedServer() {
        // createTempFile only reserves a unique name. Deleting the file leaves the server to
        // create it, and deleteOnExit removes it after the run.
        val usersFile = File.createTempFile("feed-users", ".jsonl").apply { delete(); deleteOnExit() }
        ApiClient.baseUrl = startFeedServer(usersFile)

        Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val id = userIdAfterStart()
        assertNotNull("no user id kept", id)
        val users = usersFile.readLines()
        assertEquals(1, users.size)
        // The only line must hold the same user id the app kept, plus app_id 70. The line itself
        // is the failure message.
        assertTrue(users[0], users[0].contains("\"user_id\":\"$id\"") && users[0].contains("\"app_id\":\"70\""))

        // A second start must not register again: after half a second the file still has one line
        // and the id is unchanged.
        Robolectric.buildActivity(MainActivityNew::class.java).setup()
        Thread.sleep(500)
        assertEquals(1, usersFile.readLines().size)
        assertEquals(id, SpUtil.spUtilInstance!!.userId)
    }

    @Test
    fun withTheFeedServerDownTheHomeScreenStillStarts() {
        val errors = CopyOnWriteArrayList<Throwable>()
        // Collects errors that reach RxJava's global handler. The connection failure must be
        // handled by the app's own subscriber, so this list has to stay empty.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        // Binds a free port and closes it at once, so the URL points at a port with nothing
        // listening.
        val port = ServerSocket(0).use { it.localPort }
        ApiClient.baseUrl = "http://127.0.0.1:$port/"

        val home = Robolectric.buildActivity(MainActivityNew::class.java).setup()
        // Gives the failing request a second to end before checking that the activity is still
        // resumed and that no id was saved.
        Thread.sleep(1000)
        assertEquals(Lifecycle.State.RESUMED, home.get().lifecycle.currentState)
        assertTrue("undelivered: $errors", errors.isEmpty())
        assertNull(SpUtil.spUtilInstance!!.userId)
    }

    @Test
    fun homeScreenPostsTheStickySearchNotificationInItsColour() {
        Robolectric.buildActivity(MainActivityNew::class.java).setup()
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sticky = shadowOf(manager).getNotification(FeedSdk.STICKY_ID)

        // The sticky notification must be ongoing and use #337CFF both as its colour and as the
        // background of its inflated expanded layout. That layout must also contain the search
        // bar.
        assertTrue(sticky.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(Color.parseColor("#337CFF"), sticky.color)
        val expanded = sticky.bigContentView.apply(context, FrameLayout(context))
        assertEquals(Color.parseColor("#337CFF"), (expanded.background as ColorDrawable).color)
        assertNotNull(expanded.findViewById(R.id.searchLayout))
    }
}
