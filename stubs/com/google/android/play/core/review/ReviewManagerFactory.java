// Stand-in for Play in-app review (the store is not here): makes the review manager.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    // There is no store service to bind to, so the context is not kept.
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
