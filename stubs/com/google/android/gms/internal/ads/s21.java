// Stand-in for an ads future callback.
package com.google.android.gms.internal.ads;

public interface s21 {
    void C(Throwable error);

    void c(Object result);
}
