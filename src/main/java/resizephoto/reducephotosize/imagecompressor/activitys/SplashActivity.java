/*
 * Full-screen splash screen. It starts loading an interstitial ad, sets a daily-notification
 * alarm, and after three seconds posts a DispatchRunnable holding this activity. The only layout
 * check is that the animation view exists before the content is set.
 */
package resizephoto.reducephotosize.imagecompressor.activitys;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.task.BaseActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;

import app.backpress.DispatchRunnable;

import app.listeners.InterstitialLoadCallback;

import theme.ThemeHelper;

import utils.StatusBarHelper;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

import java.util.Calendar;

import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.classes.DailyNotification;

public class SplashActivity extends BaseActivity {


    public InterstitialAd interstitialAd;
    /**
     * Starting value for the system UI flag bits, which are OR-ed on top of it.
     */
    public static final int flagNone = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        if ((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView) == null) {
            String resourceName = view.getResources().getResourceName(R.id.animationView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView((ConstraintLayout) view);
        ThemeHelper.apply(this);
        StatusBarHelper.apply(this);

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The load runs asynchronously, and its result goes to the InterstitialLoadCallback built
        // with this activity.
        InterstitialAd.load(this, getString(R.string.full_id), adRequest, new InterstitialLoadCallback(this, 3));


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int uiOptions = flagNone;
        // Hides the navigation bar, and the sticky immersive flag lets a swipe show it only for a
        // moment.
        uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // Today's 9:30:00, with milliseconds left as the current ones. Adding a day always targets
        // tomorrow, so a launch at 08:00 skips today's 9:30 and a launch at 22:00 fires the next
        // morning.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        // Create an intent for the BroadcastReceiver
        Intent intent = new Intent(this, DailyNotification.class);
        // From API 31 on, a PendingIntent must state its mutability.
        int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0;
        // The same request code and intent make every launch reuse one PendingIntent, so the new
        // alarm replaces any earlier pending one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | immutableFlag);

        // Set a one-time alarm for the specified time on the next day
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + (24 * 60 * 60 * 1000), pendingIntent);

        // The no-argument Handler posts to the thread running onCreate, and the runnable fires
        // 3000 ms later.
        new Handler().postDelayed(new DispatchRunnable(20, this), 3000);

    }
}
