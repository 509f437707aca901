package app.start;

/**
 * The clicks queue job's work descriptor (what its createWork hands BaseJob when the job is bound):
 * a job that asks for nothing beyond running. BaseJob only requires it to be there.
 */
public final class Logger extends app.work.Logger {

    public Logger() {
    }
}
