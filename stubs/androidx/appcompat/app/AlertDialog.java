/*
 * create returns a platform alert with only the message and two buttons, whereas AppCompat returns
 * its own AlertDialog.
 */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for AppCompat's AlertDialog: its Builder builds the platform alert from its params P. */
public class AlertDialog {

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Dialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setMessage(P.message)
                    .setPositiveButton(P.positiveButtonText, P.positiveButtonListener)
                    .setNegativeButton(P.negativeButtonText, P.negativeButtonListener)
                    .create();
        }
    }
}
