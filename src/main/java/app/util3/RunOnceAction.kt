/*
 * Runs the action only while the shared flag is false, then sets the flag true.
 */
package app.util3

import kotlin.jvm.internal.Ref

/**
 *  一次性操作类
 */
class RunOnceAction(
    private val hasRun: Ref.BooleanRef,
    private val onceAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (!hasRun.element) {
            onceAction()
        }
        hasRun.element = true
    }
}
