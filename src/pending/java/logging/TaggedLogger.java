package logging;

/**
 * Binds a fixed tag and prefix to a Logger. The prefix is passed as the log message head.
 */
public final class TaggedLogger {
    public final Logger logger;
    public final String tag;
    public final String prefix;

    public TaggedLogger(Logger logger, String tag, String prefix) {
        this.logger = logger;
        this.tag = tag;
        this.prefix = prefix;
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
     * Level 6 (ERROR) is always printed.
     */
    public final void error(Object obj) {
        String str = this.tag;
        String prefix = this.prefix;
        this.logger.log(str, prefix, 6, obj);
    }
}
