// Crash-report stand-in: the crash-handling step the controller queues on its common worker; no reports are written here.
package crashes;

import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public class CrashTask {
    public CrashTask(CrashlyticsController controller, long time, Throwable error, Thread thread, SettingsProvider settingsProvider) {
    }
}
