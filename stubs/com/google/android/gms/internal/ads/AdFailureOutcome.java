// Ads stand-in: the outcome of an ad request that failed.
package com.google.android.gms.internal.ads;

public class AdFailureOutcome {
    public AdFailureOutcome(String message, int code) {
    }
}
