/* Stand-in plumbing for Google Play Core (not served here): lets the other stand-ins create a task
   and end it with a result or an exception. */
package com.google.android.play.core.tasks;

public final class TaskSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
