/*
 * Runs submitted Runnables and deadline-ordered ConnectTimeoutTask objects on one dedicated
 * thread, and leaves the actual loop, the wakeup and the cleanup to subclasses through runLoop,
 * wakeupIfNeeded and closeLoop. Callers on other threads use execute or addTimedTask, which start
 * the thread lazily, put work into thread-safe queues and ask the subclass to wake its loop.
 * Inside the loop, runPendingTasks first moves due timed tasks into the plain queue and then
 * drains it, while getNextDelay tells the loop how long it may block. A single AtomicInteger state
 * advances from not-started through shutting-down and shutdown to terminated. The thread's finally
 * block drains what is left, calls closeLoop and releases the termination semaphore.
 */
package com.netease.nimlib.net.selector;

import app.text.AppUtils;

import android.os.SystemClock;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.net.channel.EventLoop;
import com.netease.nimlib.net.channel.pipeline.ConnectTimeoutTask;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 事件执行器
 * 1.在单独的线程中运行事件循环
 * 2.管理普通任务队列和定时任务队列
 * 3.具体的选择逻辑由{@link SelectorLoop}实现
 */
public abstract class EventExecutor implements EventLoop {
    private static final String TAG = "h";

    /**
     * Holds one of the ST_ constants below, and compareAndSet on it decides races between threads
     * starting or shutting down the executor.
     */
    private final AtomicInteger state = new AtomicInteger(ST_NOT_STARTED);  // 事件执行器初始状态

    /**
     * The values are ordered, so checks such as state >= ST_SHUTDOWN also cover every later phase.
     */
    private static final int ST_NOT_STARTED = 1;
    private static final int ST_STARTED = 2;
    private static final int ST_SHUTTING_DOWN = 3;
    private static final int ST_SHUTDOWN = 4;
    private static final int ST_TERMINATED = 5;

    /**
     * Released once by the loop thread after it has set ST_TERMINATED.
     */
    private final Semaphore terminationSignal = new Semaphore(0);
    /**
     * Uses ConnectTimeoutTask's natural ordering, and moveExpiredTasks and getNextDelay treat the
     * head as the next task to come due.
     */
    private final Queue<ConnectTimeoutTask> timedTasks;
    private final Queue<Runnable> taskQueue;

    /**
     * Loop thread body: however runLoop ends, normally or by throwing, the finally path raises the
     * state to at least shutting-down, drains queued tasks, closes the loop and marks termination.
     */
    private final Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                runLoop();  // 运行事件循环
            } catch (Throwable t) {
                LogProxy.logFatal(
                        TAG,
                        AppUtils.stripNoiseChars("Une$xpe%cte&d e'xce(pti)on *fro+m a,n e-ven.t e/xec0uto1r: "),
                        t);
            } finally {
                // CAS retry loop that raises the state to ST_SHUTTING_DOWN unless it is already
                // there or beyond, so a later state such as ST_SHUTDOWN is never overwritten.
                for (; ; ) {
                    int oldState = state.get();
                    if (oldState >= ST_SHUTTING_DOWN || state.compareAndSet(oldState, ST_SHUTTING_DOWN)) {
                        break;
                    }
                }

                // Calls runOnce until it reports completion, so tasks queued while the loop was
                // exiting still run. In the shutting-down phase it stops only on a pass that finds
                // nothing queued, and from ST_SHUTDOWN on it stops after any pass.
                try {
                    // 退出前的处理队列任务
                    while (!runOnce())
                        ;
                } finally {
                    try {
                        closeLoop();
                    } finally {
                        // Set before the permit is released, so a thread woken by the semaphore
                        // sees the terminated state.
                        state.set(ST_TERMINATED);
                        terminationSignal.release();
                        // Tasks still here were added after the final drain and will never run, so
                        // they are only counted in the log.
                        if (!taskQueue.isEmpty()) {
                            LogProxy.logFatal(TAG, AppUtils.stripNoiseChars("An $eve%nt &exe'cut(or )ter*min+ate,d w-ith. no/n-e0mpt1y t2ask3 qu4eue5 (") + taskQueue.size() + ')');
                        }
                    }
                }
            }
        }
    });

    /**
     * Names the thread and sets its priority before anything can start it. Both queues are
     * unbounded, so producers on any thread never block.
     */
    public EventExecutor() {
        thread.setName(AppUtils.stripNoiseChars("Soc$ket%-Th&rea'd"));
        thread.setPriority(Thread.MAX_PRIORITY);

        taskQueue = new LinkedBlockingQueue<>();
        timedTasks = new PriorityBlockingQueue<>();
    }

    /* 转移过期的任务 */
    private void moveExpiredTasks() {
        // Moves each timed task whose deadline is at or before now (elapsedRealtime, milliseconds
        // since boot) into taskQueue and stops at the first head still in the future; cancelled
        // heads are dropped instead. Example: deadlines 100 and 250 with now at 200 move only the
        // first.
        for (; ; ) {
            ConnectTimeoutTask task = timedTasks.peek();
            if (task == null) {
                break;
            }

            long current = SystemClock.elapsedRealtime();
            if (task.getDeadline() > current) {
                break;
            }

            timedTasks.remove();
            if (!task.isCancelled()) {
                taskQueue.add(task);
            }
        }
    }

    /* 当前事件执行器已经终止 */
    public static void throwTerminated() {
        // Used by addTask and execute to reject work once the state has reached ST_SHUTDOWN.
        throw new RejectedExecutionException(AppUtils.stripNoiseChars("eve$nt %exe&cut'or (ter)min*ate+d"));
    }

    /* 启动线程 */
    private void startThread() {
        // The plain get skips a CAS on every execute once the thread has started, and the CAS
        // ensures thread.start runs at most once even when two callers race here.
        if (state.get() == ST_NOT_STARTED) {
            if (state.compareAndSet(ST_NOT_STARTED, ST_STARTED)) {
                thread.start();
            }
        }
    }

    /* 向执行器请求执行任务 */
    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException(AppUtils.stripNoiseChars("tas$k"));
        }

        // On the loop thread the task is only queued, because the loop reaches it on its next
        // pass. From other threads the thread is started first. The isTerminating check after
        // adding catches a shutdown that landed between addTask's own check and the add: if the
        // task can still be removed it is rejected, otherwise the exit drain runs it.
        boolean inEventLoop = isInEventThread();
        if (inEventLoop) {
            addTask(task);
        } else {
            startThread();
            addTask(task);
            if (isTerminating()) {
                if (removeTask(task)) {
                    throwTerminated();
                }
            }
        }

        // SelectorLoop does nothing for calls made on the loop thread.
        wakeupIfNeeded(inEventLoop);
    }

    /* 判断队列中是否存在任务 */
    public boolean hasPendingTasks() {
        return !taskQueue.isEmpty();
    }

    /* 执行队列中的任务 */
    public boolean runPendingTasks() {
        // Returns false when nothing is queued after due timed tasks are moved, and true when at
        // least one task ran. The loop polls until the queue is empty, so tasks added by running
        // tasks run in the same call. A throwing task is logged and does not stop the rest.
        moveExpiredTasks();

        Runnable task = pollTask();
        if (task == null) {
            return false;
        }

        for (; ; ) {
            try {
                task.run();
            } catch (Throwable t) {
                LogProxy.logDebugWithThrowable(TAG, AppUtils.stripNoiseChars("A t$ask% ra&ise'd a(n e)xce*pti+on."), t);
            }

            task = pollTask();
            if (task == null) {
                return true;
            }
        }
    }

    /* 计算下一次执行队列的间隔处理时间 */
    public long getNextDelay() {
        // Drops cancelled tasks from the head until a live task or an empty queue is found. It
        // then returns the milliseconds until that task's deadline, which is zero or negative when
        // the task is already due. With no timed task the wait defaults to 15 seconds.
        ConnectTimeoutTask task;
        for (; ; ) {
            task = null;
            if (timedTasks.size() > 0) {
                // 跳过已取消的定时任务
                task = timedTasks.peek();
                if (task.isCancelled()) {
                    timedTasks.remove();
                    continue;
                }
            }
            break;
        }

        if (task != null) {
            long current = SystemClock.elapsedRealtime();
            return task.getDeadline() - current;
        }

        return 15 * 1000L;
    }

    /**
     * True from ST_SHUTTING_DOWN onward, and runLoop then starts closing channels and draining.
     */
    public boolean isRunning() {
        return state.get() >= ST_SHUTTING_DOWN;
    }

    /**
     * True from ST_SHUTDOWN onward, after which addTask rejects new work.
     */
    public boolean isTerminating() {
        return state.get() >= ST_SHUTDOWN;
    }

    /**
     * 执行队列中的任务
     *
     * @return true 说明正在终止其他任务都执行完毕了 false表示还需要执行一次
     */
    public boolean runOnce() {
        // Returns true when the caller may stop draining: either nothing was pending, or tasks ran
        // and the state is at least ST_SHUTDOWN. If tasks ran while only shutting down, it returns
        // false so the caller loops again. Before shutting-down it returns false without running
        // anything, and after that any thread other than the loop thread gets an exception.
        if (!isRunning()) {
            return false;
        }

        if (isInEventThread()) {
            if (runPendingTasks()) {
                if (isTerminating()) {
                    return true;
                }
                wakeupIfNeeded(true);  // 执行过任务，需要再处理一轮
                return false;
            }
            isTerminating();
            return true;
        }

        throw new IllegalStateException(AppUtils.stripNoiseChars("mus$t b%e i&nvo'ked( fr)om *an +eve,nt -loo.p"));
    }

    /* 删除任务 */
    private boolean removeTask(Runnable task) {
        // Its result tells execute whether the task was still queued and can therefore be
        // rejected.
        if (task == null) {
            throw new NullPointerException(AppUtils.stripNoiseChars("tas$k"));
        }

        return taskQueue.remove(task);
    }

    private Runnable pollTask() {
        return taskQueue.poll();
    }

    /* 添加定时任务 */
    @Override
    public void addTimedTask(ConnectTimeoutTask task) {
        // The wakeup lets a blocked loop recompute its wait from the new earliest deadline.
        timedTasks.add(task);
        boolean inEventLoop = isInEventThread();
        wakeupIfNeeded(inEventLoop);
    }

    /* 添加任务到队列 */
    private void addTask(Runnable task) {
        if (task == null) {
            throw new NullPointerException(AppUtils.stripNoiseChars("tas$k"));
        }
        // Only ST_SHUTDOWN and later reject tasks, so ST_SHUTTING_DOWN still accepts them and the
        // exit drain runs them.
        if (isTerminating()) {
            throwTerminated();
        }

        taskQueue.add(task);
    }

    /* 关闭事件执行器 */
    @Override
    public void shutdown() {
        // Returns at once if the executor is already shut down or shutting down. Otherwise a
        // not-started or started executor moves to ST_SHUTDOWN, and a wakeup interrupts a blocking
        // select so the loop sees the new state.
        if (isTerminating()) {
            return;
        }

        boolean inEventLoop = isInEventThread();
        boolean wakeup;
        int oldState;

        // Retried until the CAS succeeds, so a concurrent start or exit change is read again
        // instead of overwritten.
        for (; ; ) {
            if (isRunning()) {
                return;
            }
            oldState = state.get();
            wakeup = true;
            int newState;
            if (inEventLoop || oldState == ST_NOT_STARTED || oldState == ST_STARTED || oldState == ST_SHUTTING_DOWN) {
                newState = ST_SHUTDOWN;
            } else {
                newState = oldState;
                wakeup = false;
            }

            if (state.compareAndSet(oldState, newState)) {
                break;
            }
        }

        // A never-started executor gets its thread started here, so the exit path still runs
        // closeLoop and reaches ST_TERMINATED; the state is no longer ST_NOT_STARTED, so
        // startThread cannot start it a second time.
        if (oldState == ST_NOT_STARTED) {
            thread.start();
        }

        if (wakeup) {
            wakeupIfNeeded(inEventLoop);
        }
    }

    @Override
    public boolean isInEventThread() {
        // Identity check against the single loop thread. It decides both whether to wake the loop
        // and whether runOnce may run.
        return Thread.currentThread() == thread;
    }

    /**
     * Called after work is queued, with whether the caller is the loop thread, so a blocked loop
     * can be interrupted.
     */
    public abstract void wakeupIfNeeded(boolean inEventLoop);

    /**
     * Runs on the loop thread; when it returns or throws, the thread drains the queue and calls
     * closeLoop.
     */
    public abstract void runLoop();

    /**
     * Called once on the loop thread after the final drain to release the loop's resources.
     */
    public abstract void closeLoop();
}
