/*
 * Stateless no-argument callback whose invoke does nothing at all.
 */
package app.dialog

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
