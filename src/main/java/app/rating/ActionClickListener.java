/*
 * Handles two unrelated clicks, and the mode picks which one; target and data are cast to match
 * the mode. Mode 0 is the rate dialog's Rate button. It reads the stars picked in RateDialog and
 * mails feedback for fewer than five. For five stars it starts the Play in-app review flow with
 * the ReviewInfo the dialog prefetched, then closes the dialog through its close button. Any other
 * mode is a delete confirmation in PreviewActivity. It deletes the file at the given path and
 * drops that entry from the shared result lists when the preview came from results. It then
 * returns to the results or files screen.
 */
package app.rating;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewFlowResultReceiver;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewInfoImpl;
import com.google.android.play.core.review.ReviewManager;

import java.io.File;

import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.CompressPhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.MyFilesActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.PreviewActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResizePhotoActivity;
import resizephoto.reducephotosize.imagecompressor.activitys.ResultActivity;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the rate-dialog handler; every other value selects the delete handler.
     */
    public final int mode;
    /**
     * Cast to RateDialog in mode 0 and to PreviewActivity otherwise.
     */
    public final Object target;
    /**
     * In mode 0, the Context that launches the mail chooser and the review activity; the review
     * branch casts it to Activity. Otherwise, the path of the file to delete.
     */
    public final Object data;

    public ActionClickListener(Object target, int mode, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RateDialog rateDialog = (RateDialog) this.target;
                Context context = (Context) this.data;
                // Set by ReviewCallback.onRatingChange whenever the bar changes; it stays 0 if
                // nothing was picked, which takes the mail branch.
                float rating = rateDialog.rating;
                View closeButton = rateDialog.closeButton;
                if (rating < 5.0f) {
                    // Anything below five stars is sent as feedback by mail
                    closeButton.performClick();
                    // Clicking close first runs ButtonClickListener mode 2, so the dialog is
                    // dismissed and reset before the mail chooser opens; the recipient comes from
                    // the account_email_id string resource.
                    Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getResources().getString(R.string.account_email_id)));
                    context.startActivity(Intent.createChooser(intent, "Chooser Title"));
                } else {
                    rateDialog.ratingViewLayout.setVisibility(View.VISIBLE);
                    rateDialog.feedbackText.setVisibility(View.GONE);
                    rateDialog.rateNowLaterLayout.setVisibility(View.VISIBLE);
                    rateDialog.closeLayout.setVisibility(View.GONE);
                    ReviewInfo reviewInfo = rateDialog.reviewInfo;
                    // reviewInfo stays null until the constructor's prefetch succeeds and goes
                    // back to null on failure, so a missing value skips the Play flow and reports
                    // done straight away.
                    if (reviewInfo != null) {
                        ReviewManager reviewManager = rateDialog.reviewManager;
                        // The cast relies on the Context that show() passed in, which is the
                        // MainActivity.
                        Activity activity = (Activity) context;
                        ReviewInfoImpl reviewInfoImpl = (ReviewInfoImpl) reviewInfo;
                        Task task;
                        // The wrapper review activity is launched only when isNoOp is false.
                        if (reviewInfoImpl.isNoOp) {
                            // An already-completed task, so the listeners below still fire and
                            // report done at once.
                            task = Tasks.forResult(null);
                        } else {
                            Intent reviewIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                            reviewIntent.putExtra("confirmation_intent", reviewInfoImpl.pendingIntent);
                            // Copies the calling window's system UI visibility flags into the
                            // wrapper's intent.
                            reviewIntent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                            TaskCompletionSource taskSource = new TaskCompletionSource();
                            Handler handler = reviewManager.handler;
                            // The receiver completes taskSource on reviewManager's handler when
                            // the wrapper activity reports back; until then the task stays
                            // pending.
                            reviewIntent.putExtra("result_receiver", new ReviewFlowResultReceiver(handler, taskSource));
                            activity.startActivity(reviewIntent);
                            task = taskSource.getTask();
                        }
                        try {
                            // Mode 1's onComplete reports the flow as done through
                            // callback.onReviewDone(), whether the task succeeded or failed.
                            task.addOnCompleteListener(new ReviewCallback(rateDialog, 1));
                            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewCallback(rateDialog, 2));
                            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ReviewCallback(rateDialog, 3));
                        } catch (Exception e) {
                            // rate_count starts at 1 when unset, so the first failure here stores
                            // 2 and the second stores 3; from 3 up, show() skips automatic
                            // prompts.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("app_rater", 0);
                            sharedPreferences.edit().putInt("rate_count", sharedPreferences.getInt("rate_count", 1) + 1).apply();
                        }
                    } else {
                        ReviewManager callback = rateDialog.callback;
                        if (callback != null) {
                            callback.onReviewDone();
                        }
                    }
                    // Runs ButtonClickListener mode 2, which dismisses and resets the dialog; this
                    // happens right after the review activity is started, not when it finishes.
                    closeButton.performClick();
                }
                break;
            default:
                PreviewActivity previewActivity = (PreviewActivity) this.target;
                String path = (String) this.data;
                boolean wasPreviewOpen = PreviewActivity.isPreviewOpen;
                PreviewActivity.isPreviewOpen = true;
                previewActivity.deleteDialog.dismiss();
                // The lists and the screen change below follow whether or not the deletion
                // succeeded.
                new File(path).delete();
                Intent intent;
                // Only a preview opened from ResultActivity has entries in the shared lists to
                // remove; other previews go back to MyFilesActivity.
                if (ResultActivity.previewFromResults) {
                    try {
                        // These lists are indexed in parallel by the preview's position, so every
                        // removal uses the same index to keep them aligned. For example, deleting
                        // position 2 of four items shifts the old item 3 down to 2 in each list.
                        MyApplication.photoResolutions.remove(previewActivity.position);
                        MyApplication.originalBitmaps.remove(previewActivity.position);
                        MyApplication.photoNames.remove(previewActivity.position);
                        // isCompressMode picks the compress lists; otherwise the resize lists are
                        // used.
                        if (CompressPhotoActivity.isCompressMode) {
                            CompressPhotoActivity.originalSizes.remove(previewActivity.position);
                            CompressPhotoActivity.compressedSizeLabels.remove(previewActivity.position);
                        } else {
                            ResizePhotoActivity.resultResolutions.remove(previewActivity.position);
                            ResizePhotoActivity.resultSizes.remove(previewActivity.position);
                        }
                    } catch (Exception e) {
                    }
                    // Sits outside the try above, so it runs even if one of those removals threw.
                    if (CompressPhotoActivity.isCompressMode) {
                        CompressPhotoActivity.outputFiles.remove(previewActivity.position);
                    } else {
                        ResizePhotoActivity.resultFiles.remove(previewActivity.position);
                    }
                    intent = new Intent(previewActivity, ResultActivity.class);
                } else {
                    intent = new Intent(previewActivity, MyFilesActivity.class);
                }
                // The target screen starts before the preview finishes, and the toast uses the
                // finishing activity as its context.
                previewActivity.startActivity(intent);
                previewActivity.finish();
                Toast.makeText(previewActivity, "Deleted", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
