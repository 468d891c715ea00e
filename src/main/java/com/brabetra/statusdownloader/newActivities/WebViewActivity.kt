/*
 * Shows a web page full screen by loading the "link" string passed in the launching intent's
 * extras into the layout's WebView.
 */
package com.brabetra.statusdownloader.newActivities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.brabetra.statusdownloader.R

class WebViewActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity_layout)
        val webView = findViewById<WebView>(R.id.webview_notif)
        val extras = intent.extras

        webView.loadUrl(extras?.getString("link").toString())
    }
}
