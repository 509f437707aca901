package com.netease.nimlib.biz.msg.handler;

/** Threads of the message handlers' one-shot schedulers. */
final class ThreadUtils {

    private ThreadUtils() {
    }

    /** A daemon thread for the task, so a pending timeout never keeps the process alive. */
    static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "NIM-msg-timeout");
        thread.setDaemon(true);
        return thread;
    }
}
