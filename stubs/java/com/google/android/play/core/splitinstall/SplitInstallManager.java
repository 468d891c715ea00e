/* Stand-in for Google Play Core (not served here): the feature modules "instory" and "storymaker"
   are built into this APK and nothing can be downloaded. Installing only those succeeds at once
   (the task gets a session id, then listeners get INSTALLED); asking for any other module fails
   (the task fails, then listeners get FAILED with MODULE_UNAVAILABLE under session id 0, since no
   session was made). Everything is reported on the main Looper. */
package com.google.android.play.core.splitinstall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class SplitInstallManager {
    /** Error code reported when a requested module is not part of this APK. */
    static final int MODULE_UNAVAILABLE = -2;

    private static final Set<String> MODULES = Collections.unmodifiableSet(
            new LinkedHashSet<>(Arrays.asList("instory", "storymaker")));
    private static final AtomicInteger nextSessionId = new AtomicInteger(1);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SplitInstallStateUpdatedListener> listeners = new ArrayList<>();

    SplitInstallManager() {
    }

    public Set<String> getInstalledModules() {
        return MODULES;
    }

    public Task<Integer> startInstall(SplitInstallRequest request) {
        final TaskSource<Integer> source = new TaskSource<>();
        final List<String> modules = request.modules();
        // Listeners see only the final INSTALLED or FAILED state here, never the PENDING,
        // DOWNLOADING or INSTALLING updates that Play Core reports first.
        mainHandler.post(() -> {
            SplitInstallSessionState state;
            if (MODULES.containsAll(modules)) {
                int sessionId = nextSessionId.getAndIncrement();
                source.setResult(sessionId);
                state = new SplitInstallSessionState(sessionId,
                        SplitInstallSessionStatus.INSTALLED, 0, modules);
            } else {
                List<String> missing = new ArrayList<>(modules);
                missing.removeAll(MODULES);
                // This is a plain Exception with the code only in its text, while Play Core fails
                // the task with a SplitInstallException whose getErrorCode() gives the code.
                source.setException(new Exception("Module(s) not available: " + missing
                        + " (error " + MODULE_UNAVAILABLE + ")"));
                state = new SplitInstallSessionState(0,
                        SplitInstallSessionStatus.FAILED, MODULE_UNAVAILABLE, modules);
            }
            // Posted after the task's own callbacks, so those (which learn the session id) run first.
            mainHandler.post(() -> notifyListeners(state));
        });
        return source.getTask();
    }

    /** Sessions end as soon as they start, so there is never anything left to cancel. */
    public Task<Void> cancelInstall(int sessionId) {
        TaskSource<Void> source = new TaskSource<>();
        source.setResult(null);
        return source.getTask();
    }

    /** No session ever asks for confirmation here, so no dialog is started. */
    public boolean startConfirmationDialogForResult(SplitInstallSessionState state,
            Activity activity, int requestCode) {
        return false;
    }

    public synchronized void registerListener(SplitInstallStateUpdatedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterListener(SplitInstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(SplitInstallSessionState state) {
        List<SplitInstallStateUpdatedListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (SplitInstallStateUpdatedListener listener : current) {
            listener.onStateUpdate(state);
        }
    }
}
