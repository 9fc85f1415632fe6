package app.task;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;

import app.backpress.OnBackPressedDispatcher;
import contract.LaunchContract;
import result.ActivityResultLauncher;

/**
 * Base of every screen: one back dispatcher per activity, which gets every back press, and
 * activity results delivered to the callbacks registered with registerForResult.
 */
public class BaseActivity extends compat.CompatActivity {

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

    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, LaunchContract contract) {
        resultCallbacks.add(callback);
        return new ActivityResultLauncher(this, resultCallbacks.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < resultCallbacks.size()) {
            resultCallbacks.get(requestCode).onActivityResult(new ActivityResult(resultCode, data));
        }
    }
}
