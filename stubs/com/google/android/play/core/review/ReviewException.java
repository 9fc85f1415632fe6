// Stand-in for Play Core's ReviewException: the store cannot show an in-app review here (error -1, no Play Store).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("-1: Review Error: Play Store not found; no in-app review can be shown");
    }
}
