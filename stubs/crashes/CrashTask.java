// Crash-report stand-in: no reports are written here.
package crashes;

public class CrashTask {
    public CrashTask(CrashController controller, long time, Throwable error, Thread thread, SettingsProvider source) {
    }
}
