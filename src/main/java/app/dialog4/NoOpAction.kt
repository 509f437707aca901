/*
 * Zero-argument action that does nothing, for places needing a non-null callback.
 */
package app.dialog4

object NoOpAction : (() -> Unit) {
    override fun invoke() { }
}
