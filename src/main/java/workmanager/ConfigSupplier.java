/*
 * Carries one int, level, that picks which behaviour each method takes, so one class serves as a
 * ViewModel factory, a config value supplier, a condition and a level-filtered logger. getInstance
 * shares a single object built with level 3, while other callers construct their own with a chosen
 * level. getValue maps each level to one flag read from a flag supplier, create picks a ViewModel
 * by level, and test reads an EntryStatus in a way that depends on level. The logging methods
 * compare level against a fixed threshold per method, and showRatingDialog builds and styles a
 * RateDialog for MainActivity without showing it.
 */
package workmanager;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManagerImpl;

import com.google.android.gms.internal.measurement.Level14SwitchFlags;
import com.google.android.gms.internal.measurement.Level14SwitchFlagsImpl;
import com.google.android.gms.internal.measurement.Level14SwitchFlagsSupplier;
import com.google.android.gms.internal.measurement.Level25SwitchFlags;
import com.google.android.gms.internal.measurement.Level25SwitchFlagsImpl;
import com.google.android.gms.internal.measurement.Level25SwitchFlagsSupplier;
import com.google.android.gms.internal.measurement.Level3SwitchFlags;
import com.google.android.gms.internal.measurement.Level3SwitchFlagsImpl;
import com.google.android.gms.internal.measurement.Level3SwitchFlagsSupplier;
import com.google.android.gms.internal.measurement.SwitchLimitRateFlags;
import com.google.android.gms.internal.measurement.SwitchLimitRateFlagsImpl;
import com.google.android.gms.internal.measurement.SwitchLimitRateFlagsSupplier;
import com.google.android.gms.internal.measurement.ThreeSwitchFlags;
import com.google.android.gms.internal.measurement.ThreeSwitchFlagsImpl;
import com.google.android.gms.internal.measurement.ThreeSwitchFlagsSupplier;
import com.google.android.gms.internal.measurement.UploadConfigFlags;
import com.google.android.gms.internal.measurement.UploadConfigFlagsImpl;
import com.google.android.gms.internal.measurement.UploadConfigFlagsSupplier;

import supplier.ValueSupplier;

import java.util.Map;

import app.rating.RateDialog;
import resizephoto.reducephotosize.imagecompressor.R;
import resizephoto.reducephotosize.imagecompressor.activitys.MainActivity;

public final class ConfigSupplier 
implements ViewModelProvider.Factory, ValueSupplier, conditions.Condition {

    /**
     * Filled on first use by getInstance with a level-3 object; being public and non-final, it can
     * also be replaced by other code.
     */
    public static ConfigSupplier instance;
    // Selects the behaviour of each switch and is the minimum log level for the logging methods.
    public final int level;

    /**
     * Any int is accepted; values outside 0 to 28 reach the default branch of getValue and the
     * non-zero branches of create and test.
     */
    public ConfigSupplier(int level) {
        this.level = level;
    }
    /**
     * Accepts 0 through size inclusive, the positions where an element could be inserted; with
     * size 5, index 5 passes while 6 or -1 throws IndexOutOfBoundsException.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
    /**
     * Accepts 0 through size - 1, the positions of existing elements; with size 5, index 4 passes
     * but 5 throws, and with size 0 every index throws.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
    /**
     * The method lock and the inner block both lock ConfigSupplier.class, so the inner block
     * re-enters the same monitor and the null check and creation run under one lock, giving
     * concurrent callers the same shared object.
     */
    public static synchronized ConfigSupplier getInstance() {
        ConfigSupplier configSupplier;
        synchronized (ConfigSupplier.class) {
            if (instance == null) {
                // Level 3 lets all four logging methods write, since their thresholds 3, 4, 5 and
                // 6 are each at least 3.
                instance = new ConfigSupplier(3);
            }
            configSupplier = instance;
        }
        return configSupplier;
    }

    /**
     * Prefixes WM- and keeps at most the first 20 characters, so the tag is never longer than 23;
     * a 26-letter name keeps its first 20 letters, a 19-letter name stays whole, and a null name
     * throws NullPointerException.
     */
    public static String createTag(String name) {
        return "WM-" + (name.length() >= 20 ? name.substring(0, 20) : name);
    }

    /**
     * Each level reads one flag and boxes it as Boolean, Integer, Long, Double or String, so
     * callers must cast according to the level they built with; level 4 yields an Integer and
     * level 10 a Long.
     */
    @Override
    public final Object getValue() {
        // In every branch the supplier result is cast to the flag type and dereferenced with
        // getClass only for effect: SUPPLIER.get() runs, and a null or wrongly typed result throws
        // before the static flag field is read.
        switch (this.level) {
            case 0:
                {
                    ((ThreeSwitchFlagsImpl) (ThreeSwitchFlags) ThreeSwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) ThreeSwitchFlagsImpl.j.get()).booleanValue();
                }
            case 1:
                {
                    ((ThreeSwitchFlagsImpl) (ThreeSwitchFlags) ThreeSwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) ThreeSwitchFlagsImpl.c.get()).booleanValue();
                }
            case 2:
                {
                    ((ThreeSwitchFlagsImpl) (ThreeSwitchFlags) ThreeSwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) ThreeSwitchFlagsImpl.a.get()).booleanValue();
                }
            case 3:
                {
                    ((Level3SwitchFlagsImpl) (Level3SwitchFlags) Level3SwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) Level3SwitchFlagsImpl.a.get()).booleanValue();
                }
            case 4:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    // Narrowing the long keeps only its low 32 bits, so 4294967297 becomes 1 and
                    // 2147483648 becomes -2147483648; the other int branches narrow the same way.
                    return (int) ((Long) UploadConfigFlagsImpl.e0.get()).longValue();
                }
            case 5:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.d0.get()).longValue();
                }
            case 6:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.c0.get()).longValue();
                }
            case 7:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.p.get()).longValue();
                }
            case 8:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (String) UploadConfigFlagsImpl.l.get();
                }
            case 9:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (String) UploadConfigFlagsImpl.F.get();
                }
            case 10:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.b.get()).longValue();
                }
            case 11:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.H.get()).longValue();
                }
            case 12:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.K.get()).longValue();
                }
            case 13:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.I.get()).longValue();
                }
            case 14:
                {
                    ((Level14SwitchFlagsImpl) (Level14SwitchFlags) Level14SwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) Level14SwitchFlagsImpl.a.get()).booleanValue();
                }
            case 15:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.Z.get()).longValue();
                }
            case 16:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.y.get()).longValue();
                }
            case 17:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.x.get()).longValue();
                }
            case 18:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.N.get()).longValue();
                }
            case 19:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.Y.get()).longValue();
                }
            case 20:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.l0.get()).longValue();
                }
            case 21:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.h0.get()).longValue();
                }
            case 22:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) UploadConfigFlagsImpl.e.get()).longValue();
                }
            case 23:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.r.get()).longValue();
                }
            case 24:
                {
                    ((SwitchLimitRateFlagsImpl) (SwitchLimitRateFlags) SwitchLimitRateFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) SwitchLimitRateFlagsImpl.a.get()).booleanValue();
                }
            case 25:
                {
                    ((Level25SwitchFlagsImpl) (Level25SwitchFlags) Level25SwitchFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Boolean) Level25SwitchFlagsImpl.a.get()).booleanValue();
                }
            case 26:
                {
                    ((SwitchLimitRateFlagsImpl) (SwitchLimitRateFlags) SwitchLimitRateFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Long) SwitchLimitRateFlagsImpl.b.get()).longValue();
                }
            // The only Double branch; every other numeric branch is backed by a Long flag.
            case 27:
                {
                    ((SwitchLimitRateFlagsImpl) (SwitchLimitRateFlags) SwitchLimitRateFlagsSupplier.SUPPLIER.get()).getClass();
                    return ((Double) SwitchLimitRateFlagsImpl.c.get()).doubleValue();
                }
            case 28:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (String) UploadConfigFlagsImpl.g.get();
                }
            // Any level not matched above, negatives and anything above 28 included, lands here
            // and returns an int.
            default:
                {
                    ((UploadConfigFlagsImpl) (UploadConfigFlags) UploadConfigFlagsSupplier.SUPPLIER.get()).getClass();
                    return (int) ((Long) UploadConfigFlagsImpl.o.get()).longValue();
                }
        }
    }

    /**
     * Writes only when level is at most 3, the value of Log.DEBUG; only the first throwable is
     * passed to the log and any further ones are dropped.
     */
    public final void debug(String tag, String message, Throwable... throwables) {
        if (this.level <= 3) {
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    /**
     * The requested class is not consulted: level 0 yields a FragmentManagerViewModel constructed
     * with true and every other level a LoaderViewModel.
     */
    @Override
    public final ViewModel create(Class cls) {
        switch (this.level) {
            case 0:
                return new FragmentManagerViewModel(true);
            default:
                return new LoaderManagerImpl.LoaderViewModel();
        }
    }

    /**
     * How obj is read depends on level: level 0 expects a Map keyed by EntryKeys, level 1 expects
     * an EntryStatus, and any other level returns true without touching obj.
     */
    @Override
    public final boolean test(Object obj) {
        int selector = this.level;
        boolean enabled = false;
        if (selector != 0) {
            // For level 1 an obj of another type throws ClassCastException, and a null obj throws
            // NullPointerException when enabled is read.
            return selector != 1 ? true : ((entries.EntryStatus) obj).enabled;
        }
        entries.EntryStatus status = (entries.EntryStatus) ((Map) obj).get(entrykeys.EntryKeys.MAIN);
        // A Map with no MAIN entry, or a null value under it, leaves the result false.
        if (status != null) {
            enabled = status.enabled;
        }
        return enabled;
    }

    /**
     * Threshold 6, the value of Log.ERROR, so errors still print at levels 4 to 6 where debug
     * output is already filtered out.
     */
    public final void error(String tag, String message, Throwable... throwables) {
        if (this.level <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * Threshold 4: the shared level-3 instance logs info, but a level-5 instance does not.
     */
    public final void info(String tag, String message, Throwable... throwables) {
        if (this.level <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    /**
     * Each call creates a new RateDialog and loads the drawables again, so repeated calls give
     * separate dialogs; the caller decides when to show it.
     */
    public final RateDialog showRatingDialog(MainActivity activity) {
        RateDialog dialog = new RateDialog(activity, new actions.DialogAction(this, activity, 25));
        dialog.titleText.setText("Rate Us");
        dialog.messageText.setText("If you enjoy using this app,\nrate this app");
        dialog.feedbackText.setText("Thank you for feedback");
        TextView neverButton = dialog.neverButton;
        neverButton.setText("Never");
        TextView laterButton = dialog.laterButton;
        laterButton.setText("Later");
        TextView rateButton = dialog.rateButton;
        rateButton.setText("Rate Now");
        TextView closeButton = dialog.closeButton;
        closeButton.setText("Close");
        Resources resources = activity.getResources();
        // Reading the field loads the resource cache class.
        ThreadLocal cache = ResourcesCompat.tempTypedValue;
        // The rate and close buttons share this one Drawable object, as the later and never
        // buttons share the white one below.
        Drawable blueBackground = ResourcesCompat.getDrawable(resources, R.drawable.btn_blue, null);
        rateButton.setBackground(blueBackground);
        closeButton.setBackground(blueBackground);
        Drawable whiteBackground = ResourcesCompat.getDrawable(activity.getResources(), R.drawable.btn_white, null);
        laterButton.setBackground(whiteBackground);
        neverButton.setBackground(whiteBackground);
        // Primary and secondary colours are parsed from the same black value, so all four button
        // labels end up black.
        int primaryTextColor = Color.parseColor("#000000");
        rateButton.setTextColor(primaryTextColor);
        closeButton.setTextColor(primaryTextColor);
        // The never button is flagged off in the dialog and also set to GONE, so it takes no
        // layout space even though it was labelled and styled above.
        dialog.showNeverButton = false;
        neverButton.setVisibility(View.GONE);
        int secondaryTextColor = Color.parseColor("#000000");
        laterButton.setTextColor(secondaryTextColor);
        neverButton.setTextColor(secondaryTextColor);
        // 35dp converted to pixels
        int starSize = (int) (activity.getResources().getDisplayMetrics().densityDpi / 160.0F * 35.0F);
        com.willy.ratingbar.ScaleRatingBar ratingBar = dialog.ratingBar;
        // At 480 dpi this is 480 / 160 * 35 = 105 pixels; at 420 dpi it is 91.875, truncated to 91
        // by the int cast.
        ratingBar.setStarWidth(starSize);
        // Height repeats the width calculation, so the stars stay square.
        ratingBar.setStarHeight((int) (activity.getResources().getDisplayMetrics().densityDpi / 160.0F * 35.0F));
        return dialog;
    }

    public final void warning(String tag, String message, Throwable... throwables) {
        if (this.level <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }
}
