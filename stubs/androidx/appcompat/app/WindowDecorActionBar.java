// Stand-in for appcompat WindowDecorActionBar, the action bar owning the action mode: while hidden is set, a finishing mode defers its destroy callback.
package androidx.appcompat.app;

import android.content.Context;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

public class WindowDecorActionBar {
    public ActionMode actionMode;
    public ActionMode deferredDestroyActionMode;
    public ActionMode.Callback deferredModeDestroyCallback;
    public boolean hidden;
    public boolean hideOnContentScroll;
    public ActionBarContextView contextView;
    public ActionBarOverlayLayout overlayLayout;
    public Context context;

    public void animateToMode(boolean toActionMode) {
    }
}
