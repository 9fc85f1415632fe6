// Analytics stand-in: the q8_2 flag set interface.
package com.google.android.gms.internal.measurement;

public interface n8_2 {
}
