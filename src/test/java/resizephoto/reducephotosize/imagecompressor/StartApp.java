/*
 * Starts SplashActivity with a launcher intent and advances the main looper by 3 seconds so its
 * hand-off runs. It then builds whatever activity the splash started, prints whether the splash is
 * finishing, and draws that screen's decor view into an ARGB_8888 bitmap saved as a PNG.
 */
package resizephoto.reducephotosize.imagecompressor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import resizephoto.reducephotosize.imagecompressor.activitys.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher would (README: mvn -q test -Dtest=StartApp): the splash screen,
 * its 3-second hand-off, then the screen it opened, saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing the looper clock by 3 seconds fires the splash's delayed start of the next
        // screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen's class is read from the started intent, so this works whatever activity
        // the splash chose.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // The new screen is built with the splash's own intent, so it receives the same extras.
        Activity shown = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("Splash finished: " + splash.isFinishing() + "; showing " + screen.getSimpleName());
        View decor = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the draw
        // call produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so a target folder must
        // already exist there.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }
}
