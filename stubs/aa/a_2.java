// Stand-in for SimpleRatingBar's OnRatingChangeListener: called when the bar's rating changes.
package aa;

import com.willy.ratingbar.ScaleRatingBar;

public interface a_2 {
    void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
}
