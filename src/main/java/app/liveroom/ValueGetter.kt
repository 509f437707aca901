/*
 * Returns viewModel.roomRepository, read fresh on each invocation.
 */
package app.liveroom

class ValueGetter(private val viewModel: LiveViewModel) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.roomRepository
    }
}
