// Analytics stand-in: the u9_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface r9_2 {
}
