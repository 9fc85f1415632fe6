// Ads stand-in: a failure outcome.
package com.google.android.gms.internal.ads;

public class x60 {
    public x60(String message, int code) {
    }
}
