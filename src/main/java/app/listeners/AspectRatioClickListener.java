/*
 * Keeps the five ratio buttons of a crop dialog binding in a single-selection state. The selector
 * fixed at construction decides which button gets its pressed drawable, and onClick never reads
 * the clicked view. A listener built with selector 2 therefore always presses the third button,
 * whichever view it is attached to. Each click fetches fresh drawables through the CropActivity
 * and changes nothing else in the activity.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import databinding.RatiodialoguelayoutBinding;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

/**
 * Click handler for five ratio buttons held in buttons. After a click, exactly one of
 * buttons.radio1ratiocrop through buttons.radiofreeratiocrop shows its pressed drawable and the other four show their unpressed one.
 */
public final class AspectRatioClickListener implements View.OnClickListener
{
    /**
     * Fixed at construction and read only in onClick. For example, 4, 9 and -1 all reach the
     * default branch.
     */
    public final int selector;
    /**
     * onClick casts each of the five views to ImageView, so each must be an ImageView or a
     * ClassCastException is thrown on click.
     */
    public final RatiodialoguelayoutBinding buttons;
    /**
     * Used only as the Context that getDrawable resolves the drawable resources through.
     */
    public final CropActivity activity;

    /**
     * Values 0 to 3 press buttons.radio1ratiocrop to buttons.radio4ratiocrop. Any other value,
     * negative ones included, falls to default and presses buttons.radiofreeratiocrop.
     */
    public AspectRatioClickListener(CropActivity activity, RatiodialoguelayoutBinding buttons, int selector)
    {
        // Only stores its arguments, with no null checks, so a null binding or activity surfaces
        // as a NullPointerException on the first click.
        this.selector = selector;
        this.activity = activity;
        this.buttons = buttons;
    }

    /**
     * The view argument is ignored; the stored selector alone decides the result.
     */
    @Override
    public final void onClick(View view)
    {
        // The fields are only read, so repeated clicks on the same listener produce the same
        // drawables each time.
        int selector = this.selector;
        RatiodialoguelayoutBinding buttons = this.buttons;
        CropActivity cropActivity = activity;
        // Highlights the pressed ratio button and resets the others
        switch (selector)
        {
            // Selector 0 presses buttons.radio1ratiocrop and resets the other four.
            case 0:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.radio1ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_press));
                ((ImageView) buttons.radio2ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.radio3ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.radio4ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.radiofreeratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                // Without this break, control would fall into case 1 and overwrite these drawables
                // with case 1's.
                break;
            }
            // Selector 1 presses buttons.radio2ratiocrop. Like every branch, it writes all five
            // views, so the outcome never depends on which button was pressed before.
            case 1:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.radio1ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.radio2ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_press));
                ((ImageView) buttons.radio3ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.radio4ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.radiofreeratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            // Selector 2 presses buttons.radio3ratiocrop.
            case 2:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.radio1ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.radio2ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.radio3ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_press));
                ((ImageView) buttons.radio4ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.radiofreeratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            // Selector 3 presses buttons.radio4ratiocrop.
            case 3:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.radio1ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.radio2ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.radio3ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.radio4ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_press));
                ((ImageView) buttons.radiofreeratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            // Reached by every selector outside 0 to 3, for example 5 or -2.
            default:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;


                ((ImageView) buttons.radio1ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.radio2ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.radio3ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.radio4ratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.radiofreeratiocrop).setImageDrawable(cropActivity.getDrawable(R.drawable.free_press));
                // As the last branch, this break changes no behaviour; it only keeps the branches
                // uniform.
                break;
            }
        }
    }
}
