// Ads stand-in: the outcome of an ad request that gave a result.
package com.google.android.gms.internal.ads;

public class AdSuccessOutcome {
    public AdSuccessOutcome(int kind, ads.AdResult result) {
    }
}
