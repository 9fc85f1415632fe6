/*
 * Looks up every view of the resize screen's layout once, in the constructor, and keeps each one
 * in a public final field for the activity to use. inflate builds the view tree without a parent
 * and hands its root to the constructor. Each lookup goes through find, so the first missing id
 * stops construction with an exception and no half-filled binding is returned. A few fields carry
 * a name that differs from their view id, so a search by id may not find the field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import resizephoto.reducephotosize.imagecompressor.R;

/**
 * View binding of R.layout.activity_resize_photo, the resize screen. A missing view fails at
 * creation with its resource name, as the other screens' bindings do.
 */
public final class ActivityResizePhotoBinding {
    public final View root;
    public final ImageView backButton, switchModeButton, addPhotoButton, sizeArrow, unitArrow, ratioLockIcon,
            percentArrow, smallIcon, mediumIcon, largeIcon, cropIcon, flipIcon;
    public final TextView photoCountText, totalSizeText, resizeButton, unitText, unitPx, unitMm, unitCm, unitInch, sizeInput;
    public final LinearLayout sizeHeader, sizeOptions, unitSelector, unitLayout, percentRow, percentOptions;
    public final EditText widthInput, heightInput;
    public final RecyclerView recyclerView;
    /** The same count text under the name SelectionClickListener reads. */
    public final TextView selectedCountText;

    /**
     * Takes an already inflated root, so a caller that inflated the layout itself can bind it too;
     * each cast throws ClassCastException if the view under that id is of another widget type.
     */
    public ActivityResizePhotoBinding(View root) {
        this.root = root;
        backButton = (ImageView) find(root, R.id.backButton);
        switchModeButton = (ImageView) find(root, R.id.switchModeButton);
        addPhotoButton = (ImageView) find(root, R.id.addPhotoButton);
        photoCountText = (TextView) find(root, R.id.photoCountText);
        totalSizeText = (TextView) find(root, R.id.totalSizeText);
        // The field name differs from the id photoRecycler; the same holds for ratioLockIcon
        // (aspectIcon) and sizeInput (second_format).
        recyclerView = (RecyclerView) find(root, R.id.photoRecycler);
        resizeButton = (TextView) find(root, R.id.resizeButton);
        sizeHeader = (LinearLayout) find(root, R.id.sizeHeader);
        sizeArrow = (ImageView) find(root, R.id.sizeArrow);
        sizeOptions = (LinearLayout) find(root, R.id.sizeOptions);
        widthInput = (EditText) find(root, R.id.widthInput);
        heightInput = (EditText) find(root, R.id.heightInput);
        unitSelector = (LinearLayout) find(root, R.id.unitSelector);
        unitText = (TextView) find(root, R.id.unitText);
        unitArrow = (ImageView) find(root, R.id.unitArrow);
        unitLayout = (LinearLayout) find(root, R.id.unitLayout);
        unitPx = (TextView) find(root, R.id.unitPx);
        unitMm = (TextView) find(root, R.id.unitMm);
        unitCm = (TextView) find(root, R.id.unitCm);
        unitInch = (TextView) find(root, R.id.unitInch);
        ratioLockIcon = (ImageView) find(root, R.id.aspectIcon);
        percentRow = (LinearLayout) find(root, R.id.percentRow);
        percentArrow = (ImageView) find(root, R.id.percentArrow);
        percentOptions = (LinearLayout) find(root, R.id.percentOptions);
        smallIcon = (ImageView) find(root, R.id.smallIcon);
        mediumIcon = (ImageView) find(root, R.id.mediumIcon);
        largeIcon = (ImageView) find(root, R.id.largeIcon);
        cropIcon = (ImageView) find(root, R.id.cropIcon);
        flipIcon = (ImageView) find(root, R.id.flipIcon);
        // the middle entry of the FormatSwipeableLayout is the chosen output format
        sizeInput = (TextView) find(root, R.id.second_format);
        // Not a second lookup: both fields point at one TextView, so text set through either name
        // shows in the same view.
        selectedCountText = photoCountText;
    }

    public static ActivityResizePhotoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // caller must attach binding.root itself, for example through setContentView.
        return new ActivityResizePhotoBinding(inflater.inflate(R.layout.activity_resize_photo, null, false));
    }

    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // findChildViewById searches root's descendants; the message gives the id's full
            // resource name, such as package:id/widthInput, so the layout lacking it can be found.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
