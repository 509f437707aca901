/*
 * Supplies threads to callers that take a ThreadFactory by handing each Runnable to
 * ThreadUtils.newThread.
 */
package com.netease.nimlib.biz.msg.handler;

import java.util.concurrent.ThreadFactory;

public final class DelegatingThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return ThreadUtils.newThread(runnable);
    }
}
