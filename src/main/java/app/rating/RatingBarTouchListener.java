// The rate dialog's rating-bar touch listener (kind 1): a touch stops the star
// animation so it cannot overwrite the stars the user picks; the bar then handles the touch itself.
package app.rating;

import android.view.MotionEvent;
import android.view.View;

public final class RatingBarTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RateDialog rateDialog;

    public RatingBarTouchListener(int kind, RateDialog rateDialog) {
        this.kind = kind;
        this.rateDialog = rateDialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Cleared first: cancelling ends the animators, and their end listeners would start the next run.
        rateDialog.shouldRestartAnimation = false;
        if (rateDialog.forwardAnimator != null) rateDialog.forwardAnimator.cancel();
        if (rateDialog.reverseAnimator != null) rateDialog.reverseAnimator.cancel();
        return false;
    }
}
