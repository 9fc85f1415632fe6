package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import j9.a_2;
import x0.w_2;

/**
 * The constructor argument is not stored, and onComplete() does nothing.
 */
public final class AdLoadListener implements OnCompleteListener, a_2 {
    public AdLoadListener() {
    }

    public AdLoadListener(w_2 function) {
    }

    @Override
    public void onComplete(Task task) {
        // Intentionally empty.
    }
}
