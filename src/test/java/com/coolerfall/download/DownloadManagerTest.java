package com.coolerfall.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final byte[] zip = new byte[200_000];
    private final CountDownLatch release = new CountDownLatch(1);
    private final List<String> events = new ArrayList<>();
    private HttpServer server;

    private String serve(boolean stall) throws Exception {
        for (int i = 0; i < zip.length; i++) zip[i] = (byte) (i * 31);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/t.zip", ex -> {
            ex.sendResponseHeaders(200, zip.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(zip, 0, zip.length / 2);
                os.flush();
                if (stall) release.await(10, TimeUnit.SECONDS);
                os.write(zip, zip.length / 2, zip.length - zip.length / 2);
            } catch (Exception ignored) {
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/t.zip";
    }

    @After
    public void stop() {
        release.countDown();
        server.stop(0);
    }

    /** As VideoPreviewActivity.downloadFile builds it. */
    private int add(DownloadManager dm, String url, File dest) {
        return dm.add(new DownloadRequest.Builder().url(url).retryTime(5).retryInterval(2, TimeUnit.SECONDS)
                .progressInterval(1, TimeUnit.SECONDS).priority(Priority.HIGH).allowedNetworkTypes(1)
                .destinationFilePath(dest.getPath()).downloadCallback(new DownloadCallback() {
                    public void onStart(int id, long total) { events.add("start " + total); }
                    public void onRetry(int id) { events.add("retry"); }
                    public void onProgress(int id, long written, long total) { events.add("progress " + written); }
                    public void onSuccess(int id, String path) { events.add("success " + path); }
                    public void onFailure(int id, int status, String msg) { events.add("failure " + status); }
                }).build());
    }

    private DownloadManager manager() {
        return new DownloadManager.Builder().context(RuntimeEnvironment.getApplication())
                .downloader(OkHttpDownloader.create(new OkHttpClient.Builder().build())).threadPoolSize(3).build();
    }

    private void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            if (!events.isEmpty() && events.get(events.size() - 1).startsWith("success")) return;
        }
    }

    @Test
    public void writesTheServedFileAndReportsOnTheMainLooper() throws Exception {
        File dest = new File(tmp.getRoot(), "t.zip");
        add(manager(), serve(false), dest);
        idle(10_000);
        assertEquals("start " + zip.length, events.get(0));
        assertEquals("success " + dest.getPath(), events.get(events.size() - 1));
        assertArrayEquals(zip, Files.readAllBytes(dest.toPath()));
    }

    @Test
    public void cancelStopsTheDownloadSilentlyAndLeavesNoFile() throws Exception {
        File dest = new File(tmp.getRoot(), "t.zip");
        DownloadManager dm = manager();
        int id = add(dm, serve(true), dest);
        for (int i = 0; i < 500 && events.isEmpty(); i++) idle(20);
        dm.cancel(id);
        release.countDown();
        idle(1000);
        assertEquals(List.of("start " + zip.length), events);
        assertFalse(dest.exists() || new File(dest.getPath() + ".tmp").exists());
    }
}
