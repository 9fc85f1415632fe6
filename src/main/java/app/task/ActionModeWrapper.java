package app.task;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionModeCallbackWrapperV9;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

/**
 * An action mode tied to its owner action bar. Most methods act only while the owner's actionMode
 * points at this instance.
 */
public final class ActionModeWrapper extends ActionMode implements MenuBuilder.Callback {
    public ActionMode.Callback callback;
    public final Context context;
    public final MenuBuilder menu;
    public final WindowDecorActionBar owner;
    public WeakReference customView;

    public ActionModeWrapper(WindowDecorActionBar window, Context context, ActionModeCallbackWrapperV9 callback) {
        super();
        this.owner = window;
        this.context = context;
        this.callback = callback;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        menuBuilder.callback = this;
    }

    @Override
    public final void finish() {
        WindowDecorActionBar window = this.owner;
        if (window.actionMode != this) {
            return;
        }
        // When hidden is set, the callback's onDestroyActionMode is not called here; the mode and
        // its callback are stored in deferredDestroyActionMode and deferredModeDestroyCallback
        // instead.
        if (window.hidden) {
            window.deferredDestroyActionMode = this;
            window.deferredModeDestroyCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // With the callback cleared, onMenuModeChange returns early and onMenuItemSelected returns
        // false for any later menu events.
        this.callback = null;
        window.animateToMode(false);
        ActionBarContextView actionBarContextView = window.contextView;
        if (actionBarContextView.close == null) {
            actionBarContextView.killMode();
        }
        window.overlayLayout.setHideOnContentScrollEnabled(window.hideOnContentScroll);
        // Cleared last, so the actionMode guard in this method and in invalidate() still matches
        // until the cleanup above has finished.
        window.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        menuBuilder.stopDispatchingItemsChanged();
        // Dispatching stops before the callback and starts again in finally, so the pair stays
        // balanced even if the callback throws.
        try {
            this.callback.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.owner.contextView.titleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.owner.contextView.setCustomView(view);
        // The view is held weakly, so this mode does not keep it alive; getCustomView() returns null once the
        // view has been collected.
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int n) {
        this.setSubtitle(this.owner.context.getResources().getString(n));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int n) {
        this.setTitle(this.owner.context.getResources().getString(n));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        if (this.callback == null) {
            return;
        }
        this.invalidate();
        ActionMenuPresenter presenter = this.owner.contextView.actionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionMode.Callback modeCallback = this.callback;
        if (modeCallback != null) {
            return modeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setTitleOptionalHint(boolean bl) {
        titleOptionalHint = bl;
        this.owner.contextView.setTitleOptional(bl);
    }
}
