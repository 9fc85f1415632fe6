package app.task;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import app.task.s0_2;
import app.task.y_2;

/**
 * An action mode tied to its owner window. Most methods act only while the owner's a0 points at
 * this instance.
 */
public final class ActionModeWrapper extends i.c_2 implements j.m_2 {
    public i.b_2 callback;
    public final Context context;
    public final j.o_2 menu;
    public final s0_2 owner;
    public WeakReference customView;

    public ActionModeWrapper(s0_2 window, Context context, y_2 callback) {
        super();
        this.owner = window;
        this.context = context;
        this.callback = callback;
        j.o_2 menuBuilder = new j.o_2(context);
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        menuBuilder.e = this;
    }

    @Override
    public final void a() {
        s0_2 window = this.owner;
        if (window.a0 != this) {
            return;
        }
        // When h0 is set, the callback's c is not called here; the mode and its callback are
        // stored in b0 and c0 instead.
        if (window.h0) {
            window.b0 = this;
            window.c0 = this.callback;
        } else {
            this.callback.c(this);
        }
        // With the callback cleared, n returns early and o returns false for any later menu
        // events.
        this.callback = null;
        window.c0(false);
        ActionBarContextView actionBarContextView = window.X;
        if (actionBarContextView.J == null) {
            actionBarContextView.e();
        }
        window.U.setHideOnContentScrollEnabled(window.m0);
        // Cleared last, so the a0 guard in this method and in g() still matches until the cleanup
        // above has finished.
        window.a0 = null;
    }

    @Override
    public final View b() {
        WeakReference weakReference = this.customView;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final j.o_2 c() {
        return this.menu;
    }

    @Override
    public final MenuInflater d() {
        return new i.j_2(this.context);
    }

    @Override
    public final CharSequence e() {
        return this.owner.X.getSubtitle();
    }

    @Override
    public final CharSequence f() {
        return this.owner.X.getTitle();
    }

    @Override
    public final void g() {
        if (this.owner.a0 != this) {
            return;
        }
        j.o_2 menuBuilder = this.menu;
        menuBuilder.w();
        // w is called before the callback and v in finally, so the pair stays balanced even if the
        // callback throws.
        try {
            this.callback.b(this, menuBuilder);
        } finally {
            menuBuilder.v();
        }
    }

    @Override
    public final boolean h() {
        return this.owner.X.R;
    }

    @Override
    public final void i(View view) {
        this.owner.X.setCustomView(view);
        // The view is held weakly, so this mode does not keep it alive; b() returns null once the
        // view has been collected.
        this.customView = new WeakReference(view);
    }

    @Override
    public final void j(int n) {
        this.k(this.owner.S.getResources().getString(n));
    }

    @Override
    public final void k(CharSequence charSequence) {
        this.owner.X.setSubtitle(charSequence);
    }

    @Override
    public final void l(int n) {
        this.m(this.owner.S.getResources().getString(n));
    }

    @Override
    public final void m(CharSequence charSequence) {
        this.owner.X.setTitle(charSequence);
    }

    @Override
    public final void n(j.o_2 menuBuilder) {
        if (this.callback == null) {
            return;
        }
        this.g();
        androidx.appcompat.widget.n_2 presenter = this.owner.X.C;
        if (presenter != null) {
            presenter.l();
        }
    }

    @Override
    public final boolean o(j.o_2 menuBuilder, MenuItem menuItem) {
        i.b_2 modeCallback = this.callback;
        if (modeCallback != null) {
            return modeCallback.a(this, menuItem);
        }
        return false;
    }

    @Override
    public final void p(boolean bl) {
        A = bl;
        this.owner.X.setTitleOptional(bl);
    }
}
