/*
 * Bundles what every job bound by a JobManager shares: the task system used for posting work, the
 * job data as typed parameters, and the managing holder.
 */
package app.jobs;

import app.dispatch.TaskSystem;
import app.tracker.job.JobData;
import jobs.JobParamsHolder;

public final class JobContext<JobHostParametersType> {
    public final TaskSystem handle;
    public final JobHostParametersType parameters;
    public final JobParamsHolder<JobHostParametersType> manager;
    /** {@link #manager} under the name the privacy profile listener (app.privacy.PrivacyProfileListener) schedules a wakeup through. */
    public final JobParamsHolder<JobHostParametersType> jobController;

    public JobContext(TaskSystem handle, JobData jobData, JobParamsHolder<JobHostParametersType> manager) {
        this.handle = handle;
        // Unchecked cast: the JobData is assumed to be of the manager's parameter type.
        this.parameters = (JobHostParametersType) jobData;
        this.manager = manager;
        this.jobController = manager;
    }
}
