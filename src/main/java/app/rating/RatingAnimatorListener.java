/*
 * Chains the rate dialog's star animations, with the mode choosing the step. Mode 1 sits on the
 * forward 0-to-5 animator; when it ends, it builds and starts a 700 ms 5-to-0 reverse animator.
 * Mode 0 sits on that reverse animator and restarts the forward one if shouldRestartAnimation is
 * set, clearing the flag. So one show() plays forward, reverse, forward, reverse, 2.8 seconds in
 * all, and then stops.
 */
package app.rating;

import android.animation.Animator;
import android.animation.ValueAnimator;


public final class RatingAnimatorListener implements Animator.AnimatorListener {
    /**
     * In mode 1, a RateDialog; in mode 0, the mode-1 listener, whose owner is the dialog.
     */
    public final Object owner;
    public final int mode;

    public RatingAnimatorListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                RatingAnimatorListener ratingAnimatorListener = (RatingAnimatorListener) this.owner;
                if (((RateDialog) ratingAnimatorListener.owner).shouldRestartAnimation) {
                    ((RateDialog) ratingAnimatorListener.owner).forwardAnimator.start();
                    ((RateDialog) ratingAnimatorListener.owner).shouldRestartAnimation = false;
                    return;
                }
                return;
            default:
                // Forward animation done: run the stars back down
                RateDialog rateDialog = (RateDialog) this.owner;
                rateDialog.reverseAnimator = ValueAnimator.ofInt(5, 0);
                rateDialog.reverseAnimator.setDuration(700L);
                rateDialog.reverseAnimator.addUpdateListener(new RatingAnimatorUpdateListener(3, this));
                rateDialog.reverseAnimator.addListener(new RatingAnimatorListener(0, this));
                rateDialog.reverseAnimator.start();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
