// Analytics stand-in: DMA consent settings with their source.
package com.google.android.gms.measurement.internal;

public class ConsentSettings {
    public Integer source;
    public String encoded;
}
