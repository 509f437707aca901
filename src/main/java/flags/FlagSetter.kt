/*
 * A no-argument callback that writes the fixed enabled value into target each time it is invoked.
 */
package flags

import app.util.box.Box
import kotlin.jvm.internal.Lambda

internal class FlagSetter(
    private val target: Box<Boolean>,
    private val enabled: Boolean
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        target.value = enabled
    }
}
