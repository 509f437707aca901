/*
 * Runs every task for a QUIC connection on one thread of a single-thread scheduled executor. Tasks
 * given to execute and connection timeout tasks given to addTimedTask share that thread.
 * isInEventThread compares the caller with the thread the executor's factory created. The executor
 * starts its thread lazily, so the stored thread stays null and isInEventThread returns false
 * until the first task is submitted.
 */
package com.netease.nimlib.net.quic;

import app.text.AppUtils;

import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.pipeline.ConnectTimeoutTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ConnectionConfig implements EventLoop {
    private final ScheduledExecutorService executor;
    private Thread thread;

    public ConnectionConfig() {
        this.executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // Remember the loop thread so isInEventThread() can recognise it
                ConnectionConfig.this.thread = new Thread(runnable);
                StringBuilder sb = new StringBuilder();
                // The thread name is a fixed prefix followed by the new thread's id.
                sb.append(AppUtils.stripNoiseChars("Thr$ead%-Qu&icE'ven(tLo)op-"));
                sb.append(ConnectionConfig.this.thread.getId());
                ConnectionConfig.this.thread.setName(sb.toString());
                return ConnectionConfig.this.thread;
            }
        });
    }

    @Override
    public void shutdown() {
        // This is a plain executor shutdown, so new submissions are rejected afterwards, while
        // queued work and, by the executor's default policy, already scheduled timeout tasks still
        // run.
        this.executor.shutdown();
    }

    @Override
    public void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }

    @Override
    public boolean isInEventThread() {
        return Thread.currentThread() == this.thread;
    }

    @Override
    public void addTimedTask(ConnectTimeoutTask connectTimeoutTask) {
        // The task's delay is read as milliseconds, so a getDelay of 5000 fires the task five
        // seconds after it is scheduled, on the loop thread.
        this.executor.schedule(connectTimeoutTask, connectTimeoutTask.getDelay(), TimeUnit.MILLISECONDS);
    }
}
