package compat;

import android.app.Activity;

/** The activity type that the ad callbacks keep; every screen is one through BaseActivity. */
public class CompatActivity extends Activity {
}
