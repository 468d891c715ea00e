/*
 * Runs the splash screen until it starts the home screen, then builds MainActivityNew from that
 * very intent and checks that its five entry buttons are visible.
 */
package com.brabetra.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brabetra.statusdownloader.newActivities.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The splash waits for its ads (none come), then leads to the home screen with its buttons. */
    @Test
    public void splashRunsOutIntoTheHomeScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = null;
        // Polls by wall-clock time: each round runs the main looper's pending tasks, takes any
        // started intent and sleeps 100 ms. After 15 000 ms with nothing started, the loop ends
        // with home still null and the assertion below fails.
        for (long end = System.currentTimeMillis() + 15_000; home == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            home = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(100);
        }
        assertNotNull("the splash never left", home);
        assertEquals(MainActivityNew.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity main = Robolectric.buildActivity(MainActivityNew.class, home).setup().get();
        for (int id : new int[] {R.id.recentBtn, R.id.saved_status, R.id.chatBtn, R.id.instory_starter, R.id.story_maker}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }
}
