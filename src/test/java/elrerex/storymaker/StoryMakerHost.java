/*
 * Starts the stub content server as a separate java process on the port named in the app's
 * sm_content_server_url string, waits for it to accept connections, and stops it. The static
 * process field is shared by startServer and stopServer, both synchronized, so a server that is
 * still alive is reused by later tests. The class also clears FileProvider's cached roots and
 * drives Robolectric's main looper until a test's condition holds.
 */
package elrerex.storymaker;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Test helper: the content server replacement (stubs/server/storymaker) at the app's setting, as a process, and a wait that runs the main looper. */
public final class StoryMakerHost {
    private static Process process;

    private StoryMakerHost() {
    }

    /**
     * The port comes from the same URL the app requests, so server and app agree; a URL without an
     * explicit port gives -1.
     */
    static int port() {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.sm_content_server_url)).getPort();
    }

    /**
     * The server, and what the host does at the app's start and Robolectric leaves out: create the
     * manifest's PicassoProvider (it hands Picasso its context).
     */
    static synchronized void startServer() throws Exception {
        // This runs on every call, even when the server is already up, because Robolectric builds
        // a new application for each test.
        Robolectric.setupContentProvider(PicassoProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
        if (process != null && process.isAlive()) return;
        // The paths are relative to the working directory, so the JVM must run from the project
        // root; stderr is merged into target/content-server.log.
        process = new ProcessBuilder("java", "stubs/server/storymaker/ContentServer.java",
                "stubs/server/storymaker/data", String.valueOf(port()))
                .redirectErrorStream(true).redirectOutput(new File("target/content-server.log")).start();
        // The hook and the wait loop both keep this exact process.
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        // Polls every 100 ms for up to 30 s, and fails at once if the process has exited.
        for (long end = System.currentTimeMillis() + 30_000; !listening(); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end || !started.isAlive()) throw new IllegalStateException("server did not start");
        }
    }

    static synchronized void stopServer() throws Exception {
        if (process != null) process.destroy();
        // Waits up to 10 s for the port to close, but never fails if it stays open.
        for (long end = System.currentTimeMillis() + 10_000; listening() && System.currentTimeMillis() < end; ) Thread.sleep(100);
    }

    private static boolean listening() {
        // A connection that opens and closes right away shows that something listens; any
        // exception counts as not listening.
        try (Socket ignored = new Socket("127.0.0.1", port())) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** FileProvider keeps the roots it resolved, per process; Robolectric gives each test a new external storage. */
    public static void forgetFileProviderRoots() throws Exception {
        // Clearing this private static map makes the next FileProvider URI resolve its roots
        // against the current test's storage.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper (and its clock) until the condition holds, or fails after the timeout. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before any idling, so one that already holds returns at once.
        // Otherwise each pass advances the looper clock by 50 ms and sleeps 20 ms of real time,
        // until 20 s of real time have passed.
        for (long end = System.currentTimeMillis() + 20_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
