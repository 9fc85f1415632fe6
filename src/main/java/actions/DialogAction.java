package actions;

import android.content.SharedPreferences;

import com.google.android.play.core.review.ReviewManager;

import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

import workmanager.ConfigSupplier;

/**
 * The rate dialog's review callback (kind 25, from ConfigSupplier.showRatingDialog). RateDialog calls
 * onReviewDone() when a five-star rating finds no in-app review to show, and when the review flow
 * completes; either way the prompt counts as used, like the failure path in ActionClickListener, so
 * rate_count goes up by one.
 */
public final class DialogAction extends ReviewManager {
    public final ConfigSupplier supplier;
    public final MainActivity activity;
    public final int kind;

    public DialogAction(ConfigSupplier supplier, MainActivity activity, int kind) {
        this.supplier = supplier;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReviewDone() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("app_rater", 0);
        sharedPreferences.edit().putInt("rate_count", sharedPreferences.getInt("rate_count", 1) + 1).apply();
    }
}
