package com.sydatro.Infrastructure.media.sdk.utils;

import java.util.ArrayList;

import app.lifecycle3.CallBizInfo;

/**
 * The media sessions' task queue: every session posts its tasks to the one shared handler thread,
 * and keeps them in tasks (the queue's pending list) until they run.
 */
public class TaskManager extends TaskQueue {
    /** The worker thread all sessions' tasks run on, started with the class. */
    public static final CallBizInfo handler;

    static {
        // GUESS: the thread's name; nothing in the tree shows it.
        handler = new CallBizInfo("TaskManager");
        handler.start();
    }

    /** pending under the name the sessions post through. */
    public final ArrayList<Runnable> tasks = pending;
}
