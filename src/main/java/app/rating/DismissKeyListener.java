package app.rating;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
    public final RateDialog rateDialog;

    public DismissKeyListener(RateDialog rateDialog) {
        this.rateDialog = rateDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        RateDialog rateDialog = this.rateDialog;
        // Back key released: stop the animations and close
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            ValueAnimator valueAnimator = rateDialog.forwardAnimator;
            if (valueAnimator != null) {
                // Both animators can be null before show() has run. They are cancelled so they do
                // not keep running after the dialog closes.
                valueAnimator.cancel();
            }
            ValueAnimator valueAnimator2 = rateDialog.reverseAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.cancel();
            }
            rateDialog.closeButton.performClick();
            return true;
        }
        // The back key is consumed on press too, so it never reaches the dialog's default
        // dismissal; every other key goes on to the dialog and the system.
        return keyCode == 4;
    }
}
