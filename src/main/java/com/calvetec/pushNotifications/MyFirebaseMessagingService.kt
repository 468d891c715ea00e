package com.calvetec.pushNotifications

import android.app.Activity
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService

/** Compile-only form; its own issue completes it. */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    fun checkForNotifications(activity: Activity, intent: Intent?, webActivity: Class<*>, homeActivity: Class<*>, link: String) {
    }
}
