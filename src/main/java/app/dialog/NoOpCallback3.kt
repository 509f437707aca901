/*
 * Holds a shared zero-argument function whose call does nothing, like NoOpAction4.
 */
package app.dialog

object NoOpCallback3 : (() -> Unit) {
    override fun invoke() {}
}
