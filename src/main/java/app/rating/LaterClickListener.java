package app.rating;

import android.view.View;

/**
 * laterClicked receives show()'s isAutomatic, so only automatic prompts record later_click. That
 * flag then suppresses automatic prompts for a while.
 */
public final class LaterClickListener implements View.OnClickListener {
    public final boolean laterClicked;
    public final RateDialog rateDialog;

    public LaterClickListener(RateDialog rateDialog, boolean laterClicked) {
        this.rateDialog = rateDialog;
        this.laterClicked = laterClicked;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RateDialog rateDialog = this.rateDialog;
        if (this.laterClicked) {
            rateDialog.prefsEditor.putBoolean("later_click", true).apply();
        }
        rateDialog.closeButton.performClick();
    }
}
