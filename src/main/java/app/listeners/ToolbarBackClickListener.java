package app.listeners;

import android.view.View;

import app.task.BaseActivity;

/**
 * The toolbar back buttons of the policy, result and compare screens (kinds 5, 6 and others): a
 * click is a back press through the screen's back dispatcher.
 */
public final class ToolbarBackClickListener implements View.OnClickListener {

    public final int kind;

    public final BaseActivity activity;

    public ToolbarBackClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
