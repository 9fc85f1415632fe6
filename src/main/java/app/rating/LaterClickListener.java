package app.rating;

import android.view.View;

/**
 * isAutomatic is show()'s isAutomatic, so only automatic prompts record later_click. That flag
 * then suppresses automatic prompts for a while.
 */
public final class LaterClickListener implements View.OnClickListener {
    public final boolean isAutomatic;
    public final RateDialog rateDialog;

    public LaterClickListener(RateDialog rateDialog, boolean isAutomatic) {
        this.rateDialog = rateDialog;
        this.isAutomatic = isAutomatic;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RateDialog rateDialog = this.rateDialog;
        if (this.isAutomatic) {
            rateDialog.prefsEditor.putBoolean("later_click", true).apply();
        }
        rateDialog.closeButton.performClick();
    }
}
