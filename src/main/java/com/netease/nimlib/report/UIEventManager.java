package com.netease.nimlib.report;

import org.json.JSONObject;

/** The exception-event reporter of the UI process; exceptions reported as JSON by other parts go through it too. */
public class UIEventManager extends ActionEventReporter {

    private static final UIEventManager INSTANCE = new UIEventManager();

    public static UIEventManager getInstance() {
        return INSTANCE;
    }

    /** An exception event already in JSON form (action, times, state, extensions). */
    public void reportException(JSONObject event) {
        reportJsonEvent(event);
    }
}
