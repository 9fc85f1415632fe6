/*
 * Unlike androidx, attaching sends no ON_CREATE, and the ON_RESUME sent from onActivityResumed
 * reaches no observer through this registry.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx ProcessLifecycleOwner: ON_START when the first activity has started,
 * ON_STOP 700 ms after the last one stopped.
 */
public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {

    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public int startedCounter;

    public int resumedCounter;

    public boolean pauseSent = true;

    public boolean stopSent = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable delayedPauseRunnable = new app.backpress.DispatchRunnable(6, this);

    public Application application;

    /** One process has one Application; a new one (a new test) starts the counting afresh. */
    public final void attach(Application app) {
        if (application != app) {
            application = app;
            startedCounter = resumedCounter = 0;
            pauseSent = stopSent = true;
            // Observers other than the new Application are dropped, which androidx, attached once
            // per process, never does.
            registry.observers.removeIf(observer -> observer != app);
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCounter--;
        if (resumedCounter == 0) {
            handler.postDelayed(delayedPauseRunnable, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCounter--;
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
