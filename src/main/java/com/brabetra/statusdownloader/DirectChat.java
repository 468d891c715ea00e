package com.brabetra.statusdownloader;

import androidx.appcompat.app.AppCompatActivity;

/** Compile-only form; its own issue completes it. */
public class DirectChat extends AppCompatActivity {
}
