/*
 * Callback that receives a web platform string when one is clicked.
 */
package com.calvetec.notifbarlibrary.adapter

interface WebPlatformListener {
    fun onWebPlatformClicked(webPlatform: String)
}
