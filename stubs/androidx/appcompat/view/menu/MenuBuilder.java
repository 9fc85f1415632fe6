// Stand-in for appcompat MenuBuilder and its nested Callback: stopDispatchingItemsChanged and startDispatchingItemsChanged pause and resume item-change updates.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder {
    public int defaultShowAsAction;
    public Callback callback;
    public boolean paused;

    public MenuBuilder(Context context) {
    }

    public void stopDispatchingItemsChanged() {
        paused = true;
    }

    public void startDispatchingItemsChanged() {
        paused = false;
    }

    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);

        boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
    }
}
