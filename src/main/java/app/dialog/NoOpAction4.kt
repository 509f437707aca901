/*
 * Holds a shared zero-argument function whose call does nothing.
 */
package app.dialog

object NoOpAction4 : (() -> Unit) {
    override fun invoke() {}
}
