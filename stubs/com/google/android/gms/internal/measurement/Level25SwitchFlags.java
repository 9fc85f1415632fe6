// Analytics stand-in: the interface of the Level25SwitchFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface Level25SwitchFlags {
}
