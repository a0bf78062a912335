// Stand-in for Play Core tasks (the store is not here): told the result of a successful task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
