/*
 * Adapts host.ensureRegistered() into a no-argument function value.
 */
package app.runtime

class ForwardingCallback(
    private val host: InsertUserInfosCallable
) : () -> Unit {

    override fun invoke() {
        host.ensureRegistered()
    }
}
