/*
 * Another do-nothing () -> Unit callback; its invoke body is empty.
 */
package app.dialog

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
