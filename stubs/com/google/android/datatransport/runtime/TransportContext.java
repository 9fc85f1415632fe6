// Stand-in for the datatransport TransportContext.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * withPriority here builds a context holding only the priority, while the library's copy also
 * keeps the backend name and extras.
 */
public class TransportContext {
    public Priority priority;

    public TransportContext withPriority(Priority priority) {
        TransportContext context = new TransportContext();
        context.priority = priority;
        return context;
    }
}
