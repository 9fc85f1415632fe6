package d5;

import android.app.Activity;

/* Ad SDK stand-in: no ad is ever served here; loads fail through the app's own callbacks. */
public abstract class a_2 {
    public fullscreen.FullScreenCallback callback;

    /** show */
    public void c(Activity activity) {
        if (callback != null) {
            callback.onShown();
            callback.onDismissed();
        }
    }

    /** setFullScreenContentCallback */
    public void b(fullscreen.FullScreenCallback callback) {
        this.callback = callback;
    }
}
