/*
 * Holds the result screen's views, found by the caller and handed to the constructor, which only
 * stores them; it does no lookup and no null check.
 */
package layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of activity_result. The root layout comes in twice, as rootView and as the sixth
 * argument; resultRecyclerView is displayReslutImages and txtnotresized the empty-list label.
 */
public final class ResultBinding {
    /**
     * The only reference to the root that is kept; the sixth constructor argument, rootLayout, is
     * not stored.
     */
    public final ConstraintLayout rootView;
    public final RelativeLayout adLayout;
    public final FrameLayout adContainer;
    public final ImageView backResult;
    /**
     * Typed as View, so the caller casts it to its list type before setting an adapter.
     */
    public final View resultRecyclerView;
    public final TextView resultText;
    public final View sizeLayout;
    public final View topbar;
    public final TextView totalOriginal;
    public final TextView totalResized;
    public final TextView txtnotresized;

    /**
     * Argument order differs from field order: rootLayout sits between resultRecyclerView and
     * resultText, so callers passing arguments by position must follow this list.
     */
    public ResultBinding(ConstraintLayout rootView, RelativeLayout adLayout, FrameLayout adContainer, ImageView backResult,
                         View resultRecyclerView, ConstraintLayout rootLayout, TextView resultText, View sizeLayout,
                         View topbar, TextView totalOriginal, TextView totalResized, TextView txtnotresized) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.adContainer = adContainer;
        this.backResult = backResult;
        this.resultRecyclerView = resultRecyclerView;
        this.resultText = resultText;
        this.sizeLayout = sizeLayout;
        this.topbar = topbar;
        this.totalOriginal = totalOriginal;
        this.totalResized = totalResized;
        this.txtnotresized = txtnotresized;
    }
}
