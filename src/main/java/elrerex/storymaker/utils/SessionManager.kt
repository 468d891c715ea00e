/*
 * Reads and writes boolean flags in a private SharedPreferences file; keys never set read as
 * false.
 */
package elrerex.storymaker.utils

import android.content.Context

/** Flags kept across visits (the rating panel's isAppRated and hideRating). */
class SessionManager(context: Context?) {
    /**
     * A null context fails here with IllegalArgumentException.
     */
    private val prefs = requireNotNull(context).getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getBooleanData(key: String): Boolean = prefs.getBoolean(key, false)

    fun setBooleanData(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val PREFS = "storymaker_session"
    }
}
