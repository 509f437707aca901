/*
 * A shared no-argument callback that does nothing, for when no action is needed.
 */
package app.login3

/**
 * 空回调
 */
object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}
