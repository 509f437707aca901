/*
 * Int callback whose invoke discards its argument and does nothing.
 */
package app.dialog

internal object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(i: Int) {
    }
}
