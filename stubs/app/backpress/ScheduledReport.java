// Stand-in for a scheduled analytics report: no upload here, runReport only clears its schedule.
package app.backpress;

public class ScheduledReport {
    public boolean scheduled;

    public static void runReport(ScheduledReport report) {
        report.scheduled = false;
    }
}
