/*
 * Marker interface that makes a job host a Job with the same parameter type.
 */
package job.host;

import app.jobs.Job;

public interface JobHost<JobHostParametersType> extends Job<JobHostParametersType> {
}
