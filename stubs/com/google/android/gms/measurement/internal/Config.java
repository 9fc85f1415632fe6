// Analytics stand-in: the measurement config (type only).
package com.google.android.gms.measurement.internal;

public class Config {
}
