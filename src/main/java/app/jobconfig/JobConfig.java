package app.jobconfig;

/**
 * The Samsung jobs' (app.drarorix.SamsungDraroRixJob, app.referrer3.SamsungReferrerJob) work
 * descriptor, what their createWork hands BaseJob: a job that asks for nothing beyond running.
 */
public final class JobConfig extends app.work.Logger {

    private static final JobConfig DEFAULTS = new JobConfig();

    public JobConfig() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static JobConfig defaults() {
        return DEFAULTS;
    }
}
