package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx ProcessLifecycleOwner (renamed): ON_START when the first activity has
 * started, ON_STOP 700 ms after the last one stopped. z counts started, A resumed activities; B
 * and C say that pause and stop were sent.
 */
public final class f0_2 implements s, Application.ActivityLifecycleCallbacks {

    public static final f0_2 H = new f0_2();

    public int z;

    public int A;

    public boolean B = true;

    public boolean C = true;

    public final LifecycleRegistry E = new LifecycleRegistry(this);

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable delayedPauseRunnable = new app.backpress.DispatchRunnable(6, this);

    public Application application;

    /** One process has one Application; a new one (a new test) starts the counting afresh. */
    public final void attach(Application app) {
        if (application != app) {
            application = app;
            z = A = 0;
            B = C = true;
            E.observers.removeIf(observer -> observer != app);
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        z++;
        if (z == 1 && C) {
            E.B(m_2.ON_START);
            C = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        A++;
        if (A == 1) {
            if (B) {
                E.B(m_2.ON_RESUME);
                B = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        A--;
        if (A == 0) {
            handler.postDelayed(delayedPauseRunnable, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        z--;
        if (z == 0 && B) {
            E.B(m_2.ON_STOP);
            C = true;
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
