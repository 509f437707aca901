package com.google.android.exoplayer2;

import com.netease.nimlib.biz.handler.extension.ThreadTalkResponseHandler;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A callback chosen by kind (a lambda of the IM SDK's code): 2 gives a message's uuid, or "" for
 * none, for the thread-talk log line; 3 passes a query's selection argument to the
 * database proxy's argument pass.
 */
public final class Fl_2 implements CollectionUtils.ValueTransform<Object, Object> {

    private final int kind;

    public Fl_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object item) {
        if (kind == 2) {
            return ThreadTalkResponseHandler.getUuidOrEmpty((IMMessage) item);
        }
        if (kind == 3) {
            // One selection argument of a query (ReportingDatabase.query), to the proxy's argument pass.
            return com.netease.nimlib.database.sqlite.b.b5((String) item);
        }
        throw new IllegalStateException("unknown callback kind " + kind);
    }
}
