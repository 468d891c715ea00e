/*
 * Shows the privacy policy layout full screen, with a back icon that returns to the previous
 * screen.
 */
package com.brabetra.statusdownloader;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The icon is found by id in the inflated layout, and a tap runs the usual back handling.
        findViewById(R.id.backIV).setOnClickListener(v -> onBackPressed());
    }
}
