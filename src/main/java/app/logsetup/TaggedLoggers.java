package app.logsetup;

import app.handlers.LogMessages;

import logging.Logger;
import logging.TaggedLogger;

/** Tagged logger factory under the name the data point collector builds its logger by. */
public final class TaggedLoggers {
    private TaggedLoggers() {
    }

    /** Hands on to LogMessages.create. */
    public static TaggedLogger create(Logger receiver, Logger parent, String first, String second) {
        return LogMessages.create(receiver, parent, first, second);
    }
}
