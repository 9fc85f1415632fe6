// Stand-in for the datatransport TransportImpl.
package com.google.android.datatransport.runtime;

public class TransportImpl {
    public TransportContext transportContext = new TransportContext();
}
