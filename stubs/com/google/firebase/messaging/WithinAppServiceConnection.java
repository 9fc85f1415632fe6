// Stand-in for the cloud-messaging WithinAppServiceConnection and its BindRequest.
package com.google.firebase.messaging;

import android.content.Intent;

public class WithinAppServiceConnection {

    /** A service bind request: intent is the intent, taskCompletionSource its completion source. */
    public static class BindRequest {
        public Intent intent;
        public com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource;
    }
}
