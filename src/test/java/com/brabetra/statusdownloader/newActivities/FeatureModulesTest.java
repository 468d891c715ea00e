package com.brabetra.statusdownloader.newActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabetra.statusdownloader.R;
import com.brabetra.statusdownloader.util.SplitUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeatureModulesTest {

    private static MainActivityNew home() {
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what onCreate asked for
        }
        return activity;
    }

    /** Starts the activity an intent names, as the host would, and checks that it runs. */
    private static void startsAndRuns(Intent intent, String className) throws Exception {
        assertEquals(className, intent.getComponent().getClassName());
        Activity module = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
                .setup().get();
        assertTrue(module.getWindow().getDecorView().isShown());
    }

    @Test
    public void homeButtonsOpenTheModulesThisApkHolds() throws Exception {
        MainActivityNew activity = home();
        String[][] buttons = {
                {"instory_starter", "com.calvetec.in_story_library.activity.MainActivity"},
                {"story_maker", "elrerex.storymaker.StoryMakerActivity"}};
        for (String[] b : buttons) {
            activity.findViewById(activity.getResources().getIdentifier(b[0], "id", activity.getPackageName()))
                    .performClick();
            shadowOf(Looper.getMainLooper()).idle();
            startsAndRuns(shadowOf(activity).getNextStartedActivity(), b[1]);
        }
    }

    @Test
    public void theLibraryCallLaunchesTheStoryMaker() throws Exception {
        MainActivityNew activity = home();
        SplitUtils.Companion.createUtils(activity).loadAndLaunchStoryMaker(new SplitUtils.SplitDownloaderCallbacks() {
            public void pending() {}
            public void downloading(long totalBytes, long bytesDone) {}
            public void downloaded() {}
            public void installing(long totalBytes, long bytesDone) {}
            public boolean installed() { return true; }
            public void failed(int errorCode) {}
            public int getRequestCode() { return 1; }
        });
        shadowOf(Looper.getMainLooper()).idle();
        startsAndRuns(shadowOf(activity).getNextStartedActivity(), "elrerex.storymaker.StoryMakerActivity");
    }

    @Test
    public void aModuleThisApkLacksEndsInTheFailedPath() {
        MainActivityNew activity = home();
        activity.loadAndOpenModule("stickers", "com.example.StickersActivity");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("FAILED")));
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
