/*
 * Inflates the photo-source dialog and finds its note text and three buttons in the constructor.
 * No missing-id check is made, so a view absent from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/** View binding of dialog_note, the photo-source dialog: camera, gallery, close. */
public final class NoteDialogBinding {

    public final View root;
    public final TextView noteText;
    public final ImageView cameraButton;
    public final ImageView galleryButton;
    public final ImageView closeButton;

    /**
     * Each cast throws ClassCastException if the view under that id is of a different widget type.
     */
    public NoteDialogBinding(View root) {
        this.root = root;
        this.noteText = (TextView) ViewBindings.findChildViewById(root, R.id.noteText);
        this.cameraButton = (ImageView) ViewBindings.findChildViewById(root, R.id.cameraButton);
        this.galleryButton = (ImageView) ViewBindings.findChildViewById(root, R.id.galleryButton);
        this.closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.closeButton);
    }

    public static NoteDialogBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root can be set as a dialog's content view.
        return new NoteDialogBinding(inflater.inflate(R.layout.dialog_note, null, false));
    }
}
