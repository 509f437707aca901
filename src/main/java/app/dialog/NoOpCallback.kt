/*
 * Shared singleton callback with no arguments; calling it has no effect.
 */
package app.dialog

internal object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
