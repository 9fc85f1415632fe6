package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController: its AlertParams are the texts and listeners of an alert dialog. */
public class AlertController {

    public static class AlertParams {
        public CharSequence message;
        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
    }
}
