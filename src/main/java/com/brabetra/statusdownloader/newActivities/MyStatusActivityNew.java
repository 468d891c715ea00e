package com.brabetra.statusdownloader.newActivities;

import androidx.appcompat.app.AppCompatActivity;

/** Compile-only form; its own issue completes it. */
public class MyStatusActivityNew extends AppCompatActivity {
}
