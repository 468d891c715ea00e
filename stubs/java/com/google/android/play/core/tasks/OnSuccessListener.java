/* Stand-in for Google Play Core (not served here): told a task's result when it succeeds. */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
