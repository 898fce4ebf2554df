// Stand-in for Firebase's AppMeasurementJobService: finishes a job.
package measurement;

import android.app.job.JobParameters;

public interface JobService {
    void finishJob(JobParameters params);
}
