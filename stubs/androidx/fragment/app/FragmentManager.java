package androidx.fragment.app;

/**
 * Stand-in for androidx FragmentManager, which back kind 0 hands a press to. The app has no
 * fragments: execPendingActions has no pending transactions to run, the back stack is empty
 * (onBackPressedCallback.enabled false, popBackStackImmediate pops nothing), and
 * onBackPressedDispatcher is where the press would be passed on.
 */
public class FragmentManager {

    public static final class BackState {
        public boolean enabled;
    }

    public static final class PassOn {
        public final void onBackPressed() {
        }
    }

    public final BackState onBackPressedCallback = new BackState();

    public final PassOn onBackPressedDispatcher = new PassOn();

    public final void execPendingActions(boolean allowStateLoss) {
    }

    public final boolean popBackStackImmediate() {
        return false;
    }
}
