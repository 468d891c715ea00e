/*
 * Runs the app as a walk-through rather than a check. Two stub servers are launched as child JVMs
 * and the splash screen is built; each activity it leads to is then built in turn from the intent
 * that started it. Every activity reached is printed with its visible texts and drawn into a PNG
 * under target/screens, at the 360×640 dp xxhdpi screen the class configures. The servers are
 * destroyed once the walk ends, whether it ends normally or by an exception.
 */
package com.brabetra.statusdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README), not a test: surefire's default run leaves it out by its name.
 * Launches SplashActivity in Robolectric as the host would, starts each activity of this app that the
 * app asks for, prints each activity reached with its visible texts and saves a screenshot of it
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        List<Process> servers = new ArrayList<>();
        servers.add(startServer("stubs/server/FeedServer.java", "8093", "target/feed-users.jsonl"));
        servers.add(startServer("stubs/server/storymaker/ContentServer.java", "stubs/server/storymaker/data", "18391"));
        try {
            run();
        } finally {
            for (Process server : servers) server.destroy();
        }
    }

    /** Starts a server of stubs/server on its port (the app's setting) and waits until it listens. */
    private static Process startServer(String source, String... args) throws Exception {
        List<String> command = new ArrayList<>();
        // Runs the JDK that runs this test on a .java source path, so the server is compiled and
        // started in one step as a single-file program; standard error is merged into the output
        // read below.
        command.add(System.getProperty("java.home") + "/bin/java");
        command.add(source);
        for (String arg : args) command.add(arg);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        java.io.BufferedReader out = new java.io.BufferedReader(new java.io.InputStreamReader(process.getInputStream()));
        // readLine blocks until the server prints its first line or closes its output, which is
        // how the caller waits for it.
        System.out.println(source + ": " + out.readLine());
        // The rest of the output is read and discarded on a daemon thread, so the child never
        // stalls on a full pipe and the thread does not keep the JVM alive.
        Thread drain = new Thread(() -> out.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        return process;
    }

    private void run() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At most five activities are visited; activity is cleared before each branch, so the loop
        // stops unless another activity of this package is built.
        for (int step = 0; activity != null && step < 5; step++) {
            show(activity);
            Intent next = nextStarted(activity, 15_000);
            activity = null;
            // A null intent, one without a component, or one aimed at another package ends the
            // walk, each reported on its own line.
            if (next == null) {
                System.out.println("(no further activity started)");
            } else if (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(appPackageName())) {
                System.out.println("started outside this app: " + next);
            } else {
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
            }
        }
    }

    private static String appPackageName() {
        return org.robolectric.RuntimeEnvironment.getApplication().getPackageName();
    }

    /** Waits (running the main looper) for the activity to start another, as the host would see it. */
    static Intent nextStarted(Activity activity, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        // Returns null once timeoutMs passes with nothing started, checking every 100 ms after
        // running pending main-looper tasks.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    private static void show(Activity activity) throws Exception {
        // Pending main-looper work runs first, so the texts and the picture show the screen after
        // its posted updates.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName());
        for (String t : texts) System.out.println("   " + t);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The bitmap takes the decor view's laid-out size, 1080×1920 px for a full-screen window
        // at 360×640 dp and xxhdpi (3 px per dp). The class's NATIVE graphics mode is what makes
        // draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the simple class name, so a second visit to the same activity class overwrites
        // the earlier picture.
        File file = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) return;
        // A TextView is listed only when its text is non-empty. Other leaf views fall back to
        // their content description in brackets, and a ViewGroup's own description is never
        // listed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            texts.add("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
