// Stand-in for Firebase's DelegatingScheduledFuture, the future of its delegating scheduled executor.
package com.google.firebase.concurrent;

import androidx.concurrent.futures.AbstractResolvableFuture;

public class DelegatingScheduledFuture extends AbstractResolvableFuture {

    /** The completer it hands out: future is the DelegatingScheduledFuture it completes. */
    public static class Completer {
        public Object future;
    }
}
