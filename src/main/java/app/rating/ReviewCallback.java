package app.rating;

import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.willy.ratingbar.OnRatingChangeListener;

// Mode 0 tracks the review info request; the other modes follow the review flow.
public final class ReviewCallback implements OnCompleteListener, OnFailureListener, OnRatingChangeListener, OnSuccessListener {

    public final int mode;
    public final RateDialog rateDialog;

    public ReviewCallback(RateDialog rateDialog, int mode) {
        this.mode = mode;
        this.rateDialog = rateDialog;
    }

    @Override
    public final void onComplete(Task task) {
        // Mode 0 only stores or clears the review info. Every other mode just forwards completion
        // to the optional callback.
        switch (this.mode) {
            case 0:
                RateDialog rateDialog = this.rateDialog;
                // If isSuccessful() is false, the field is left unchanged here. In mode 0,
                // onFailure() is what sets it to null.
                if (task.isSuccessful()) {
                    rateDialog.reviewInfo = (ReviewInfo) task.getResult();
                    return;
                }
                return;
            default:
                ReviewManager callback = this.rateDialog.callback;
                if (callback != null) {
                    callback.onReviewDone();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onRatingChange(com.willy.ratingbar.ScaleRatingBar ratingBar, float rating, boolean fromUser) {
        // Mode 1 is the rating bar's listener: the rate button reads the picked stars from here. A
        // pick by the user (not the star animation of show()) brings up Rate Now, Later and Never.
        this.rateDialog.rating = rating;
        if (fromUser) {
            this.rateDialog.rateNowLaterLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        ReviewManager callback = this.rateDialog.callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.mode) {
            case 0:
                // With reviewInfo null, the rate button skips the review flow and calls the
                // callback directly.
                this.rateDialog.reviewInfo = null;
                return;
            default:
                ReviewManager callback = this.rateDialog.callback;
                return;
        }
    }
}
