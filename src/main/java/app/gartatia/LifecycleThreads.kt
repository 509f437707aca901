/*
 * Holds the shared background machinery for lifecycle tracking: a lazily started handler thread
 * and an executor. The executor is either the configured external one or a thread pool fed by a
 * StallAwareQueue. offerWithStallCheck scans runningTasks and reports workers busy over 30 seconds
 * before queueing a task. defaultConfig should be set before executor is first read, because the
 * executor is built only once.
 */
package app.gartatia

import java.util.concurrent.ThreadPoolExecutor as BillingListener

import android.os.Handler
import app.upload.HandlerThreadFactory
import strings.decoded
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.TimeUnit

// ============================================================================
// 线程管理
// ============================================================================

/**
 * 配置实例
 */
public var defaultConfig: LifecycleThreadConfig = LifecycleThreadConfig()

/**
 * 标签
 */
public val tag: String = "GE#" + "Gol\$den%Eye&Lif'ecy(cle)Thr*ead".decoded

/**
 * 后台线程 Handler
 */
public val backgroundHandler: Handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Thread-safe lazy: the handler thread is started once, on first access.
    Handler(HandlerThreadFactory.Creator.newHandlerThread(5, "gol\$den%_ey&e_l'i".decoded).looper)
}

/**
 * 预定义的 5 个线程名称
 */
public val threadNames: List<String> = (0 until 5).map { i -> "golden_eye_x_$i" }

/**
 * 用于停滞检测的任务信息
 */
public data class TaskInfo(
    val task: String = "".decoded,
    val time: Long = 0L,
)

/**
 * 停滞感知队列：扩展 SynchronousQueue，优先取出空闲队列中的任务，
 * 并在任务提交时检查停滞。
 */
public class StallAwareQueue : SynchronousQueue<Runnable>() {
    /**
     * Unbounded holding area for tasks from offerWithStallCheck.
     */
    private val idleQueue: LinkedBlockingQueue<Runnable> = LinkedBlockingQueue<Runnable>()

    /**
     * Each poll and take variant first drains idleQueue without blocking, and only then uses the
     * SynchronousQueue hand-off.
     */
    override fun poll(): Runnable? = idleQueue.poll() ?: super.poll()

    override fun take(): Runnable = idleQueue.poll() ?: super.take()

    override fun poll(timeout: Long, unit: TimeUnit): Runnable? =
        idleQueue.poll() ?: super.poll(timeout, unit)

    /**
     * Only the hand-off part is searched here; tasks held in idleQueue are neither found nor
     * removed.
     */
    override fun remove(element: Runnable?): Boolean {
        if (element !is Runnable)
            return false
        return super.remove(element)
    }

    override fun contains(element: Runnable?): Boolean {
        if (element !is Runnable)
            return false
        return super.contains(element)
    }

    /**
     * 带停滞检测的任务提交。
     * 在尝试提交前先扫描运行中的任务。
     */
    fun offerWithStallCheck(r: Runnable) {
        for ((t, info) in runningTasks) {
            // Entries with an empty task name are skipped.
            if (info.task.isEmpty()) continue
            val elapsed = System.currentTimeMillis() - info.time
            // Example: a task stamped at 1000 and checked at 32000 has run 31000 ms, over 30000,
            // so its thread's current stack is reported. The same thread is reported again on
            // every later offer while it stays stuck.
            if (elapsed > TimeUnit.SECONDS.toMillis(30L)) {
                val stackTrace = t.stackTrace
                val sb = StringBuilder()
                sb.append("Dis\$pat%che&r T'hre(ad )Not* Re+spo,ndi-ng:.\n".decoded)
                for (element in stackTrace) {
                    sb.append("\tat $element\n")
                }
                defaultConfig.onWorkerBlocked(t.name, sb.toString(), elapsed)
            }
        }
        // The task is queued whether or not any worker was reported.
        idleQueue.offer(r)
    }
}

/**
 * 运行中的任务信息，键为线程对象。
 */
public val runningTasks: ConcurrentHashMap<Thread, TaskInfo> = ConcurrentHashMap()

/**
 * 后台线程池。
 *
 * 当 [LifecycleThreadConfig.externalExecutor] 不为 null 时，直接使用外部 Executor，
 * 不创建内置线程池。
 */
public val executor: Lazy<Executor> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    // Reads defaultConfig once: with core size 0, threads exist only while there is work and end
    // after keepAliveSeconds idle. Tasks the pool rejects go to GiftPlay, which also receives the
    // queue.
    defaultConfig.externalExecutor
        ?: StallAwareQueue().let { queue ->
            BillingListener(
                0, defaultConfig.maxPoolSize.toInt(), defaultConfig.keepAliveSeconds.toLong(), TimeUnit.SECONDS,
                queue,
                LifecycleThreadFactory(),
                GiftPlay(queue),
            )
        }
}
