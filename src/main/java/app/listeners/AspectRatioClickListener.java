package app.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.mb;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CropActivity;

/**
 * Click handler for five ratio buttons held in buttons. After a click, exactly one of buttons.e
 * through buttons.i shows its pressed drawable and the other four show their unpressed one.
 */
public final class AspectRatioClickListener implements View.OnClickListener
{
    public final int selector;
    public final mb buttons;
    public final CropActivity activity;

    /**
     * i becomes selector. Values 0 to 3 press buttons.e to buttons.h. Any other value, negative
     * ones included, falls to default and presses buttons.i.
     */
    public AspectRatioClickListener(CropActivity activity, mb buttons, int i)
    {
        this.selector = i;
        this.activity = activity;
        this.buttons = buttons;
    }

    /**
     * All five images are reset on every click, so the result does not depend on which button was
     * pressed before. Each field is cast to ImageView, so each must hold one or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onClick(View view)
    {
        int i = selector;
        mb buttons = this.buttons;
        CropActivity cropActivity = activity;
        // Highlights the pressed ratio button and resets the others
        switch (i)
        {
            case 0:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.e).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_press));
                ((ImageView) buttons.f).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.g).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.h).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.i).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            case 1:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.e).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.f).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_press));
                ((ImageView) buttons.g).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.h).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.i).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            case 2:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.e).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.f).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.g).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_press));
                ((ImageView) buttons.h).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.i).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            case 3:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;

                ((ImageView) buttons.e).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.f).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.g).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.h).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_press));
                ((ImageView) buttons.i).setImageDrawable(cropActivity.getDrawable(R.drawable.free_unpress));
                break;
            }
            // Reached for every selector outside 0 to 3; only this branch sets free_press.
            default:
            {
                Bitmap cropBitmap = CropActivity.cropBitmap;


                ((ImageView) buttons.e).setImageDrawable(cropActivity.getDrawable(R.drawable.t_tw_unpress));
                ((ImageView) buttons.f).setImageDrawable(cropActivity.getDrawable(R.drawable.tw_t_unpress));
                ((ImageView) buttons.g).setImageDrawable(cropActivity.getDrawable(R.drawable.s_n_unpress));
                ((ImageView) buttons.h).setImageDrawable(cropActivity.getDrawable(R.drawable.n_s_unpress));
                ((ImageView) buttons.i).setImageDrawable(cropActivity.getDrawable(R.drawable.free_press));
                break;
            }
        }
    }
}
