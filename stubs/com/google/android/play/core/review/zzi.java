// Stand-in for Play in-app review (the store is not here): the review service's binding.
package com.google.android.play.core.review;

import android.content.Context;

public class zzi {
    // There is no store service to bind to, so the context is not kept.
    public zzi(Context context) {
    }
}
