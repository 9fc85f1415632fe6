// Ads stand-in: a result outcome.
package com.google.android.gms.internal.ads;

public class f10 {
    public f10(int kind, ads.AdResult result) {
    }
}
