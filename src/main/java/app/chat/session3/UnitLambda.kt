/*
 * Singleton no-op callback: invoking it does nothing and returns Unit.
 */
package app.chat.session3

object UnitLambda : () -> Unit {
    override fun invoke() {
    }
}
