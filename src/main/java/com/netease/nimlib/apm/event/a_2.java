package com.netease.nimlib.apm.event;

import android.content.Context;

/**
 * The APM event service under the SDK's short name, as the posted init step
 * (app.dispatch2.TaskRunnable2, case 5) calls it: n readies the event report service
 * ({@link EventConfig}) with the app's context.
 */
public final class a_2 {

    public static void n(a_2 service, Context context) {
        EventConfig.getInstance().initService(context);
    }

    /**
     * The service's other posted step (app.ui4.SwitchRunnable kind 7): the stored events are flushed,
     * as the service's flush task (EventFlushTask) does. GUESS which step (the SDK's body is not shown).
     */
    public static void b5(a_2 service) {
        EventConfig.flushEvents();
    }
}
