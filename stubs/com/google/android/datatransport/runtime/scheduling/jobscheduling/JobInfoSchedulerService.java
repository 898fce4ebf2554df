// Stand-in for datatransport's JobInfoSchedulerService (not served), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds: a job service with no work (r is its unused static).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int r;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
