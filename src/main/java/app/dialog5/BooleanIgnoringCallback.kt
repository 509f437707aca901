/*
 * Shared no-op callback that takes a Boolean and ignores it.
 */
package app.dialog5

internal object BooleanIgnoringCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
