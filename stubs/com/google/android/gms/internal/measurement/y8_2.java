// Analytics stand-in: the x8_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface y8_2 {
}
