// Stand-in for the WorkManager Constraints.
package androidx.work;

/**
 * Has no network-type or storage-not-low requirement, unlike androidx.
 */
public class Constraints {
    public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;
}
