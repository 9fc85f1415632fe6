// Ads stand-in: the settable future of an ad request.
package com.google.android.gms.internal.ads;

public class AdRequestFuture extends SettableAdFuture {
}
