// Stand-in for the datatransport JobService; classInitMarker is the static that callers read only to load the class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int classInitMarker;
}
