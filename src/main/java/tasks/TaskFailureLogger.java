package tasks;

import android.util.Log;

import com.google.android.play.core.tasks.OnFailureListener;

/**
 * Logs a failed Play task (the review info request); nothing else is done about it.
 */
public class TaskFailureLogger implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.e("TaskFailureLogger", "Task failed", e);
    }
}
