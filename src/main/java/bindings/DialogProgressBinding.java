/*
 * One class serves two roles: built from an inflated dialog_progress view it holds the root and
 * its progressText child; built with a context and kind it acts as a database listener that copies
 * the "notification" entry of the received map into the "photoapp" preferences as a string.
 */
package bindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBindings;

import java.util.HashMap;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.IndexedNode;
import resizephoto.reducephotosize.imagecompressor.R;

/**
 * View binding of dialog_progress; under the same name, kind 24 is the daily reminder's database
 * listener, which stores the remote "notification" switch in the "photoapp" preferences.
 */
public final class DialogProgressBinding implements ValueEventListener {

    public View root;

    public View progressText;

    public Object receiver;

    public Context context;

    public int kind;

    public DialogProgressBinding(View root) {
        this.root = root;
        this.progressText = ViewBindings.findChildViewById(root, R.id.progressText);
    }

    public DialogProgressBinding(Object receiver, Context context, int kind) {
        this.receiver = receiver;
        this.context = context;
        this.kind = kind;
    }

    public static DialogProgressBinding inflate(LayoutInflater inflater) {
        return new DialogProgressBinding(inflater.inflate(R.layout.dialog_progress, null, false));
    }

    @Override
    public final void onDataChange(binding.DialogProgressBinding snapshot) {
        IndexedNode node = (IndexedNode) snapshot.indexedNode;
        // An empty node leaves the stored value as it was.
        if (node.node.isEmpty()) {
            return;
        }
        // A missing key makes toString throw, and a value that is not a HashMap fails the cast;
        // both are swallowed, so the earlier stored value stays.
        try {
            String value = ((HashMap) node.node.getValue()).get("notification").toString();
            context.getSharedPreferences("photoapp", 0).edit().putString("notification_on_off", value).apply();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }
}
