// Stand-in for SimpleRatingBar's BaseRatingBar.OnRatingChangeListener (top-level here): called when the bar's rating changes.
package com.willy.ratingbar;

public interface OnRatingChangeListener {
    void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
}
