package com.netease.nimlib.ai;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

/**
 * AiEventDispatcher under its shrunk name, as the posted analytics task (analytics.params.DelayedTask,
 * type 7) reaches it: n tells the listeners of a model stream call result, as tasks.ResultTask's
 * type 7 does.
 */
public final class c_2 {
    private c_2() {
    }

    public static void n(NIMAIModelStreamCallResult result) {
        AiEventDispatcher.notifyModelStreamCall(result);
    }

    /** Tells the listeners of a model call result (app.tasks.ActionRunnable mode 8), as tasks.ResultTask's type 8 does. */
    public static void b5(NIMAIModelCallResult result) {
        AiEventDispatcher.notifyModelCall(result);
    }
}
