package app.handlers;

import logging.Logger;
import logging.TaggedLogger;

/** LogMessages.create under the name the Meta and Google trackers (ReferrerResolver, GoogleIds) build their tagged loggers by. */
public final class AfterCallActionData {
    private AfterCallActionData() {
    }

    public static TaggedLogger create(Logger receiver, Logger parent, String first, String second) {
        return LogMessages.create(receiver, parent, first, second);
    }
}
