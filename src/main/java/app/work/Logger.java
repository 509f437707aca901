package app.work;

/**
 * What a job's createWork hands BaseJob when the job is bound: the job's work descriptor, which
 * BaseJob only requires to be there (it throws on null). The jobs that need nothing special
 * return {@link #empty()}; subclasses name a kind of work (the install jobs' retry policy).
 */
public class Logger {

    private static final Logger EMPTY = new Logger();

    protected Logger() {
    }

    /** The descriptor of a job that asks for nothing beyond running. */
    public static Logger empty() {
        return EMPTY;
    }
}
