// Stand-in for the datatransport Uploader: no upload service here, the request is dropped.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

public class Uploader {
    public void logAndUpdateState(TransportContext transportContext, int attemptNumber) {
    }
}
