package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import appcompat.AlertParams;

/** Stand-in for AppCompat's AlertDialog.Builder: builds the platform alert from its params. */
public final class AlertBuilder {
    public final Context context;
    public final Object params = new AlertParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public Dialog create() {
        AlertParams p = (AlertParams) params;
        return new AlertDialog.Builder(context)
                .setMessage(p.message)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }
}
