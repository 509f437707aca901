/*
 * String callback whose invoke ignores its argument and has no effect.
 */
package app.dialog

internal object IgnoreStringAction : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
