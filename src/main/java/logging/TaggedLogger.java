package logging;

/**
 * Binds a fixed tag and prefix to a Logger. The prefix is passed as the log message head.
 */
public final class TaggedLogger {
    public final Logger logger;
    public final String tag;
    public final String prefix;

    /** The logger the lines go to ({@link #logger}), under the name the parameter validation writes through. */
    public final Logger sink;
    /** The tag the lines go under ({@link #tag}), under the name the parameter validation passes first. */
    public final String source;
    /** The tag ({@link #tag}) under the name the diagnostic log's warnings and errors log by. */
    public final String module;

    public TaggedLogger(Logger logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
        this.sink = logger;
        this.module = tag;
        this.source = tag;
    }

    /**
     * Level 2 (VERBOSE) is printed only when forced logging is on.
     */
    public final void verbose(Object obj) {
        String str = this.tag;
        String prefix = this.prefix;
        this.logger.log(str, prefix, 2, obj);
    }

    /**
     * Level 3 (DEBUG) is printed only when forced logging is on.
     */
    public final void debug(Object obj) {
        String str = this.tag;
        String prefix = this.prefix;
        this.logger.log(str, prefix, 3, obj);
    }

    /**
     * Level 4 (INFO), the level the shared logger's info lines take; the event request logs its
     * request parameters by it.
     */
    public final void log(Object obj) {
        this.logger.log(this.tag, this.prefix, 4, obj);
    }

    /**
     * Level 5 (WARN), as the referrer resolver logs a source that failed.
     */
    public final void warn(Object obj) {
        this.logger.log(this.tag, this.prefix, 5, obj);
    }

    /**
     * Level 6 (ERROR) is always printed.
     */
    public final void error(Object obj) {
        String str = this.tag;
        String prefix = this.prefix;
        this.logger.log(str, prefix, 6, obj);
    }
}
