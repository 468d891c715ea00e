package com.calvetec.notifbarlibrary

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle

/** Compile-only form; its own issue completes it. */
class FeedSdk {

    fun initializeSdk(context: Context, lifecycle: Lifecycle, appId: String, appVersion: String, userName: String?) {
    }

    fun setSearchStickyNotification(color: String, intent: Intent? = null) {
    }
}
