// Stand-in for the analytics job-service wrapper: z is its job delegate.
package com.google.android.gms.internal.ads;

public class df0 {
    public Object z;
}
