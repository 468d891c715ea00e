/*
 * Links push messages to the app's screens through SharedPreferences. checkForNotifications, run
 * by the home screen, stores that screen's class name. onMessageReceived reads it back to build
 * the tap intent, and uses the launcher screen until a name is stored. The link goes from the
 * message data to the notification's intent, then to webActivity when the home screen starts.
 */
package com.calvetec.pushNotifications

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calvetec.notifbarlibrary.FeedSdk
import com.calvetec.notifbarlibrary.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Push messages: each one is shown as a notification whose tap opens the home screen with the
 * message's "link"; the home screen hands the link on through checkForNotifications.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Read from preferences because the service can run while none of the app's activities
        // exist.
        val home = getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(HOME_CLASS, null)
        // With no stored home class and no launch intent, the message is dropped without a
        // notification.
        val tap = (if (home != null) Intent().setClassName(this, home)
        else packageManager.getLaunchIntentForPackage(packageName) ?: return)
            .putExtra(LINK, remoteMessage.data[LINK])
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The truncated time differs for each message, so each one gets its own notification and
        // request code. FLAG_UPDATE_CURRENT then never overwrites an earlier notification's link.
        val id = System.currentTimeMillis().toInt()
        val pending = PendingIntent.getActivity(
            this, id, tap, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        FeedSdk.createChannel(this, PUSH_CHANNEL, getString(R.string.notif_push_channel),
            NotificationManager.IMPORTANCE_DEFAULT)
        val notification = NotificationCompat.Builder(this, PUSH_CHANNEL)
            .setSmallIcon(applicationInfo.icon)
            .setContentTitle(remoteMessage.notification?.title ?: remoteMessage.data["title"])
            .setContentText(remoteMessage.notification?.body ?: remoteMessage.data["body"])
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(this).notify(id, notification)
    }

    /**
     * Called by the home screen (homeActivity) as it starts: opens webActivity on the launch intent's
     * "link" (or on defaultLink when there is none; "" opens nothing), and remembers homeActivity as
     * the screen that notification taps open. From Android 13 on, asks for the notification permission.
     */
    fun checkForNotifications(
        activity: Activity,
        intent: Intent?,
        webActivity: Class<*>,
        homeActivity: Class<*>,
        defaultLink: String
    ) {
        // Stored on every start, so taps always open the latest registered home screen.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(HOME_CLASS, homeActivity.name).apply()
        // An empty extra counts as missing. Example: link "" and defaultLink "" open nothing.
        val link = intent?.getStringExtra(LINK).takeUnless { it.isNullOrEmpty() } ?: defaultLink
        if (link.isNotEmpty()) {
            activity.startActivity(Intent(activity, webActivity).putExtra(LINK, link))
        }
        // Before Android 13 the notification permission needs no runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // The answer reaches the activity's onRequestPermissionsResult with this request code.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION)
        }
    }

    companion object {
        const val LINK = "link"
        const val PUSH_CHANNEL = "push_messages"
        private const val NOTIFICATION_PERMISSION = 31
        private const val PREFS = "push_notifications"
        private const val HOME_CLASS = "home_class"
    }
}
