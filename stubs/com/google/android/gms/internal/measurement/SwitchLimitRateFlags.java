// Analytics stand-in: the interface of the SwitchLimitRateFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface SwitchLimitRateFlags {
}
