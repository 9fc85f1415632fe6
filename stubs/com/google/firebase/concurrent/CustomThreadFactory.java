// Stand-in for Firebase's CustomThreadFactory: priority is the thread priority, policy the StrictMode policy.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public class CustomThreadFactory {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
