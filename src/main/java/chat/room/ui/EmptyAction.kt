/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package chat.room.ui

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
