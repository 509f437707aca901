/*
 * Marker interface that adds no members to Job and that AbstractJob implements.
 */
package app.job;

import app.jobs.Job;

public interface JobCallbacks<JobHostParametersType> extends Job<JobHostParametersType> {
}
