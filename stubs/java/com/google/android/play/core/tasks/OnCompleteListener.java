/* Stand-in for Google Play Core (not served here): told when a task ends, either way. */
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
