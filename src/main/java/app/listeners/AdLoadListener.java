package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import functions.FunctionAdapter;
import functions.ListenerFunction;

/**
 * The constructor argument is not stored, and onComplete() does nothing.
 */
public final class AdLoadListener implements OnCompleteListener, FunctionAdapter {
    public AdLoadListener() {
    }

    public AdLoadListener(ListenerFunction function) {
    }

    @Override
    public void onComplete(Task task) {
        // Intentionally empty.
    }
}
