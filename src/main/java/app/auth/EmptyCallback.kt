/*
 * A shared no-op callback that any () -> Unit slot can default to.
 */
package app.auth

object EmptyCallback : Function0<Unit> {
    override fun invoke() {}
}
