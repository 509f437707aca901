package com.netease.nimlib.apm;

import com.netease.nimlib.apm.model.BaseEventExtension;
import com.netease.nimlib.apm.model.BaseEventModel;

/** The event tracker under the name the message reporters use. */
public final class ApmReporter extends EventTracker {

    private ApmReporter() {
    }

    /** Records a finished event under its key, as {@link EventTracker#recordEvent} does. */
    public static void report(String eventKey, BaseEventModel<? extends BaseEventExtension> model) {
        recordEvent(eventKey, model);
    }
}
