package appcompat;

import android.content.DialogInterface;

/** Stand-in for AppCompat's alert parameters: the texts and listeners of an alert dialog. */
public final class AlertParams {
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
