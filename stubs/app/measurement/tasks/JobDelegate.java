// Analytics stand-in: the upload job service.
package app.measurement.tasks;

import android.app.job.JobParameters;

public interface JobDelegate {
    void finishJob(JobParameters params);
}
