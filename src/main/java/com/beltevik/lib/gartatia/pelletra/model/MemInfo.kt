package com.beltevik.lib.gartatia.pelletra.model

import android.os.Debug

/**
 * One memory sample: the PSS as the ActivityManager and as Debug report it, the Java heap and the
 * native heap read when asked, and how long the sampling took ([costMillis]). [flags] is kept as
 * the caller gives it (the monitor passes 159; what each bit selects is not shown).
 */
class MemInfo(val amsPss: PssInfo?, val debugPss: PssInfo?, val flags: Int) {
    var costMillis: Long = 0L

    /** Java heap bytes in use and the heap's limit. */
    class JavaMemInfo(val used: Long, val max: Long)

    /** Native heap bytes allocated and the native heap's size. */
    class NativeMemInfo(val used: Long, val heapSize: Long)

    fun javaMemInfo(): JavaMemInfo? {
        val runtime = Runtime.getRuntime()
        val max = runtime.maxMemory()
        // No limit known: no ratio can be taken.
        if (max <= 0L) return null
        return JavaMemInfo(runtime.totalMemory() - runtime.freeMemory(), max)
    }

    fun nativeMemInfo(): NativeMemInfo? =
        NativeMemInfo(Debug.getNativeHeapAllocatedSize(), Debug.getNativeHeapSize())
}
