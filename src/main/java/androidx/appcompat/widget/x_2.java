package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/**
 * View binding of the confirm dialog dialog_confirm: a root, b closeButton, c messageText,
 * d titleText (the confirm label), e cancelButton, f confirmButton. Some callers read c as
 * messageView, b as closeButton, e as cancelButton and f as deleteButton.
 */
public final class x_2 {
    public final View a, b, c, d, e, f;
    public final View messageView;
    public final View closeButton;
    public final View cancelButton;
    public final View deleteButton;

    public x_2(View a, View b, View c, View d, View e, View f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.messageView = c;
        this.closeButton = b;
        this.cancelButton = e;
        this.deleteButton = f;
    }

    public static x_2 e(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_confirm, null, false);
        int[] ids = {R.id.closeButton, R.id.messageText, R.id.titleText, R.id.cancelButton, R.id.confirmButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new x_2(root, views[0], views[1], views[2], views[3], views[4]);
    }
}
