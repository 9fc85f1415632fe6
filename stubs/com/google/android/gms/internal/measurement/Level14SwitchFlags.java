// Analytics stand-in: the interface of the Level14SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface Level14SwitchFlags {
}
