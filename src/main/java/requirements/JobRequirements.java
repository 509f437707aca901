package requirements;

/**
 * The referrer and advertising-id jobs' work descriptor (what their createWork hands BaseJob when
 * the job is bound): a job that asks for nothing beyond running. BaseJob only requires it to be there.
 */
public final class JobRequirements extends app.work.Logger {

    private static final JobRequirements EMPTY = new JobRequirements();

    private JobRequirements() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static JobRequirements create() {
        return EMPTY;
    }
}
