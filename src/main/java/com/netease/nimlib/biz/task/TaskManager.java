/*
 * Tracks requests that expect a reply, keyed by their packet sequence number, and fires timeout
 * callbacks for those that get no matching response in time. pendTask wraps a RequestTask in a
 * TimeoutTask, stores it and posts it on a main-looper Handler. A matching response first cancels
 * the posted timer in onResponseReceived, then in onResponseHandled is delivered to the task and
 * removes its entry. A response matches only when sequence, command id and flag all agree with the
 * stored request. Most operations only log and bail out unless start has moved the state from idle
 * to running.
 */
package com.netease.nimlib.biz.task;

import strings.StringFormatter;

import app.text.AppUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.biz.dispatch.ResponseInterceptor;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.BusinessInfo;

import android.os.Handler;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskManager implements ResponseInterceptor {
    /**
     * Keyed by the request packet's sequence number; the map itself is also the lock for every
     * read and write of it.
     */
    private final SparseArray<TimeoutTask> tasks = new SparseArray<>();
    private final int idleState = 0;
    private final int runningState = 1;
    /**
     * Changes only through compareAndSet in start and stop, so calling either twice in a row does
     * nothing the second time.
     */
    private AtomicInteger state = new AtomicInteger(idleState);
    /**
     * Timers are posted here, so TimeoutTask.run executes on the main looper thread.
     */
    private Handler handler;

    // Entry point used by TimeoutTask to reach the private timeout handler.
    public static void forwardTimeout(TaskManager taskManager, TimeoutTask timeoutTask, boolean loginTriggered) {
        taskManager.onTimeout(timeoutTask, loginTriggered);
    }

    /**
     * Copies under the lock so callers can iterate, and call methods that lock again, without
     * holding the map lock.
     */
    private List<TimeoutTask> snapshotTasks() {
        ArrayList snapshot = new ArrayList();
        synchronized (this.tasks) {
            for (int index = 0; index < this.tasks.size(); index++) {
                TimeoutTask taskTimeout = this.tasks.valueAt(index);
                snapshot.add(taskTimeout);
            }
        }
        return snapshot;
    }

    public TaskManager() {
        this.handler = HandlerProvider.createMainHandler(NimClient.getContext());
    }

    public void stop() {
        if (!this.state.compareAndSet(runningState, idleState)) {
            return;
        }
        synchronized (this.tasks) {
            // Posted callbacks are not cancelled here; any that still fire find the state idle, or
            // after a restart find no entry for their key, and return.
            this.tasks.clear();
        }
    }

    public void release() {
    }

    public void expireAllTasks() {
        if (!checkRunning(AppUtils.stripNoiseChars("onL$ogi%n"))) {
            return;
        }
        // Each snapshot entry is timed out as login-triggered, so it is removed from the map and
        // gets onForcedTimeout rather than onTimeout.
        List<TimeoutTask> tasksToExpire = snapshotTasks();
        String str = AppUtils.stripNoiseChars("Tas$kMg%r");
        StringBuilder message = StringFormatter.builderOf(AppUtils.stripNoiseChars("onL$ogi%n, &dum'p p(end)ing* ta+sks, co-unt.=")).append(tasksToExpire.size());
        LogProxy.logVerbose(str, message.toString());
        Iterator iterator = tasksToExpire.iterator();
        while (iterator.hasNext()) {
            onTimeout((TimeoutTask) iterator.next(), true);
        }
    }

    public List<RequestTask> cancelPendingTasks() {
        List<RequestTask> pendingList = new ArrayList<>();
        synchronized (this.tasks) {
            for (int index = 0; index < this.tasks.size(); index++) {
                TimeoutTask taskTimeout = this.tasks.valueAt(index);
                // Marks and unschedules each live task but leaves it in the map; a later onTimeout
                // for it returns at the isRemoved check.
                if (!(taskTimeout == null || taskTimeout.isRemoved())) {
                    taskTimeout.setRemoved(true);
                    this.handler.removeCallbacks(taskTimeout);
                    if (taskTimeout.task != null) {
                        pendingList.add(taskTimeout.task);
                    }
                }
            }
        }
        String tag = AppUtils.stripNoiseChars("Tas$kMg%r");
        StringBuilder message = StringFormatter.builderOf(AppUtils.stripNoiseChars("bre$akP%end&ing'Tas(ks,) pe*ndi+ng ,tas-ks .cou/nt=")).append(pendingList.size());
        LogProxy.logVerbose(tag, message.toString());
        return pendingList;
    }

    public void start() {
        this.state.compareAndSet(idleState, runningState);
    }

    public BaseRequest getResponse(BaseResponse response) {
        if (!checkRunning(AppUtils.stripNoiseChars("ret$rie%ve &req'ues(t"))) {
            return null;
        }
        TimeoutTask task = findTask(response);
        if (task != null) {
            // findTask only returns entries whose task is non-null, so this dereference needs no
            // check.
            return task.task.getRequest();
        }
        return null;
    }

    public boolean pendTask(RequestTask requestTask) {
        if (!checkRunning(AppUtils.stripNoiseChars("pen$d t%ask"))) {
            return false;
        }
        // Requests without timeout are not tracked at all, so getResponse and onResponseHandled
        // will not find them.
        if (!requestTask.isTimeoutEnabled()) {
            return false;
        }
        scheduleTask(new TimeoutTask(requestTask));
        return true;
    }

    @Override
    public boolean onResponseHandled(BaseResponse response) {
        if (!checkRunning(AppUtils.stripNoiseChars("on $pro%ces&sed"))) {
            return false;
        }
        TimeoutTask task = findTask(response);
        if (!(task == null || task.task == null)) {
            // The response is delivered before removal; the return value only reports whether an
            // entry was actually removed.
            task.task.onResponse(response);
        }
        TrackReporter.stopBusinessTrack(response.getPacket(), response.getStatusCode(), BusinessInfo.RESPONSE);
        return removeTask(response.getPacket().getSequence(), response) != null;
    }

    private TimeoutTask findTask(BaseResponse response) {
        synchronized (this.tasks) {
            TimeoutTask task = this.tasks.get(response.getPacket().getSequence());
            if (task == null || task.task == null) {
                return null;
            } else if (task.task.getRequest().getCommandId() == response.getPacket().getCommand() && task.task.getRequest().getFlag() == response.getPacketFlag()) {
                return task;
            } else {
                return null;
            }
        }
    }

    @Override
    public boolean onResponseReceived(BaseResponse response) {
        if (!checkRunning(AppUtils.stripNoiseChars("pre$ pr%oce&ss"))) {
            return false;
        }
        synchronized (this.tasks) {
            TimeoutTask task = findTask(response);
            if (task == null) {
                return false;
            }
            // Only the timer is cancelled; the entry stays until onResponseHandled removes it, so
            // getResponse can still find the request in between.
            this.handler.removeCallbacks(task);
            return true;
        }
    }

    private void scheduleTask(TimeoutTask task) {
        synchronized (this.tasks) {
            int key = task.getKey();
            // Re-pending the same sequence cancels the old timer and overwrites its entry, so only
            // the newer task can time out.
            TimeoutTask dupedTask = getTask(key);
            if (dupedTask != null) {
                LogProxy.logVerbose(AppUtils.stripNoiseChars("Tas$kMg%r"), AppUtils.stripNoiseChars("exi$st %sam&e o'ld (Tim)eou*tTa+sk ,, r-emo.ve /it"));
                this.handler.removeCallbacks(dupedTask);
            }
            this.tasks.put(key, task);
            // Timeout is in seconds: 15 becomes a 15000 ms delay.
            this.handler.postDelayed(task, task.getTimeout() * 1000);
        }
    }

    private TimeoutTask getTask(int key) {
        TimeoutTask timeoutTask;
        synchronized (this.tasks) {
            timeoutTask = this.tasks.get(key);
        }
        return timeoutTask;
    }

    // Removes the task under the key, unless a given response does not match its request.
    private TimeoutTask removeTask(int key, BaseResponse response) {
        TimeoutTask task = null;
        synchronized (this.tasks) {
            TimeoutTask candidate = this.tasks.get(key);
            if (candidate != null) {
                RequestTask requestTask = candidate.task;
                // A null response removes unconditionally, which is how onTimeout uses it;
                // otherwise command id and flag must match.
                if (response == null || requestTask == null || (requestTask.getRequest().getCommandId() == response.getPacket().getCommand() && requestTask.getRequest().getFlag() == response.getPacketFlag())) {
                    this.tasks.remove(key);
                    task = candidate;
                }
            }
        }
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
        return task;
    }

    private void onTimeout(TimeoutTask task, boolean loginTriggered) {
        if (task == null) {
            return;
        }
        LogProxy.logVerbose(AppUtils.stripNoiseChars("Tas$kMg%r"), (AppUtils.stripNoiseChars("onT$ime%out&, k'ey=") + task.getKey()) + AppUtils.stripNoiseChars(", o$nLo%gin&=") + loginTriggered);
        if (!checkRunning(AppUtils.stripNoiseChars("onT$ime%out"))) {
            return;
        }
        if (task.isRemoved()) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Tas$kMg%r"), AppUtils.stripNoiseChars("onT$ime%out&, t'ask( is) re*mov+ed,, ke-y=") + task.getKey());
            return;
        }
        int key = task.getKey();
        // Acts on the stored entry, which may be a newer task pended under the same sequence
        // rather than the one whose timer fired.
        TimeoutTask dupedTask = getTask(key);
        if (dupedTask == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Tas$kMg%r"), AppUtils.stripNoiseChars("onT$ime%out&, w'hen( ti)meo*ut,+ ma,ybe- ha.s b/een0 re1vok2ed"));
            return;
        }
        // For an ordinary timeout where the task asks to stay, the entry is kept and notified
        // through onTimeout, and nothing reposts its timer here.
        if (loginTriggered || dupedTask.task.shouldRemoveOnTimeout()) {
            dupedTask = removeTask(key, null);
        }
        // removeTask can return null if the entry disappeared or changed between the lookup and
        // the removal.
        if (dupedTask != null) {
            if (loginTriggered) {
                dupedTask.task.onForcedTimeout();
            } else {
                dupedTask.task.onTimeout();
            }
        }
    }

    private boolean checkRunning(String op) {
        boolean alive = this.state.get() == runningState;
        if (!alive) {
            StringBuilder log = StringFormatter.builderOf(op).append(AppUtils.stripNoiseChars(" wh$ile% no&t r'unn(ing"));
            LogProxy.logVerbose(AppUtils.stripNoiseChars("Tas$kMg%r"), log.toString());
        }
        return alive;
    }

    public class TimeoutTask implements Runnable {
        /**
         * Read directly by TaskManager; getKey and getTimeout dereference it, so it must be
         * non-null when scheduled.
         */
        RequestTask task;
        /**
         * Set only by cancelPendingTasks here; onTimeout skips tasks that carry it.
         */
        private boolean removed;

        public TimeoutTask(RequestTask requestTask) {
            this.task = requestTask;
            this.removed = false;
        }

        public void setRemoved(boolean removed) {
            this.removed = removed;
        }

        public int getKey() {
            // The same sequence responses are looked up by, so request and response meet under one
            // key.
            return this.task.getRequest().getPacketHeader().getSequence();
        }

        @Override
        public void run() {
            // Fires when the delay elapses; false marks an ordinary timeout, not one forced by
            // login.
            TaskManager.forwardTimeout(TaskManager.this, this, false);
        }

        public int getTimeout() {
            return this.task.getTimeoutSeconds();
        }

        public boolean isRemoved() {
            return this.removed;
        }
    }
}
