package com.netease.nimlib.chatroom;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

/** A chat-room request's context: when it was made, and the serial ids requests are numbered by. */
public final class RequestContext {

    private static final AtomicInteger SERIAL = new AtomicInteger();

    private final long createTime;

    private RequestContext(long createTime) {
        this.createTime = createTime;
    }

    /** A context stamped now (elapsed realtime). */
    public static RequestContext create() {
        return new RequestContext(SystemClock.elapsedRealtime());
    }

    /** The next request serial id, 1 to 32767 and round again. */
    public static short nextSerialId() {
        return (short) (SERIAL.getAndIncrement() % Short.MAX_VALUE + 1);
    }

    public long getCreateTime() {
        return createTime;
    }
}
