// The animator-update listeners of the rate dialog's star animation: kind 2 is owned by the
// RateDialog (forward run), kind 3 by its RatingAnimatorListener (reverse run); each frame sets the bar's rating.
package app.rating;

import android.animation.ValueAnimator;

public final class RatingAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    public RatingAnimatorUpdateListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        RateDialog rateDialog = kind == 2 ? (RateDialog) owner : (RateDialog) ((RatingAnimatorListener) owner).owner;
        rateDialog.ratingBar.setRating((Integer) animation.getAnimatedValue());
    }
}
