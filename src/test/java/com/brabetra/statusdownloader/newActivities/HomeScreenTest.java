/*
 * Checks what the home screen's buttons and drawer items start, along with the rating, share and
 * exit dialogs. It also covers the night-mode switch, how the stored mode carries over to a new
 * splash, the popup that launches the com.whatsapp and com.whatsapp.w4b packages, and the modules
 * this build holds. Every test begins from home(), which empties the intents queued during
 * start-up, so later getNextStartedActivity calls return only what the test's own taps started.
 * Static state outlives Robolectric's per-test reset, so the night-mode test clears AppCompat's
 * delegate list and restores SplashActivity.SPLASH_TIME.
 */
package com.brabetra.statusdownloader.newActivities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.brabetra.statusdownloader.DirectChat;
import com.brabetra.statusdownloader.HelpActivity;
import com.brabetra.statusdownloader.PrivacyActivity;
import com.brabetra.statusdownloader.R;
import com.brabetra.statusdownloader.SplashActivity;
import com.brabetra.statusdownloader.util.SharedPrefs;
import com.brabetra.statusdownloader.util.SplitUtils;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private static MainActivityNew home() {
        MainActivityNew activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The loop body is empty because the condition does the work, taking one queued intent per
        // round until none remain.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the storage permission request of onCreate
        }
        return activity;
    }

    /**
     * Returns the next intent started by the tap and its posted work, or null when the tap started
     * nothing, as with the rating buttons.
     */
    private static Intent click(MainActivityNew activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeAndDrawerItemsStartTheirScreens() {
        MainActivityNew activity = home();
        // Each row pairs a view id with an index into classes, so {R.id.helpBtn, 1} expects
        // HelpActivity and {R.id.policyBtn, 2} expects PrivacyActivity.
        int[][] screens = {
                {R.id.chatBtn, 0}, {R.id.chat_btn, 0}, {R.id.direct_chat_menu_item, 0},
                {R.id.helpBtn, 1}, {R.id.how_to_menu_item, 1}, {R.id.policyBtn, 2}};
        Class<?>[] classes = {DirectChat.class, HelpActivity.class, PrivacyActivity.class};
        for (int[] s : screens) {
            assertEquals(classes[s[1]].getName(), click(activity, s[0]).getComponent().getClassName());
        }
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        for (int id : new int[] {R.id.shareBtn, R.id.share_menu_item}) {
            // The share tap starts a chooser wrapping an ACTION_SEND. Its text is the store page
            // for this package, and its subject opens with the app name in parentheses.
            Intent chooser = click(activity, id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
            assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("(" + activity.getString(R.string.app_name)));
        }
        for (int id : new int[] {R.id.moreBtn, R.id.more_apps_menu_item}) {
            assertEquals("https://play.google.com/store/search?q=pub:" + activity.getString(R.string.moreappaccount),
                    click(activity, id).getDataString());
        }
        for (int id : new int[] {R.id.rateBtn, R.id.rate_us_menu_item}) {
            assertNull(click(activity, id));
            AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
            ((RatingBar) rating.findViewById(R.id.rating_bar)).setRating(4);
            rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("market://details?id=" + activity.getPackageName(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void ratingWithoutStarsOpensNothing() {
        MainActivityNew activity = home();
        // With no stars set, the positive button starts nothing and the rating_pick_stars text is
        // toasted instead.
        click(activity, R.id.rateBtn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.rating_pick_stars), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensFromMenuAndClosesFromCloseButton() {
        MainActivityNew activity = home();
        // binding is reachable because this test sits in the activity's package.
        View drawer = activity.binding.navDrawerL.getRoot();
        assertEquals(View.GONE, drawer.getVisibility());
        activity.binding.mainInternalLayout.menuImv.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        activity.findViewById(R.id.close_btn).performClick();
        assertEquals(View.GONE, drawer.getVisibility());
    }

    @Test
    public void nightModeSwitchesIsStoredAndAppliedOnNextStart() throws Exception {
        // A mode switch recreates every activity AppCompat knows; those of earlier tests in this JVM
        // are dead: forget them.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
        MainActivityNew activity = home();
        activity.findViewById(R.id.modeBtn).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // AppCompat's MODE_NIGHT_YES is 2 and MODE_NIGHT_NO is 1, so the stored preference holds
        // the same value as the mode that was set.
        assertEquals(2, SharedPrefs.getAppNightDayMode(activity));

        // next start: a fresh process begins with the system default, the splash applies the stored mode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // A short splash delay lets StartedBy.next, bounded at 5 000 ms, see the home intent. The
        // finally block puts 9000 back even when an assertion fails, because the static outlives
        // this test.
        SplashActivity.SPLASH_TIME = 250;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Creating the splash is enough to apply the stored mode, before the home screen is
            // started.
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            MainActivityNew again = Robolectric.buildActivity(MainActivityNew.class,
                    StartedBy.next(splash, 5_000)).setup().get();
            // the mode change recreates the splash: the home screen still opens once
            Thread.sleep(1_000);
            // The real second of waiting and the idle give a recreated splash time to post its own
            // start; draining every remaining intent proves that none names MainActivityNew.
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                assertNotEquals(new ComponentName(splash, MainActivityNew.class), next.getComponent());
            }
            // The tap on the fresh home screen switches back, so the mode ends at MODE_NIGHT_NO
            // and the preference at 1.
            again.findViewById(R.id.modeBtn).performClick();
        } finally {
            SplashActivity.SPLASH_TIME = 9000;
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1, SharedPrefs.getAppNightDayMode(activity));
    }

    @Test
    public void whatsappPopupLaunchesInstalledAppsOrToasts() {
        MainActivityNew activity = home();
        int[] buttons = {R.id.btn_wapp, R.id.btn_wapp_bus};
        String[] packages = {"com.whatsapp", "com.whatsapp.w4b"};
        // For each package the first tap comes before install: the popup closes, nothing starts
        // and a toast appears. After install, the same tap starts an activity of that package.
        for (int i = 0; i < 2; i++) {
            Dialog popup = openPopup(activity);
            popup.findViewById(buttons[i]).performClick();
            assertFalse(popup.isShowing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please Install WhatsApp"));

            install(packages[i]);
            popup = openPopup(activity);
            popup.findViewById(buttons[i]).performClick();
            assertFalse(popup.isShowing());
            assertEquals(packages[i], shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        }
    }

    @Test
    public void backShowsExitDialogCancelKeepsExitFinishes() {
        MainActivityNew activity = home();
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        assertEquals(0, ((ViewGroup) exit.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // Cancel dismisses the dialog and leaves the activity running; a second back press brings
        // a fresh dialog whose exit button finishes it.
        exit.findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    private static Dialog openPopup(MainActivityNew activity) {
        activity.findViewById(R.id.wappBtn).performClick();
        // getLatestDialog returns the popup the tap just showed; the test reopens it for every tap
        // because each button tap dismisses it.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    /** The host's part: a launchable WhatsApp package. */
    private static void install(String packageName) {
        ShadowPackageManager pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        // The activity name is only derived from the package. What matters is the MAIN action with
        // the LAUNCHER category, which a launch-intent lookup for the package matches.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, launcher);
    }

    static final class StartedBy {
        static Intent next(android.app.Activity activity, long timeoutMs) throws InterruptedException {
            // Sleeps 50 ms after each empty round and throws once timeoutMs passes, where
            // StartApp.nextStarted returns null instead.
            for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next != null) return next;
            }
            throw new AssertionError("nothing started");
        }
    }

    /** Starts the activity an intent names, as the host would, and checks that it runs. */
    private static void startsAndRuns(Intent intent, String className) throws Exception {
        assertEquals(className, intent.getComponent().getClassName());
        // The activity is built with the intent that started it, and a shown decor view proves
        // that setup reached a visible window.
        Activity module = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent)
                .setup().get();
        assertTrue(module.getWindow().getDecorView().isShown());
    }

    @Test
    public void homeButtonsOpenTheModulesThisApkHolds() throws Exception {
        MainActivityNew activity = home();
        // Each row holds a view id name, looked up at run time with getIdentifier, and the
        // activity class its tap must start.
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
        // The callbacks do nothing except answer installed() with true and getRequestCode() with
        // 1; the launch is then read from the activity's started intents.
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
        // A module name and class that this build does not hold must start nothing and leave some
        // text on screen beginning with FAILED.
        activity.loadAndOpenModule("stickers", "com.example.StickersActivity");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("FAILED")));
    }

    /**
     * Unlike StartApp's collector, this lists every TextView's text depth first, hidden and empty
     * ones included.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
