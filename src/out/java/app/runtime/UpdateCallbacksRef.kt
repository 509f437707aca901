/*
 * Adapts receiver.updateEnabledCallbacks() into a no-argument function value for callers expecting
 * () -> Unit.
 */
package app.runtime

class UpdateCallbacksRef(
    private val receiver: InsertUserInfosCallable
) : () -> Unit {

    override fun invoke() {
        receiver.updateEnabledCallbacks()
    }
}
