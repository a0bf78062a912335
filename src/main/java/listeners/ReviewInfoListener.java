package listeners;

import com.dormerex.amharictranslationsfull.ui.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * Answer to the review info asked at start: on success the info is kept in
 * MainActivity.reviewInfo and the review flow is launched with it. Failures are left to
 * TaskFailureLogger.
 */
public class ReviewInfoListener implements OnCompleteListener<ReviewInfo> {
    private final MainActivity mainActivity;

    public ReviewInfoListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            mainActivity.reviewInfo = task.getResult();
            mainActivity.reviewManager.launchReviewFlow(mainActivity, mainActivity.reviewInfo);
        }
    }
}
