/*
 * Executor backed by a ThreadPoolExecutor whose queue orders work by priority: every task is
 * wrapped in a PriorityRunnable and sorted by PriorityRunnable.compare. start and shutdown swap
 * the pool under the instance lock, and a task submitted while there is no running pool is dropped
 * without an error. PoolConfig holds the pool sizes, NamedThreadFactory names and normalizes the
 * worker threads, and directExecutor runs tasks on the caller's thread.
 */
package com.netease.nimlib.d.thread;

import static app.text.AppUtils.stripNoiseChars;

import format.StringFormatter;

import app.camera.impl.FieldAppender;

import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.util.task.PriorityRunnable;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor implements Executor {
    private static String TAG = stripNoiseChars("Tas$kEx%ecu&tor");

    /**
     * Normal pools keep 3 core threads that exit after 30000 ms idle; the serial pool keeps one
     * thread, so its tasks run one at a time in priority order.
     */
    public static PoolConfig normalPoolConfig = new PoolConfig(3, 5, 30000, true);
    public static PoolConfig serialPoolConfig = new PoolConfig(1, 1, 30000, false);

    private final String name;
    private final PoolConfig config;

    /**
     * Null until start and after shutdown; reads and swaps in enqueue, start and shutdown happen
     * under this lock.
     */
    private ExecutorService executor;

    public TaskExecutor(String name, PoolConfig config) {
        this(name, config, true);
    }

    public TaskExecutor(String name, PoolConfig config, boolean started) {
        this.name = name;
        this.config = config;

        if (started) {
            start();
        }
    }

    private ExecutorService createExecutor(PoolConfig config) {
        // PriorityBlockingQueue never reports full, so the pool never grows past coreSize; 11 is
        // only the initial capacity.
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(config.coreSize, config.maxSize, config.keepAliveMillis, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<Runnable>(11, taskComparator), new NamedThreadFactory(name), new ThreadPoolExecutor.DiscardPolicy());

        setAllowCoreThreadTimeOut(tpe, config.allowCoreTimeout);
        return tpe;
    }

    public void execute(Runnable task) {
        // Plain tasks get priority 0; their order against prioritized tasks is whatever
        // PriorityRunnable.compare decides.
        enqueue(new PriorityRunnable(task, 0));
    }

    public void executeWithPriority(Runnable task, int priority) {
        enqueue(new PriorityRunnable(task, priority));
    }

    private void enqueue(PriorityRunnable task) {
        synchronized (this) {
            // The task is silently discarded rather than rejected with an exception.
            if (executor == null || executor.isShutdown()) {
                return;
            }

            executor.execute(task);
        }
    }

    public void start() {
        synchronized (this) {
            // Calling start after shutdown builds a new pool; tasks still queued in the old pool
            // stay with it.
            if (executor == null || executor.isShutdown()) {
                executor = createExecutor(config);
            }
        }
    }

    public void shutdown() {
        ExecutorService toShutdown = null;
        synchronized (this) {
            if (executor != null) {
                toShutdown = executor;
                // The field is nulled under the lock so new submissions are dropped at once, while
                // the slower shutdown call runs outside it; tasks already queued still run.
                executor = null;
            }
        }
        if (toShutdown != null && !toShutdown.isShutdown()) {
            toShutdown.shutdown();
        }
    }

    public void shutdownAndAwait(long millis) {
        // The budget is split across two waits; for millis 1000, part is 501, so the call waits at
        // most about 1002 ms, and the +1 keeps part above zero for millis of 0 or 1.
        long part = millis / 2 + 1;

        ExecutorService toShutdown = null;
        synchronized (this) {
            if (executor != null) {
                toShutdown = executor;
                executor = null;
            }
        }
        if (toShutdown != null && !toShutdown.isShutdown()) {
            toShutdown.shutdown();
            try {
                if (!toShutdown.awaitTermination(part, TimeUnit.MILLISECONDS)) {
                    LogProxy.logDebug(TAG, stripNoiseChars("exe$cut%or &did' sh(utd)own* no+t t,erm-ina.te"));
                    // shutdownNow interrupts running workers and removes queued tasks that have
                    // not started.
                    toShutdown.shutdownNow();
                    if (!toShutdown.awaitTermination(part, TimeUnit.MILLISECONDS)) {
                        LogProxy.logDebug(TAG, stripNoiseChars("exe$cut%or &shu'tdo(wnN)ow *did+ no,t t-erm.ina/te"));
                    }
                }
            } catch (InterruptedException ie) {
                toShutdown.shutdownNow();
                // Restores the interrupt flag that InterruptedException cleared, so the caller can
                // still see it.
                Thread.currentThread().interrupt();
                LogProxy.logDebug(TAG, stripNoiseChars("shu$tdo%wnA&ndA'wai(tTe)rmi*nat+ion, in-ter.rup/ted0: ") + Thread.currentThread().isInterrupted());
            } catch (Throwable t) {
                LogProxy.logDebug(TAG, stripNoiseChars("shu$tdo%wnA&ndA'wai(tTe)rmi*nat+ion, ex-cep.tio/n: ") + t);
            }
        }
    }

    public int getQueueSize() {
        int len = 0;
        // Reads the field once without the lock, so the size may already be out of date.
        ExecutorService exe = executor;
        if (exe != null && exe instanceof ThreadPoolExecutor) {
            ThreadPoolExecutor tpe = (ThreadPoolExecutor) exe;
            Collection<Runnable> q = tpe.getQueue();
            len = q == null ? 0 : q.size();
            LogProxy.logUi(stripNoiseChars("res$pon%se &que'ue (siz)e =* ") + len);
        }
        return len;
    }

    Comparator<Runnable> taskComparator = new Comparator<Runnable>() {
        @Override
        public int compare(Runnable lhs, Runnable rhs) {
            // The cast holds because the pool's queue is filled only through enqueue, which always
            // submits a PriorityRunnable.
            return PriorityRunnable.compare((PriorityRunnable) lhs, (PriorityRunnable) rhs);
        }
    };

    public static class PoolConfig {
        /**
         * The executor keeps a reference to its config, so changes here take effect the next time
         * start builds a pool.
         */
        public int coreSize;
        public int maxSize;
        public int keepAliveMillis;
        public boolean allowCoreTimeout;

        public PoolConfig(int coreSize, int maxSize, int keepAliveMillis, boolean allowCoreTimeout) {
            this.coreSize = coreSize;
            this.maxSize = maxSize;
            this.keepAliveMillis = keepAliveMillis;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final String namePrefix;
        private final ThreadGroup group;

        public NamedThreadFactory(String name) {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // Thread names are this prefix followed by 1, 2, 3 and so on, counted per factory.
            namePrefix = FieldAppender.append("#", StringFormatter.formatName(name));
        }

        public Thread newThread(Runnable r) {
            // A stack size of 0 uses the platform default.
            Thread t = new Thread(this.group, r, namePrefix + threadCounter.getAndIncrement(), 0);
            // New threads inherit daemon status and priority from the thread that creates them, so
            // both are reset to keep workers non-daemon at normal priority.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }
    }

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable r) {
            // Runs the task synchronously on the caller's thread, and exceptions reach the caller.
            r.run();
        }
    };


    private static final void setAllowCoreThreadTimeOut(ThreadPoolExecutor tpe, boolean value) {
        tpe.allowCoreThreadTimeOut(value);
    }
}
