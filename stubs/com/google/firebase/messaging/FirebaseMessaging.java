// Stand-in for Firebase Cloud Messaging: no messaging service here, so the token task fails with SERVICE_NOT_AVAILABLE.
package com.google.firebase.messaging;

import java.io.IOException;

import app.task.SwitchRunnable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseMessaging {
    public static Store store;
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task getToken() {
        TaskCompletionSource source = new TaskCompletionSource();
        new SwitchRunnable(this, 13, source).run();
        return source.getTask();
    }

    /**
     * Always throws here, where the library returns the stored or newly fetched token.
     */
    public String blockingGetToken() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
