// Stand-in for Play Core tasks (the store is not here): told of a task's end, success or not.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
