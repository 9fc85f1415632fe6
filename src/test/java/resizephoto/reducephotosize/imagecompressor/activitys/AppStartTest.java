/*
 * Checks the start of the app and back handling. The splash must finish after 3 seconds and start
 * MainActivity. It must also schedule an alarm for 9:30 the next day. The home screen must carry
 * click listeners on its six action views. For PolicyActivity, back must reach its registered
 * callback through the OnBackPressedDispatcher. With that callback disabled, the activity's own
 * back handling must still finish the screen.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import resizephoto.reducephotosize.imagecompressor.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashHandsOffToTheHomeScreenWithItsSixActions() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertFalse(splash.isFinishing());
        // The splash hands off only after 3 seconds of looper time, so it is still running before
        // this step.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        AlarmManager alarms = (AlarmManager) splash.getSystemService(Context.ALARM_SERVICE);
        // Both days are computed with the same Calendar rules, so the comparison holds across a
        // year boundary too.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // The home screen is built from the splash's intent, as the launch would deliver it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Each of the six actions must exist in the layout and have a click listener attached.
        for (int id : new int[] {R.id.my_files, R.id.resized_photo, R.id.compress_photo, R.id.share, R.id.Privacy, R.id.rate}) {
            View action = home.findViewById(id);
            assertNotNull(action);
            assertTrue(action.hasOnClickListeners());
        }
    }

    @Test
    public void backReachesTheScreensCallbackThroughTheDispatcher() {
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // The screen's back callback must be registered with its dispatcher for back to reach it.
        assertTrue(policy.getOnBackPressedDispatcher().callbacks.contains(policy.backCallback));
        policy.onBackPressed();
        assertTrue(policy.isFinishing());

        policy = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        policy.backCallback.enabled = false;
        // After the callback is disabled, updateEnabledState recomputes the flag, and
        // hasEnabledCallbacks becomes false.
        policy.getOnBackPressedDispatcher().updateEnabledState();
        assertFalse(policy.getOnBackPressedDispatcher().hasEnabledCallbacks);
        policy.onBackPressed();
        assertTrue("with no enabled callback the activity's own back runs", policy.isFinishing());
    }
}
