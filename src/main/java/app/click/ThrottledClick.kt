package app.click

import android.os.SystemClock
import kotlin.jvm.internal.Ref

/**
 * Click action that runs [onClick] only when at least [interval] ms have passed since the last
 * click it let through; [lastClickTime] holds that time.
 */
class ThrottledClick(
    private val lastClickTime: Ref.LongRef,
    private val interval: Long,
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime.element >= interval) {
            lastClickTime.element = now
            onClick()
        }
    }
}
