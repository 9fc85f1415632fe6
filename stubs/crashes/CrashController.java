// Crash-report stand-in: the controller and its workers.
package crashes;

import workers.SerialWorker;

public class CrashController {
    public final Workers workers = new Workers();

    public static class Workers {
        public final SerialWorker common = new SerialWorker();
    }
}
