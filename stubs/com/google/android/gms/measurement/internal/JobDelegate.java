// Analytics stand-in: the upload job service.
package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;

public interface JobDelegate {
    void finishJob(JobParameters params);
}
