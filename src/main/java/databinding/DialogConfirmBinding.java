/*
 * Inflates the confirm dialog's layout, checks that each of its five required views exists, and
 * keeps them as plain View fields that callers cast to the widget they need.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/** View binding of the confirm dialog dialog_confirm; titleText is the confirm label. */
public final class DialogConfirmBinding {
    public final View root, closeButton, messageText, titleText, cancelButton, confirmButton;

    public DialogConfirmBinding(View root, View closeButton, View messageText, View titleText, View cancelButton,
            View confirmButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    public static DialogConfirmBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_confirm, null, false);
        // The order of ids must match the constructor's parameter order, since views[i] is passed
        // by position in the return below.
        int[] ids = {R.id.closeButton, R.id.messageText, R.id.titleText, R.id.cancelButton, R.id.confirmButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first missing id throws at once, named by its resource name, so a binding is
            // never built with a null view.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new DialogConfirmBinding(root, views[0], views[1], views[2], views[3], views[4]);
    }
}
