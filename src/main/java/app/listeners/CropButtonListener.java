/*
 * Marks one of six resolution image buttons in the crop activity's resolution dialog as selected
 * when it is clicked. Each listener is fixed to one mode when it is built. On a click it gives the
 * button for that mode its pressed drawable and the other five their unpressed drawables, so
 * exactly one button looks pressed afterwards. The selection is kept only in the ImageViews of the
 * binding, so when several listeners share one binding, the most recent click decides which button
 * shows as pressed.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import databinding.ResolutiondialoguelayoutBinding;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

public final class CropButtonListener implements View.OnClickListener {
    public final CropActivity activity;
    /**
     * Supplies the six ImageView fields. Every click rewrites all six images, so any drawable set
     * on them elsewhere is replaced on the next click.
     */
    public final ResolutiondialoguelayoutBinding buttons;
    /**
     * Chooses the branch in onClick, and it never changes after construction. For example, a
     * listener built with 2 always presses radio3resolutioncrop, and one built with 7 or -1 always
     * presses the free button.
     */
    public final int mode;

    /**
     * No argument is checked here. A null activity or binding only fails later, when the listener
     * is clicked.
     */
    public CropButtonListener(CropActivity activity, ResolutiondialoguelayoutBinding buttons, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.buttons = buttons;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are copied into locals, and only the locals are used below.
        int mode = this.mode;
        ResolutiondialoguelayoutBinding buttons = this.buttons;
        // Typed as Context because getDrawable is the only call made on it. Each click loads six
        // drawables by resource id and does not reuse earlier results.
        Context activity = this.activity;
        // Values 0 to 4 select radio1resolutioncrop through radio5resolutioncrop in order. Any
        // other value, including a negative one, falls to the default branch and selects
        // radiofreeresolutioncrop.
        switch (mode) {
            case 0:
                Bitmap cropBitmap = CropActivity.cropBitmap;
                // Dereferences the activity, so a null activity throws NullPointerException here,
                // before any ImageView is changed, and the previous selection stays on screen.
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_press));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                // Each case returns instead of breaking. Nothing follows the switch, so falling
                // through into the next case is the only thing that would change if a return were
                // removed, and that would leave the next mode's button pressed instead.
                return;
            case 1:
                Bitmap cropBitmap2 = CropActivity.cropBitmap;
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_press));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                return;
            // Same pattern as the other cases: only the third image gets a press drawable, and the
            // other five get their unpress variants.
            case 2:
                Bitmap cropBitmap3 = CropActivity.cropBitmap;
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_press));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                return;
            case 3:
                Bitmap cropBitmap4 = CropActivity.cropBitmap;
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_press));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                return;
            case 4:
                Bitmap cropBitmap5 = CropActivity.cropBitmap;
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_press));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_unpress));
                return;
            // This is the only path to the pressed free image. A new mode needs its own case above,
            // or it will select free.
            default:
                Bitmap cropBitmap6 = CropActivity.cropBitmap;
                // The same null dereference as in the other cases, so the free button is never
                // pressed when the activity is null.
                activity.getClass();
                ((ImageView) buttons.radio1resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.six_eight_unpress));
                ((ImageView) buttons.radio2resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.eight_six_unpress));
                ((ImageView) buttons.radio3resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.teneight_teneight_unpress));
                ((ImageView) buttons.radio4resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.twelvesix_1600_unpress));
                ((ImageView) buttons.radio5resolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.sixhu_1200_unpress));
                ((ImageView) buttons.radiofreeresolutioncrop).setImageDrawable(activity.getDrawable(R.drawable.free_press));
                return;
        }
    }
}
