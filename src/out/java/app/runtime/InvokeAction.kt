/*
 * Wraps host.ensureRegistered() as a function value taking no arguments.
 */
package app.runtime

class InvokeAction(
    private val host: InsertUserInfosCallable
) : () -> Unit {

    override fun invoke() {
        host.ensureRegistered()
    }
}
