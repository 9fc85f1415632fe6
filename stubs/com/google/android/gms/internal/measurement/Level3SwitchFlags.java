// Analytics stand-in: the interface of the Level3SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface Level3SwitchFlags {
}
