// Analytics stand-in: the p9_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface q9_2 {
}
