/* Replacement for mobile-ffmpeg's Config (not served here), written from its callers: return codes,
   the statistics callback and the output of the last ffmpeg run. */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    /** ffmpeg's exit code when a signal stops it. */
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;
    static volatile String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Everything ffmpeg printed (stdout and stderr) during the last run that finished. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }
}
