// Analytics stand-in: the interface of the ThreeSwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface ThreeSwitchFlags {
}
