/*
 * Zero-argument callback that forwards its invocation to the component's onHangupClick.
 */
package lorrirel

import kotlin.jvm.internal.Lambda

internal class ReleaseAction(private val component: CallComponent) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        component.onHangupClick()
    }
}
