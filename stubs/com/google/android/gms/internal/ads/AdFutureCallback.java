// Stand-in for an ads future callback: onSuccess gets the result, onFailure the error.
package com.google.android.gms.internal.ads;

public interface AdFutureCallback {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
