/*
 * Runs the feed library's host-side work: registering the install with the feed server once, and
 * posting an ongoing search notification. initializeSdk must run first, since it stores the
 * application context that setSearchStickyNotification reads; without it the notification call
 * does nothing. createChannel is also used by the push messaging service, so both kinds of
 * notification create their channels the same way.
 */
package com.calvetec.notifbarlibrary

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.calvetec.notifbarlibrary.apiclient.ApiClient
import com.calvetec.notifbarlibrary.utils.SpUtil
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Entry point of the feed library. The host creates a new FeedSdk for each call, so what the calls
 * share (the application context) lives in the companion object.
 */
class FeedSdk {

    /**
     * Registers this install with the feed server (get-userid for appId) unless SpUtil already holds
     * its user id; the reply's id is kept in SpUtil. A failed call leaves the id unset, so the next
     * start tries again. The call is dropped when lifecycle is destroyed.
     */
    fun initializeSdk(
        context: Context,
        lifecycle: Lifecycle,
        appId: String,
        appVersion: String,
        email: String?
    ) {
        // Stored before the user-id check, so an install that is already registered still gets the
        // context the notification needs.
        appContext = context.applicationContext
        // init also sets SpUtil.spUtilInstance for other callers.
        val spUtil = SpUtil.init(context)
        // This early return also skips the lifecycle observer, since there is no call to cancel.
        if (spUtil.userId != null) return
        // Subscribed on the io scheduler with no observeOn, so both callbacks run on an io thread.
        // A null email is sent as "".
        val call = ApiClient.getApiInterface(context)
            .getUserId(context.getString(R.string.feed_api_key), appId, email ?: "", "")
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response -> spUtil.userId = response.userId },
                { error -> Log.w(TAG, "get-userid failed (app $appId, version $appVersion)", error) }
            )
        // Disposing on ON_DESTROY cancels a request still in flight so its callbacks never run;
        // the id stays unset and is requested again next start.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) call.dispose()
        })
    }

    /**
     * Posts the ongoing search notification (sticky_notification_collapsed / _expanded) with the
     * background color given as "#RRGGBB". Its search area opens a web search; the rest of it opens
     * the screen that intent started (the app's launcher screen when intent is null).
     */
    fun setSearchStickyNotification(color: String, intent: Intent? = null) {
        // Null until initializeSdk has run; the call then posts nothing.
        val context = appContext ?: return
        // For example "#1E88E5"; a string Color.parseColor can't read throws
        // IllegalArgumentException before anything is posted.
        val colorInt = Color.parseColor(color)
        // FLAG_IMMUTABLE is required from Android 12. Request codes 1 and 2 keep the search and
        // open PendingIntents from replacing each other under FLAG_UPDATE_CURRENT.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val search = PendingIntent.getActivity(
            context, 1,
            Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, "")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            flags
        )
        // The copy keeps the caller's component, action and data but drops all extras. With no
        // intent and no launch intent, open is null and the notification gets no content intent.
        val open = intent?.let { Intent(it).replaceExtras(Bundle()) }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        val collapsed = RemoteViews(context.packageName, R.layout.sticky_notification_collapsed)
        val expanded = RemoteViews(context.packageName, R.layout.sticky_notification_expanded)
        // Only these areas open the search; taps elsewhere fall through to the content intent.
        collapsed.setOnClickPendingIntent(R.id.searchIconFrame, search)
        expanded.setOnClickPendingIntent(R.id.searchLayout, search)
        for (views in listOf(collapsed, expanded)) {
            views.setInt(R.id.notificationLayout, "setBackgroundColor", colorInt)
        }
        // IMPORTANCE_LOW makes the channel post without sound.
        createChannel(context, STICKY_CHANNEL, context.getString(R.string.notif_sticky_channel),
            NotificationManager.IMPORTANCE_LOW)
        val notification = NotificationCompat.Builder(context, STICKY_CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setColor(colorInt)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsed)
            .setCustomBigContentView(expanded)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 2, it, flags) })
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        // The fixed STICKY_ID makes each call replace the previous sticky notification instead of
        // adding one; setOnlyAlertOnce keeps such updates quiet.
        NotificationManagerCompat.from(context).notify(STICKY_ID, notification)
    }

    companion object {
        private const val TAG = "FeedSdk"
        const val STICKY_CHANNEL = "sticky_search"
        const val STICKY_ID = 7001

        /**
         * Holds only an application context, so keeping it does not keep an activity alive.
         */
        private var appContext: Context? = null

        /** Creates the notification channel (Android 8+); an existing one is left as it is. */
        fun createChannel(context: Context, id: String, name: String, importance: Int) {
            // Notification channels exist from API 26; on older devices the channel id given to
            // the builder is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.getSystemService(NotificationManager::class.java)
                    ?.createNotificationChannel(NotificationChannel(id, name, importance))
            }
        }
    }
}
