// Analytics stand-in: the interface of the UploadConfigFlagsImpl flag set.
package com.google.android.gms.internal.measurement;

public interface UploadConfigFlags {
}
