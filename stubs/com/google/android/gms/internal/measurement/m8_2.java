// Analytics stand-in: the l8_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface m8_2 {
}
