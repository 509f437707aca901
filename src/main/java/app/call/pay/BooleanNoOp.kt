/*
 * A shared Boolean callback that ignores its argument and does nothing.
 */
package app.call.pay

object BooleanNoOp : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) { }
}
