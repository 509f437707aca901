package work;

/**
 * A job's work descriptor (app.work.Logger) as the queue and id jobs make one: a job that asks for
 * nothing beyond running, made with {@code new Logger()} (app.work.Logger's own constructor is
 * protected).
 */
public class Logger extends app.work.Logger {
    public Logger() {
        super();
    }

    /** A new descriptor that asks for nothing (the Amazon ad-id job's createWork). */
    public static Logger createEmpty() {
        return new Logger();
    }
}
