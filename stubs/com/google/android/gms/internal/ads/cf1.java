// Ads stand-in: a settable ads future; n1 records the outcome.
package com.google.android.gms.internal.ads;

public class cf1 {
    public Object outcome;

    public void n1(Object outcome) {
        this.outcome = outcome;
    }
}
