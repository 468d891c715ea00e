/* Replacement for the coolerfall download manager's DownloadManager (not served here), written from its
   callers: downloads each request over OkHttp on a pool of threads into its destination file (through
   a ".tmp" file renamed at the end), retrying failed attempts, and reports start, retry, progress,
   success and failure to the request's callback on the main Looper. A cancelled download stops, its
   partial file is deleted and its callback hears nothing more. */
package com.coolerfall.download;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadManager {
    private static final AtomicInteger ids = new AtomicInteger();
    private final Context context;
    private final OkHttpDownloader downloader;
    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Task> tasks = new ConcurrentHashMap<>();

    private DownloadManager(Builder b) {
        context = b.context.getApplicationContext();
        downloader = b.downloader;
        executor = Executors.newFixedThreadPool(b.threadPoolSize, r -> {
            Thread t = new Thread(r, "download");
            t.setDaemon(true);
            return t;
        });
    }

    public int add(DownloadRequest request) {
        Task task = new Task(ids.incrementAndGet(), request);
        tasks.put(task.id, task);
        executor.execute(task::run);
        return task.id;
    }

    public void cancel(int downloadId) {
        Task task = tasks.remove(downloadId);
        if (task != null) task.cancel();
    }

    private boolean networkAllowed(int types) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && (info.getType() != ConnectivityManager.TYPE_MOBILE || (types & 1) != 0);
    }

    private class Task {
        final int id;
        final DownloadRequest request;
        volatile boolean cancelled;
        volatile Call call;

        Task(int id, DownloadRequest request) {
            this.id = id;
            this.request = request;
        }

        void cancel() {
            cancelled = true;
            Call c = call;
            if (c != null) c.cancel();
        }

        /** Posts to the callback unless the download was cancelled first. */
        void post(Runnable r) {
            main.post(() -> {
                if (!cancelled && request.callback != null) r.run();
            });
        }

        void run() {
            File destination = new File(request.destinationFilePath);
            File tmp = new File(destination.getPath() + ".tmp");
            int status = 0;
            String message;
            Request httpRequest;
            try {
                httpRequest = new Request.Builder().url(request.url).build();
                message = "";
            } catch (RuntimeException e) {
                httpRequest = null;
                message = "bad url " + request.url;
            }
            for (int attempt = 0; httpRequest != null && attempt <= request.retryTime && !cancelled; attempt++) {
                if (attempt > 0) {
                    post(() -> request.callback.onRetry(id));
                    pause(request.retryIntervalMs);
                    if (cancelled) break;
                }
                if (!networkAllowed(request.allowedNetworkTypes)) {
                    message = "network not allowed";
                    continue;
                }
                call = downloader.client.newCall(httpRequest);
                try (Response response = call.execute()) {
                    status = response.code();
                    if (!response.isSuccessful()) {
                        message = "HTTP " + status;
                        if (status < 500) break;
                        continue;
                    }
                    fetch(response.body(), tmp);
                    if (cancelled) break;
                    if (!tmp.renameTo(destination)) throw new IOException("cannot write " + destination);
                    tasks.remove(id);
                    post(() -> request.callback.onSuccess(id, destination.getPath()));
                    return;
                } catch (IOException e) {
                    message = String.valueOf(e.getMessage());
                }
            }
            tmp.delete();
            tasks.remove(id);
            int code = status;
            String error = message;
            post(() -> request.callback.onFailure(id, code, error));
        }

        private void pause(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException ignored) {
            }
        }

        private long now() {
            return System.nanoTime() / 1_000_000;
        }

        private void fetch(ResponseBody body, File tmp) throws IOException {
            long total = body.contentLength();
            post(() -> request.callback.onStart(id, total));
            long written = 0;
            long lastReport = now();
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                int n;
                while (!cancelled && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (now() - lastReport >= request.progressIntervalMs) {
                        lastReport = now();
                        long sofar = written;
                        post(() -> request.callback.onProgress(id, sofar, total));
                    }
                }
            }
            long done = written;
            if (!cancelled) post(() -> request.callback.onProgress(id, done, total));
        }
    }

    public static class Builder {
        private Context context;
        private OkHttpDownloader downloader;
        private int threadPoolSize = 3;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder downloader(OkHttpDownloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public Builder threadPoolSize(int size) {
            threadPoolSize = size;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
