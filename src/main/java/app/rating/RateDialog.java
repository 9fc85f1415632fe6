/*
 * Builds the rate-us dialog once per RateDialog and prefetches Play review info; show() then uses
 * app_rater preferences to decide whether a prompt may appear. The constructor inflates the layout
 * and keeps its views in public fields. It also starts a review-info request whose ReviewCallback
 * mode-0 listeners fill or clear reviewInfo. show() starts the star animation, applies the never,
 * daily, later and rate-count limits to automatic calls, wires fresh listeners to each button and
 * shows the dialog. The listener classes read and write this object's public fields, so the
 * dialog's state lives here and they all share it.
 */
package app.rating;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.ReviewInfoRequest;
import com.google.android.play.core.review.internal.ServiceCall;
import com.google.android.play.core.review.internal.StoreServiceConnection;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Objects;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;


public final class RateDialog {
    /**
     * Last value reported by the rating bar; the Rate button reads it to choose between mail and
     * the review flow.
     */
    public float rating = 0.0f;
    /**
     * Null until the constructor's prefetch succeeds; a null value makes the Rate button skip the
     * Play flow.
     */
    public ReviewInfo reviewInfo = null;
    /**
     * Lets RatingAnimatorListener restart the forward animation once per show; that restart clears
     * it, and closing the dialog sets it again.
     */
    public boolean shouldRestartAnimation = true;
    /**
     * Lets automatic prompts show the Never button; manual prompts always hide it.
     */
    public boolean showNeverButton = true;
    /**
     * Called through onReviewDone() when the review flow finishes or is skipped; it may be null,
     * and each call site checks for that.
     */
    public final ReviewManager callback;
    /**
     * Replaced by the activity passed to each show() call.
     */
    public Context context;
    public final Dialog dialog;
    public final ScaleRatingBar ratingBar;
    public final ConstraintLayout rateNowLaterLayout;
    public final TextView rateButton;
    public final LinearLayout ratingViewLayout;
    public final TextView neverButton;
    public final TextView laterButton;
    public final LinearLayout closeLayout;
    public final TextView closeButton;
    public final ImageView cancelButton;
    public final TextView feedbackText;
    public final TextView titleText;
    public final TextView messageText;
    public final SharedPreferences prefs;
    /**
     * Every write through this editor is applied right away with apply().
     */
    public final SharedPreferences.Editor prefsEditor;
    /**
     * Both animators are created anew by each show() and at the end of each forward run; they are
     * kept so the back key can cancel them.
     */
    public ValueAnimator forwardAnimator;
    public ValueAnimator reverseAnimator;
    /**
     * Wraps the Play review service; its handler receives the review flow's result.
     */
    public ReviewManager reviewManager;

    public RateDialog(MainActivity mainActivity, ReviewManager callback) {
        this.context = mainActivity;
        this.callback = callback;
        // app_rater holds never_show, launch_date_time, later_click, later_count and rate_count,
        // which show() and the button listeners read and write.
        SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_rater", 0);
        this.prefs = sharedPreferences;
        this.prefsEditor = sharedPreferences.edit();
        Dialog dialog = new Dialog(mainActivity, R.style.DialogTheme);
        this.dialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // Fails fast if the dialog has no window, since the background and later the dim amount
        // are set on it.
        Objects.requireNonNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.rate_us_dialog);
        this.titleText = (TextView) dialog.findViewById(R.id.txt_title);
        this.messageText = (TextView) dialog.findViewById(R.id.txt_msg);
        this.ratingBar = (ScaleRatingBar) dialog.findViewById(R.id.ratingBar);
        this.feedbackText = (TextView) dialog.findViewById(R.id.txt_feedback);
        this.rateNowLaterLayout = (ConstraintLayout) dialog.findViewById(R.id.rate_now_later);
        this.ratingViewLayout = (LinearLayout) dialog.findViewById(R.id.rating_view_lin);
        this.neverButton = (TextView) dialog.findViewById(R.id.btn_never);
        this.laterButton = (TextView) dialog.findViewById(R.id.btn_later);
        this.rateButton = (TextView) dialog.findViewById(R.id.btn_rate);
        this.closeLayout = (LinearLayout) dialog.findViewById(R.id.close);
        this.closeButton = (TextView) dialog.findViewById(R.id.btn_close);
        this.cancelButton = (ImageView) dialog.findViewById(R.id.cancel_btn);
        Context context = this.context;
        Context applicationContext = context.getApplicationContext();
        // The review service gets the application context where there is one and falls back to the
        // activity.
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Request the review info up front so the review flow can start right after rating
        this.reviewManager = new ReviewManager(new ReviewService(context));
        ReviewService reviewService = this.reviewManager.service;
        PlayCoreLogger logger = ReviewService.logger;
        logger.debug("requestInAppReview (%s)", new Object[]{reviewService.packageName});
        StoreServiceConnection connection = reviewService.connection;
        Task task;
        // Without a connection nothing is posted. The task comes from Tasks.forException, and the
        // log line only appears if PlayCore error logging is enabled.
        if (connection == null) {
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", new Object[0]));
            }
            task = Tasks.forException(new ReviewException());
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The call is posted to the connection's handler, and the task completes once that
            // call completes taskSource with the ReviewInfo or an error.
            ReviewInfoRequest requestTask = new ReviewInfoRequest(reviewService, taskSource, taskSource);
            ServiceCall serviceRequest = new ServiceCall(connection, taskSource, taskSource, requestTask);
            connection.getHandler().post(serviceRequest);
            task = taskSource.getTask();
        }
        // Mode 0 stores the result on success and sets reviewInfo to null on failure.
        task.addOnCompleteListener(new ReviewCallback(this, 0));
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ReviewCallback(this, 0));
    }

    public final boolean show(MainActivity mainActivity, boolean isAutomatic) {
        this.context = mainActivity;
        // Built before the checks below, so the animation and touch listener are set up even when
        // show() returns false. ofInt(0, 5) over 700 ms sweeps the stars up, and
        // RatingAnimatorListener mode 1 follows with the reverse run.
        this.forwardAnimator = ValueAnimator.ofInt(0, 5);
        this.forwardAnimator.setDuration(700L);
        this.forwardAnimator.addUpdateListener(new RatingAnimatorUpdateListener(2, this));
        this.forwardAnimator.addListener(new RatingAnimatorListener(1, this));
        this.forwardAnimator.start();
        this.ratingBar.setOnTouchListener(new RatingBarTouchListener(1, this));
        SharedPreferences sharedPreferences = this.prefs;
        // never_show blocks only automatic prompts; with isAutomatic false, every check here
        // passes and the dialog always opens.
        if (sharedPreferences.getBoolean("never_show", false) && isAutomatic) {
            return false;
        }
        // Prompt automatically at most once a day
        if (System.currentTimeMillis() <= sharedPreferences.getLong("launch_date_time", 0L) + 86400000 && isAutomatic) {
            return false;
        }
        boolean laterClicked = sharedPreferences.getBoolean("later_click", false);
        int laterCount = sharedPreferences.getInt("later_count", 1);
        if (laterClicked && isAutomatic) {
            // After "Later", skip automatic prompts until the count reaches five
            this.prefsEditor.putInt("later_count", laterCount + 1).apply();
            if (laterCount + 1 == 5) {
                this.prefsEditor.putBoolean("later_click", false).apply();
                this.prefsEditor.putInt("later_count", 1).apply();
            }
            return false;
        } else if (sharedPreferences.getInt("rate_count", 1) >= 3 && isAutomatic) {
            return false;
        } else {
            if (isAutomatic) {
                this.prefsEditor.putLong("launch_date_time", System.currentTimeMillis()).apply();
            }
            boolean showNever = this.showNeverButton;
            TextView neverButton = this.neverButton;
            // Automatic prompts show Never only when showNeverButton is set, and otherwise leave
            // its visibility as it was; manual prompts always hide it.
            if (isAutomatic) {
                if (showNever) {
                    neverButton.setVisibility(View.VISIBLE);
                }
            } else {
                neverButton.setVisibility(View.GONE);
            }
            // Listeners are rebuilt on every show() because LaterClickListener keeps isAutomatic
            // and the Rate button keeps this call's activity.
            this.ratingBar.setOnRatingChangeListener(new ReviewCallback(this, 1));
            this.rateButton.setOnClickListener(new ActionClickListener(this, 0, mainActivity));
            this.laterButton.setOnClickListener(new LaterClickListener(this, isAutomatic));
            neverButton.setOnClickListener(new ButtonClickListener(this, 0));
            this.cancelButton.setOnClickListener(new ButtonClickListener(this, 1));
            this.closeButton.setOnClickListener(new ButtonClickListener(this, 2));
            this.dialog.setOnKeyListener(new DismissKeyListener(this));
            Window window = this.dialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Dims the activity behind the dialog almost completely.
            attributes.dimAmount = 0.98f;
            this.dialog.getWindow().setAttributes(attributes);
            this.dialog.show();
            return true;
        }
    }
}
