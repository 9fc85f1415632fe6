package androidx.activity.result;

/** Stand-in for androidx's ActivityResultCallback. */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
