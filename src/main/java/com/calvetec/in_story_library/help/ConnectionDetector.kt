/*
 * Reads ConnectivityManager's active network. It gives true only when a network is active and
 * connected. A missing service or no active network gives false.
 */
package com.calvetec.in_story_library.help

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a connected network. */
class ConnectionDetector(private val context: Context) {
    @Suppress("DEPRECATION")
    val isConnectingToInternet: Boolean
        get() {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return cm?.activeNetworkInfo?.isConnected == true
        }
}
