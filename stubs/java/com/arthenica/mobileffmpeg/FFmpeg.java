/* Replacement for mobile-ffmpeg's FFmpeg (not served here), written from its callers: runs the host's
   ffmpeg executable (/usr/bin/ffmpeg; system property "mobileffmpeg.path" or env FFMPEG_PATH overrides
   it) with the given arguments and returns its exit code. executeAsync runs it on a worker thread and
   answers on the main Looper. */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static final AtomicLong executionIds = new AtomicLong(3000);
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ffmpeg");
        t.setDaemon(true);
        return t;
    });

    /**
     * Starts ffmpeg as a separate host process and blocks until it exits, whereas the library runs
     * its bundled native ffmpeg inside the app's own process; an I/O error or an interrupt gives
     * return code 1.
     */
    public static int execute(String[] arguments) {
        String path = System.getProperty("mobileffmpeg.path", System.getenv("FFMPEG_PATH"));
        List<String> command = new ArrayList<>();
        command.add(path != null ? path : "/usr/bin/ffmpeg");
        for (String argument : arguments) command.add(argument);
        StringBuilder output = new StringBuilder();
        int returnCode;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            // ffmpeg ends each progress report with '\r' and other lines with '\n'.
            Reader reader = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8);
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                output.append((char) c);
                if (c == '\r' || c == '\n') {
                    report(line);
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            report(line);
            returnCode = process.waitFor();
        } catch (IOException | InterruptedException e) {
            output.append(e);
            returnCode = 1;
        }
        Config.lastCommandOutput = output.toString();
        Log.d("mobile-ffmpeg", command + " -> " + returnCode);
        return returnCode;
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIds.incrementAndGet();
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            int returnCode = execute(arguments);
            main.post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    private static void report(CharSequence line) {
        StatisticsCallback callback = Config.statisticsCallback;
        Matcher m = TIME.matcher(line);
        if (callback == null || !m.find() || !m.group(1).isEmpty()) return;
        String fraction = (m.group(5) + "00").substring(0, 3);
        long ms = ((Long.parseLong(m.group(2)) * 60 + Long.parseLong(m.group(3))) * 60
                + Long.parseLong(m.group(4))) * 1000 + Long.parseLong(fraction);
        // Only the time is filled in here; the library's Statistics also carries frame number,
        // size, bitrate and speed, which are not read from the output.
        callback.apply(new Statistics((int) ms));
    }
}
