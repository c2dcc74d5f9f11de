// Stand-in for datatransport internals named by library fragments in unnamed/ (not served here).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

/** The job service that uploads queued events; only its type is used here. */
public abstract class JobInfoSchedulerService extends JobService {
}
