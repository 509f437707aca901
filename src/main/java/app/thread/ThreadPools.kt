/*
 * Builds a lazily created shared thread pool sized from a CPU count that is computed once and
 * cached in AppInfo. The factory names threads with a per-factory pool number and sequential
 * thread numbers. It makes every thread non-daemon with normal priority.
 */
package app.thread

import app.device2.AppInfo
import app.device2.CpuDirFilter
import app.text.AppUtils
import java.io.File
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadPools {
    class PoolThreadFactory : ThreadFactory {
        
        companion object {
            val poolNumber = AtomicInteger(1)
        }
        
        val group: ThreadGroup
        val threadNumber = AtomicInteger(1)
        val namePrefix: String
        
        init {
            val s = System.getSecurityManager()
            group = if (s != null) s.threadGroup else Thread.currentThread().threadGroup as ThreadGroup
            namePrefix = AppUtils.stripNoiseChars("com\$mon%-po&ol-") + poolNumber.getAndIncrement() + AppUtils.stripNoiseChars("-th\$rea%d-")
        }
        
        override fun newThread(r: Runnable): Thread {
            val t = Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0)
            if (t.isDaemon) t.isDaemon = false
            if (t.priority != Thread.NORM_PRIORITY) t.priority = Thread.NORM_PRIORITY
            return t
        }
        
    }
    
    val corePoolSize: Int
    
    init {
        // CPU count from the sysfs cpu entries, else the runtime's processor count
        val coresCount = if (AppInfo.ready) {
            AppInfo.flags
        } else {
            try {
                // A missing directory yields 1, and an error leaves the flag unchanged. A count of
                // 1 or less then falls back to availableProcessors.
                AppInfo.flags = File(AppUtils.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/")).listFiles(CpuDirFilter())?.size
                    ?: 1
            } catch (e: Throwable) {
            }
            if (AppInfo.flags <= 1)
                AppInfo.flags = Runtime.getRuntime().availableProcessors()
            AppInfo.ready = true
            AppInfo.flags
        }
        // For example, 8 cores give 10, and 2 cores give the floor of 5.
        corePoolSize = (coresCount + 2).coerceAtLeast(5)
    }
    
    // The lazy itself, as a field: ThreadUtil (Java) reads ThreadPools.executor and takes its value.
    @JvmField
    val executor = lazy {
        val core = corePoolSize
        // Core threads are half of corePoolSize but at least 2, so 10 gives 5 and 5 gives 2. Extra
        // threads up to corePoolSize start only once the 100-slot queue is full, and then the
        // oldest queued task is dropped. Idle threads, core ones included, exit after 30 seconds.
        ThreadPoolExecutor(
            (core / 2).coerceAtLeast(2),
            core,
            30,
            TimeUnit.SECONDS,
            ArrayBlockingQueue(100),
            PoolThreadFactory(),
            ThreadPoolExecutor.DiscardOldestPolicy()
        ).apply {
            allowCoreThreadTimeOut(true)
        }
    }
}
