// Stand-in for Play in-app review (the store is not here): the handle a review flow is started with.
package com.google.android.play.core.review;

public class ReviewInfo {
}
