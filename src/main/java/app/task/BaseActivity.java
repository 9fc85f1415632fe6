/*
 * Gives every screen one back dispatcher, to which the back press is forwarded, and a list of
 * result callbacks looked up by index: registerForResult appends one and returns a launcher
 * holding its index, and onActivityResult uses the request code as that index.
 */
package app.task;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.ArrayList;

import app.backpress.OnBackPressedDispatcher;

/**
 * Base of every screen: one back dispatcher per activity, which gets every back press, and
 * activity results delivered to the callbacks registered with registerForResult.
 */
public class BaseActivity extends compat.CompatActivity {

    /**
     * The fallback is the superclass back press, not the override below; the override forwards to
     * the dispatcher, so reaching it from there would loop.
     */
    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(BaseActivity.super::onBackPressed);

    public final ArrayList<ActivityResultCallback> resultCallbacks = new ArrayList<>();

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    public final OnBackPressedDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, StartActivityForResult contract) {
        resultCallbacks.add(callback);
        // The first callback gets index 0, the second 1, and so on.
        return new ActivityResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A code with no matching index, such as -1, is passed to super only.
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
