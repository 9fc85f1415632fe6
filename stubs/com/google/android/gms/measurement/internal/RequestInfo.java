// Analytics stand-in: request details (type only).
package com.google.android.gms.measurement.internal;

public class RequestInfo {
}
