// Analytics stand-in for the gms Clock (type only: callers read the wall clock themselves).
package com.google.android.gms.common.util;

public interface Clock {
}
