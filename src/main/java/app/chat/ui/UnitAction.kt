/*
 * A shared no-op action for callers that require a callback.
 */
package app.chat.ui

object UnitAction : Function0<Unit> {
    override operator fun invoke() {
        // no-op
    }
}
