/*
 * Shared do-nothing () -> Unit for callers that must pass some callback.
 */
package app.dialog

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
