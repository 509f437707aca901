/*
 * ThreadFactory whose threads all come from EventConfig.createThread and are returned as given.
 */
package com.netease.nimlib.apm.event;

import java.util.concurrent.ThreadFactory;

public final class EventThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable r) {
        Thread th = EventConfig.createThread(r);
        return th;
    }
}
