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
}
