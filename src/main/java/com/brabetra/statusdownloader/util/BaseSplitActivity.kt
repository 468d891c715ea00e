/*
 * Installs SplitCompat once the base context is attached, so subclasses can use code and resources
 * from split APKs installed on demand.
 */
package com.brabetra.statusdownloader.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        SplitCompat.install(this)
    }
}
