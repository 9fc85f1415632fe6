// Ads stand-in: a settable ads future; setOutcome records the outcome.
package com.google.android.gms.internal.ads;

public class SettableAdFuture {
    public Object outcome;

    public void setOutcome(Object outcome) {
        this.outcome = outcome;
    }
}
