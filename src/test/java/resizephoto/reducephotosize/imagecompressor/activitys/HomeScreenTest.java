/*
 * Robolectric checks of the home screen's menu, sharing, privacy page, exit path,
 * notification-permission gate, daily reminder and ad setup. Each test builds a fresh
 * MainActivity, but static flags on MainActivity outlive it, so setup clears them first. touch
 * sends only a press to the activity, which lets outside-touch handling run without any click.
 * next pops one intent from the started-activity queue, so each call consumes what it returns.
 * Permission tests first pop the request itself, then answer it through onRequestPermissionsResult
 * with the recorded request code.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.FirebaseDatabase;
import resizephoto.reducephotosize.imagecompressor.MyApplication;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.classes.DailyNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ActivityController<MainActivity> controller;

    private MainActivity home;

    @Before
    public void setUp() {
        // Static fields survive from one test to the next in the same process, so both are set
        // back before the activity is built.
        MainActivity.exitedByBack = false;
        MainActivity.pickerOpened = false;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
    }

    private void touch(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // Only ACTION_DOWN is sent, at the view's on-screen centre, so the activity sees a touch
        // at that spot but no click follows.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                rect.centerX(), rect.centerY(), 0);
        home.dispatchTouchEvent(event);
    }

    private Intent next() {
        // Each call removes the intent it returns from the queue, so calls must follow the order
        // in which activities were started; null means none is left.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void optionsPanelOpensOnMoreAndClosesOnATouchOutside() {
        View panel = home.findViewById(R.id.setting_layout);
        View more = home.findViewById(R.id.more_option);
        touch(more);
        // The touch alone does not open the panel; performClick runs the button's click listener.
        more.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A press on another view, outside the panel, is what hides it; no click is made, so the
        // compress action does not start.
        touch(home.findViewById(R.id.compress_photo));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        home.findViewById(R.id.share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=resizephoto.reducephotosize.imagecompressor"));
    }

    @Test
    public void privacyPolicyShowsTheBundledPageAndItsBackButtonReturns() {
        home.findViewById(R.id.Privacy).performClick();
        Intent intent = next();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        // Building the policy screen from the captured intent runs it as if the system had started
        // it.
        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        WebView web = policy.findViewById(R.id.privacypolicyweb);
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).getLastLoadedUrl());
        policy.findViewById(R.id.back_resize_photo).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void backWithoutTheRateDialogLeavesTheAppAndSkipsTheNextAppOpenAd() {
        // commit writes synchronously, so the flag is stored before back is pressed; with
        // never_show set, the back press is expected to finish the screen at once.
        home.getSharedPreferences("app_rater", 0).edit().putBoolean("never_show", true).commit();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertTrue(MainActivity.exitedByBack);
        controller.pause().stop();
        // Runs a second of delayed main-looper work after the stop and before the splash screen is
        // built.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertFalse("the next start consumed the flag", MainActivity.exitedByBack);
    }

    @Test
    public void menuActionsCarryOnOnlyAfterTheNotificationPermissionAnswer() {
        home.findViewById(R.id.my_files).performClick();
        // Requesting permissions starts a system activity with this action, so the request is what
        // the shadow records as the next started activity.
        assertEquals("nothing opens but the question", "android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked[0]);
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // 0 is PERMISSION_GRANTED; the grant on the line before makes any later permission check
        // agree with this answer.
        home.onRequestPermissionsResult(code, asked, new int[] {0});
        assertEquals(MyFilesActivity.class.getName(), next().getComponent().getClassName());

        // After the grant, the second menu action is expected to go straight on, marking compress
        // as chosen and showing a dialog.
        home.findViewById(R.id.compress_photo).performClick();
        assertTrue(home.compressSelected);
        assertFalse(home.resizeSelected);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deniedPermissionOffersTheAppSettings() {
        home.findViewById(R.id.resized_photo).performClick();
        // Drops the permission-request intent so the later next call returns the settings intent.
        next();
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        home.onRequestPermissionsResult(code, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {-1});
        assertFalse(home.resizeSelected);
        android.app.AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        alert.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The button's effect may be posted, so the looper is drained before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent settings = next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:resizephoto.reducephotosize.imagecompressor", settings.getDataString());
    }

    @Test
    public void dailyReminderPostsOnceAndFollowsTheRemoteSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new DailyNotification().onReceive(context, new Intent(context, DailyNotification.class));
        assertEquals(context.getString(R.string.app_name),
                shadowOf(manager).getNotification(105).extras.getString("android.title"));
        android.app.AlarmManager alarms = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        assertNotNull("the next reminder is set", shadowOf(alarms).getNextScheduledAlarm());
        // Clearing here means the later null check can only pass if the second receive posted
        // nothing.
        manager.cancelAll();

        HashMap<String, Object> value = new HashMap<>();
        value.put("notification", "off");
        // The assertion right after expects a database listener to have copied the remote value
        // into the photoapp preferences without any looper idling.
        FirebaseDatabase.getInstance().getReference().setValue(value);
        assertEquals("off", context.getSharedPreferences("photoapp", 0).getString("notification_on_off", "on"));
        new DailyNotification().onReceive(context, new Intent(context, DailyNotification.class));
        assertNull(shadowOf(manager).getNotification(105));
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    @Test
    public void adsNeverFillAndTheAppGoesOn() throws Exception {
        View container = home.findViewById(R.id.ad_view_container);
        assertTrue(((android.view.ViewGroup) container).getChildAt(0) instanceof AdView);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(splash.interstitialAd);
        MyApplication app = (MyApplication) home.getApplication();
        // Calls the application's start callback directly with no lifecycle owner, then idles so
        // any ad load it begins can run.
        app.onStart(null);
        ShadowLooper.idleMainLooper();
        assertFalse(app.appOpenAdManager.isAdAvailable());
        // get(0) throws if no service in this package handles the messaging-event action, so the
        // test fails in that case too.
        assertNotNull(home.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(home.getPackageName()), 0).get(0));
    }
}
