/*
 * Shows the privacy policy page bundled with the app in a WebView under a toolbar with a back
 * button. onCreate builds PolicyBinding by hand from the inflated layout, registers the back-press
 * callback, and then loads the asset page with JavaScript enabled.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.BackPressCallback;

import androidx.viewbinding.ViewBindings;

import app.task.BaseActivity;

import utils.StatusBarHelper;

import bindings.PolicyBinding;

import resizephoto.reducephotosize.imagecompressor.R;

public class PolicyActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public PolicyBinding binding;
    /**
     * Registered with the back-press dispatcher in onCreate.
     */
    public final BackPressCallback backCallback = new BackPressCallback(6,this,true);

    // Looks up a child view of the layout and fails with its resource name when it is missing.
    private static View findRequiredView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_policy, null, false);
        ImageView backButton = (ImageView) findRequiredView(root, R.id.back_resize_photo);
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        WebView policyWebView = (WebView) findRequiredView(root, R.id.privacypolicyweb);
        RelativeLayout toolBar = (RelativeLayout) findRequiredView(root, R.id.toolBar);
        // The root ConstraintLayout fills two of the constructor's slots, because the layout's
        // root view is passed as both.
        binding = new PolicyBinding(rootLayout, backButton, rootLayout, policyWebView, toolBar, 0);
        setContentView((ConstraintLayout) binding.root);
        StatusBarHelper.apply(this);
        // The back button's listener and the WebView setup come after this, so they act on views
        // that already belong to the content view. The page loads from the app's assets, not from
        // the network.
        getOnBackPressedDispatcher().addCallback(backCallback);

        ((ImageView) binding.backButton).setOnClickListener(new app.listeners.ToolbarBackClickListener(5,this));
        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).loadUrl("file:///android_asset/privacypolicy.html");
    }
}
