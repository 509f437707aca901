/*
 * Stateless String callback; invoking it with any text changes nothing.
 */
package app.dialog

internal object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(s: String) {
    }
}
