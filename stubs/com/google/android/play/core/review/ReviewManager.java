// Stand-in for Play in-app review (the store is not here): review info is answered at once and
// the review flow shows nothing.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    // Asks for review info.
    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(), null);
    }

    // Launches the review flow: nothing is shown, done at once.
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        return new Task<>(null, null);
    }
}
