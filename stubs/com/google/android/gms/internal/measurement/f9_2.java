// Analytics stand-in: the i9_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface f9_2 {
}
