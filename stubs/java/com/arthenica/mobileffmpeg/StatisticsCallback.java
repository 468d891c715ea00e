/* Replacement for mobile-ffmpeg's StatisticsCallback (not served here), written from its callers:
   receives each progress report that ffmpeg prints while it runs. */
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
