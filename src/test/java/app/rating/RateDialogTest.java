/*
 * Exercises RateDialog on a real MainActivity with the "app_rater" preferences. It opens the
 * dialog from the rate menu or through ConfigSupplier(18).showRatingDialog, where show(home, true)
 * is the automatic prompt and show(home, false) the manual one. The helpers pick stars with
 * synthetic touches, tap only visible buttons and step animation frames. The tests check the
 * resulting intents, the dialog state and the preference counters. setUp drains already-started
 * activities so that each later getNextStartedActivity sees only what the dialog launched.
 */
package app.rating;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;
import workmanager.ConfigSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * One day in milliseconds, used to back-date the stored launch time past the one-day wait.
     */
    private static final long DAY = 86400000L;
    private MainActivity home;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        prefs = home.getSharedPreferences("app_rater", 0);
        // Empties the queue of activities started during setup, so an intent read later can only
        // come from the dialog.
        while (shadowOf(home).getNextStartedActivity() != null) {
        }
    }

    /**
     * Clicks the home screen's rate item and idles the looper so the dialog is shown, then returns
     * the newest dialog.
     */
    private Dialog openFromMenu() {
        home.findViewById(R.id.rate).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private void pickStars(Dialog dialog, int stars) {
        ScaleRatingBar bar = dialog.findViewById(R.id.ratingBar);
        // Aims at the middle of the chosen star's fifth of the bar: with a 500 px bar and 3 stars,
        // x = 100 * 2.5 = 250.
        float x = bar.getWidth() / 5f * (stars - 0.5f);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** A finger's tap: only a button that the user can see is tapped. */
    private static void tap(Dialog dialog, int id) {
        View button = dialog.findViewById(id);
        assertTrue(button.isShown());
        button.performClick();
    }

    /**
     * Steps the main looper in 16 ms slices, about one frame each, so animators driven by the
     * paused choreographer advance in frame-sized steps.
     */
    private void runFrames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The true argument makes this the automatic prompt; the boolean returned tells whether the
     * dialog was shown.
     */
    private boolean automaticShow() {
        return new ConfigSupplier(18).showRatingDialog(home).show(home, true);
    }

    @Test
    public void pickedStarsReachTheDialogsRating() {
        RateDialog rateDialog = new ConfigSupplier(18).showRatingDialog(home);
        rateDialog.show(home, false);
        ShadowLooper.idleMainLooper();
        pickStars(rateDialog.dialog, 3);
        assertEquals(3f, rateDialog.rating, 0f);
        assertEquals(3f, rateDialog.ratingBar.getRating(), 0f);
    }

    @Test
    public void starAnimationRunsTheBarUpAndDown() {
        // With the choreographer paused, animation frames advance only as runFrames idles the
        // looper.
        ShadowChoreographer.setPaused(true);
        RateDialog rateDialog = new ConfigSupplier(18).showRatingDialog(home);
        rateDialog.show(home, false);
        // After 720 ms the forward animation has filled all five stars, and the next 720 ms bring
        // the bar back to zero.
        runFrames(720);
        assertEquals(5f, rateDialog.ratingBar.getRating(), 0f);
        runFrames(720);
        assertEquals(0f, rateDialog.ratingBar.getRating(), 0f);
        runFrames(2000);
        // After a further 2 s neither animator is running, the bar stays empty and the
        // rate-now/later row is still hidden.
        assertFalse(rateDialog.forwardAnimator.isRunning() || rateDialog.reverseAnimator.isRunning());
        assertEquals(0f, rateDialog.ratingBar.getRating(), 0f);
        assertFalse(rateDialog.rateNowLaterLayout.isShown());
    }

    @Test
    public void rateNowBelowFiveStarsMailsTheFeedbackAddress() {
        Dialog dialog = openFromMenu();
        // Before any star is picked, the rate-now/later buttons are hidden.
        assertFalse(dialog.findViewById(R.id.rate_now_later).isShown());
        pickStars(dialog, 4);
        tap(dialog, R.id.btn_rate);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Below five stars, rate now sends a mailto intent to the feedback address, wrapped in a
        // chooser.
        assertEquals("mailto:" + home.getString(R.string.account_email_id), mail.getDataString());
        assertFalse(dialog.isShowing());
        // The default of 1 is used in the read, so this shows the count was not raised past 1 by a
        // feedback mail.
        assertEquals(1, prefs.getInt("rate_count", 1));
    }

    @Test
    public void rateNowAtFiveStarsFindsNoStoreReviewAndCountsThePrompt() {
        Dialog dialog = openFromMenu();
        pickStars(dialog, 5);
        tap(dialog, R.id.btn_rate);
        ShadowLooper.idleMainLooper();
        // At five stars no activity is started here, yet the prompt counter still goes from 1 to
        // 2.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(2, prefs.getInt("rate_count", 1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterIsRecordedOnlyForAutomaticPrompts() {
        Dialog dialog = openFromMenu();
        pickStars(dialog, 2);
        tap(dialog, R.id.btn_later);
        // Later on a dialog opened from the menu does not set later_click.
        assertFalse(prefs.getBoolean("later_click", false));
        // Back on the home screen brings up the rating dialog and does not finish the activity;
        // only later on that dialog records later_click.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        pickStars(dialog, 2);
        tap(dialog, R.id.btn_later);
        assertTrue(prefs.getBoolean("later_click", false));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelAndBackKeyCloseAndResetTheDialog() {
        Dialog dialog = openFromMenu();
        pickStars(dialog, 3);
        tap(dialog, R.id.cancel_btn);
        assertFalse(dialog.isShowing());
        assertEquals(0f, ((ScaleRatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
        dialog = openFromMenu();
        assertFalse(dialog.findViewById(R.id.rate_now_later).isShown());
        // A back key release on the dialog closes it the same way cancel does.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void automaticPromptWaitsADayAndStopsAtNeverOrThreeRatings() {
        // The first automatic prompt is shown, and an immediate second one is refused until a day
        // has passed.
        assertTrue(automaticShow());
        assertFalse(automaticShow());
        // Back-dates the launch time by one day plus a minute so the day wait no longer blocks the
        // prompt.
        prefs.edit().putLong("launch_date_time", System.currentTimeMillis() - DAY - 60000).commit();
        prefs.edit().putBoolean("never_show", true).commit();
        assertFalse(automaticShow());
        // never_show blocks only the automatic prompt; the manual show still succeeds.
        assertTrue(new ConfigSupplier(18).showRatingDialog(home).show(home, false));
        // A rate_count of 3 stops automatic prompts, while 2 still lets one through.
        prefs.edit().putBoolean("never_show", false).putInt("rate_count", 3).commit();
        assertFalse(automaticShow());
        prefs.edit().putInt("rate_count", 2).commit();
        assertTrue(automaticShow());
    }

    @Test
    public void laterSkipsFourAutomaticPrompts() {
        prefs.edit().putBoolean("later_click", true).commit();
        // With later_click set, four automatic prompts are skipped; the flag is then cleared and
        // later_count becomes 1, so the fifth prompt is shown.
        for (int i = 0; i < 4; i++) {
            assertFalse(automaticShow());
        }
        assertFalse(prefs.getBoolean("later_click", true));
        assertEquals(1, prefs.getInt("later_count", 0));
        assertTrue(automaticShow());
    }
}
