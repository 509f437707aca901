/*
 * A single shared zero-argument callback that does nothing when invoked.
 */
package lorrirel

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
