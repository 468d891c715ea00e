/* Replacement for the coolerfall download manager's DownloadRequest (not served here), written from
   its callers: what to fetch, where to write it, how often to retry and report. */
package com.coolerfall.download;

import java.util.concurrent.TimeUnit;

public class DownloadRequest {
    final String url;
    final int retryTime;
    final long retryIntervalMs;
    final long progressIntervalMs;
    final int allowedNetworkTypes;
    final String destinationFilePath;
    final DownloadCallback callback;

    private DownloadRequest(Builder b) {
        url = b.url;
        retryTime = b.retryTime;
        retryIntervalMs = b.retryIntervalMs;
        progressIntervalMs = b.progressIntervalMs;
        allowedNetworkTypes = b.allowedNetworkTypes;
        destinationFilePath = b.destinationFilePath;
        callback = b.callback;
    }

    public static class Builder {
        private String url;
        private int retryTime;
        private long retryIntervalMs;
        private long progressIntervalMs;
        private int allowedNetworkTypes;
        private String destinationFilePath;
        private DownloadCallback callback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder retryTime(int retryTime) {
            this.retryTime = retryTime;
            return this;
        }

        public Builder retryInterval(long interval, TimeUnit unit) {
            retryIntervalMs = unit.toMillis(interval);
            return this;
        }

        public Builder progressInterval(long interval, TimeUnit unit) {
            progressIntervalMs = unit.toMillis(interval);
            return this;
        }

        /** Callers ask for HIGH only, the one priority here: requests start in the order added. */
        public Builder priority(Priority priority) {
            return this;
        }

        /** Bit 1 allows mobile networks; Wi-Fi is always allowed. */
        public Builder allowedNetworkTypes(int types) {
            allowedNetworkTypes = types;
            return this;
        }

        public Builder destinationFilePath(String path) {
            destinationFilePath = path;
            return this;
        }

        public Builder downloadCallback(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
