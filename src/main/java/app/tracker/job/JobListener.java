/*
 * Job callbacks typed to JobData, which TrackerJob implements for the tracker.
 */
package app.tracker.job;

import app.job.JobCallbacks;

public interface JobListener
        extends JobCallbacks<JobData> {
}
