/*
 * Runs the first callback, then the second, skipping any that is null.
 */
package app.misc

class DualCallbackInvoker(
    private val callback: (() -> Unit)?,
    private val secondaryCallback: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        callback?.invoke()
        secondaryCallback?.invoke()
    }
}
