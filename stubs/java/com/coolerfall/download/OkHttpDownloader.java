/* Replacement for the coolerfall download manager's OkHttpDownloader (not served here), written from
   its callers: the OkHttp client that DownloadManager fetches with. */
package com.coolerfall.download;

import okhttp3.OkHttpClient;

public class OkHttpDownloader {
    final OkHttpClient client;

    private OkHttpDownloader(OkHttpClient client) {
        this.client = client;
    }

    public static OkHttpDownloader create(OkHttpClient client) {
        return new OkHttpDownloader(client);
    }
}
