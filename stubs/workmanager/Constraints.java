// Stand-in for the WorkManager Constraints.
package workmanager;

import java.util.HashSet;

public class Constraints {
    public final ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    public boolean requiresBatteryNotLow;
    public boolean requiresCharging;
    public boolean requiresDeviceIdle;

    public static class ContentUriTriggers {
        public final HashSet triggers = new HashSet();
    }
}
