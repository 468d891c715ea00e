/* Stand-in for Google Play Core (not served here): told a task's exception when it fails. */
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
