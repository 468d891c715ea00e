/* Replacement for mobile-ffmpeg's ExecuteCallback (not served here), written from its callers:
   receives an asynchronous run's id and ffmpeg's return code, on the main Looper. */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
