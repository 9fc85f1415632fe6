package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_result: a root, b adLayout, c ad_view_container, d back_result,
 * e displayReslutImages, f root, g result_text, h sizeLayout, i topbar, j total_size_original,
 * k total_size_resized, l txtnotresized; ResultActivity reads the named fields.
 */
public final class ResultBinding {
    public final View a, b, c, d, e, f, g, h, i, j, k, l;
    public final ConstraintLayout rootView;
    public final RelativeLayout adLayout;
    public final FrameLayout adContainer;
    public final ImageView backResult;
    public final TextView resultText;
    public final TextView totalOriginal;
    public final TextView totalResized;

    public ResultBinding(ConstraintLayout a, RelativeLayout b, FrameLayout c, ImageView d, View e, ConstraintLayout f,
                         TextView g, View h, View i, TextView j, TextView k, TextView l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.rootView = a;
        this.adLayout = b;
        this.adContainer = c;
        this.backResult = d;
        this.resultText = g;
        this.totalOriginal = j;
        this.totalResized = k;
    }
}
