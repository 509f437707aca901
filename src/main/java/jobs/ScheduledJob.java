package jobs;

/**
 * A job the job manager schedules: the app job with its tag, type and lifecycle controls, as the
 * manager keeps and runs it.
 */
public interface ScheduledJob<JobHostParametersType> extends Job<JobHostParametersType> {
}
