// Stand-in for the analytics job-service wrapper: delegate is its job delegate.
package com.google.android.gms.measurement.internal;

public class JobServiceWrapper {
    public Object delegate;
}
