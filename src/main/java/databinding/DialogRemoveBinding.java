/*
 * Inflates the remove dialog and picks out its three buttons with plain findViewById, so a missing
 * id leaves the matching field null rather than failing.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import resizephoto.reducephotosize.imagecompressor.R;

/** Binding of the remove-photo confirm dialog (layout dialog_remove). */
public final class DialogRemoveBinding {

    public final LinearLayout root;
    public final ImageView okButton;
    public final ImageView cancelButton;
    public final ImageView closeButton;

    public DialogRemoveBinding(LinearLayout root, ImageView okButton, ImageView cancelButton, ImageView closeButton) {
        this.root = root;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
    }

    public static DialogRemoveBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_remove, null, false);
        // okButton is looked up under R.id.confirmButton; the cast of the root throws if the
        // layout's top view is not a LinearLayout.
        return new DialogRemoveBinding(root, root.findViewById(R.id.confirmButton), root.findViewById(R.id.cancelButton), root.findViewById(R.id.closeButton));
    }
}
