/*
 * Tracker job type: both a Job and a ScheduledJob over JobData.
 */
package app.tracker.job;

import jobs.Job;
import jobs.ScheduledJob;

public interface JobHost
        extends Job<JobData>, ScheduledJob<JobData> {
}
