package bindings;

import android.view.View;

/** View binding of activity_policy: the back button, the policy web view and the toolbar. */
public final class PolicyBinding {

    public final View root;
    public final View backButton;
    public final View webView;
    public final View toolBar;

    public PolicyBinding(View root, View backButton, View rootLayout, View webView, View toolBar, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.webView = webView;
        this.toolBar = toolBar;
    }
}
