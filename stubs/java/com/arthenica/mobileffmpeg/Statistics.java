/* Replacement for mobile-ffmpeg's Statistics (not served here), written from its callers: one progress
   report of a running ffmpeg, read from its "time=HH:MM:SS.cc" output. */
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Media time processed so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
