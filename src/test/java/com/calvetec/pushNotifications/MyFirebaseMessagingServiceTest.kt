/*
 * Robolectric tests that a link reaches WebViewActivity by two paths: MainActivityNew launched
 * with a link extra, and a push message that carries one. webStartFromHome starts the home screen
 * with a given intent and picks out a single WebViewActivity start from all its starts. The push
 * test hands MyFirebaseMessagingService a RemoteMessage and takes the intent saved in the posted
 * notification's tap. It then replays that intent through the same helper, so both paths end in
 * the same check.
 */
package com.calvetec.pushNotifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.brabetra.statusdownloader.R
import com.brabetra.statusdownloader.newActivities.MainActivityNew
import com.brabetra.statusdownloader.newActivities.WebViewActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Links from the launch intent and from push messages open WebViewActivity. */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    /**
     * Sent as the link extra; the WebView shadow only records this URL.
     */
    private val link = "http://127.0.0.1/news/1"

    /** Starts the home screen with intent; returns the WebViewActivity start it asked for, if any. */
    private fun webStartFromHome(intent: Intent): Intent? {
        val home: Activity = Robolectric.buildActivity(MainActivityNew::class.java, intent).setup().get()
        // Drains every start the home screen made, since it can start other activities too.
        // singleOrNull gives null when no start, or more than one, targets WebViewActivity.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        return started.singleOrNull { it.component?.className == WebViewActivity::class.java.name }
    }

    private fun homeIntent() = Intent(RuntimeEnvironment.getApplication(), MainActivityNew::class.java)

    @Test
    fun launchLinkOpensWebViewActivityOnIt() {
        // Without a link, the home screen must not open the web page.
        assertNull(webStartFromHome(homeIntent()))

        val web = webStartFromHome(homeIntent().putExtra("link", link))
        assertNotNull(web)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, web).setup().get()
        // Robolectric's WebView shadow keeps the last URL passed to loadUrl, so this checks what
        // the page asked to load.
        assertEquals(link, shadowOf(page.findViewById<WebView>(R.id.webview_notif)).lastLoadedUrl)
    }

    @Test
    fun pushMessageShowsANotificationWhoseTapOpensTheLink() {
        assertNull(webStartFromHome(homeIntent()))
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        // Calls the message handler directly, as if the message had arrived, with the link as
        // data.
        service.onMessageReceived(RemoteMessage(mapOf("link" to link), "Match report", "Read it now"))

        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
            .single { it.extras.getString("android.title") == "Match report" }
        // savedIntent is the intent inside the PendingIntent. It must target the home screen,
        // which then forwards the link to WebViewActivity.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainActivityNew::class.java.name, tap.component?.className)
        assertEquals(link, webStartFromHome(tap)?.getStringExtra("link"))
    }
}
