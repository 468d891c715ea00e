/*
 * Keeps the feed user id in private SharedPreferences. Every read and write goes straight to the
 * preferences, so all instances see the same value.
 */
package com.calvetec.notifbarlibrary.utils

import android.content.Context

/**
 * The feed library's preferences: the user id that the feed server gave this install.
 */
class SpUtil private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("notifbar_prefs", Context.MODE_PRIVATE)

    var userId: String?
        get() = prefs.getString(USER_ID, null)
        set(value) = prefs.edit().putString(USER_ID, value).apply()

    companion object {
        private const val USER_ID = "user_id"

        /** Set by init, which FeedSdk.initializeSdk calls. */
        var spUtilInstance: SpUtil? = null

        fun init(context: Context): SpUtil =
            SpUtil(context.applicationContext).also { spUtilInstance = it }
    }
}
