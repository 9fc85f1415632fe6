// Stand-in for the datatransport Logging: getTag gives the log tag for a name.
package com.google.android.datatransport.runtime.logging;

public final class Logging {
    public static String getTag(String tag) {
        return "TransportRuntime." + tag;
    }
}
