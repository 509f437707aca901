/*
 * Runnable that calls EventConfig.flushEvents each time it runs and holds no state.
 */
package com.netease.nimlib.apm.event;

/**
 * <p>事件刷新任务</p>
 *
 */
public final class EventFlushTask implements Runnable {

    @Override
    public final void run() {
        EventConfig.flushEvents();
    }
}
