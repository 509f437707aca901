/*
 * A shared no-op callback that takes a Boolean and ignores it.
 */
package app.abtest

object UnitBooleanLambda : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {}
}
