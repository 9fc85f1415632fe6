// Stand-in for the Crashlytics ReportQueue, whose transport ForcedSender flushes.
package com.google.firebase.crashlytics.internal.send;

import com.google.android.datatransport.runtime.TransportImpl;

public class ReportQueue {
    public TransportImpl transport;
}
