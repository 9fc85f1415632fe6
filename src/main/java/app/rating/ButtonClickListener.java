/*
 * Routes the rate dialog's Never, cancel and close buttons by mode. Never and cancel both end by
 * clicking the close button, so the mode-2 reset is the one close path.
 */
package app.rating;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final RateDialog rateDialog;
    public final int mode;

    public ButtonClickListener(RateDialog rateDialog, int mode) {
        this.mode = mode;
        this.rateDialog = rateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RateDialog rateDialog = this.rateDialog;
                // never_show persists in app_rater and makes every later automatic show() return
                // false; manual calls ignore it.
                rateDialog.prefsEditor.putBoolean("never_show", true).apply();
                rateDialog.closeButton.performClick();
                return;
            case 1:
                this.rateDialog.closeButton.performClick();
                return;
            default:
                // Close the dialog and reset it for the next time it is shown
                RateDialog rateDialog2 = this.rateDialog;
                rateDialog2.dialog.dismiss();
                // Set back to true so the next show() again plays the forward and reverse star
                // animation twice.
                rateDialog2.shouldRestartAnimation = true;
                com.willy.ratingbar.ScaleRatingBar bar = rateDialog2.ratingBar;
                bar.setRating(0.0f);
                bar.setMinimumStars(0.0f);
                rateDialog2.ratingViewLayout.setVisibility(View.VISIBLE);
                rateDialog2.feedbackText.setVisibility(View.GONE);
                rateDialog2.closeLayout.setVisibility(View.GONE);
                rateDialog2.rateNowLaterLayout.setVisibility(View.GONE);
                return;
        }
    }
}
