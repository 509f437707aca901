package app.live.filter

/**
 * 空操作
 */
object NoOpAction : () -> Unit {
    /**
     * Shared do-nothing callback for places that require a () -> Unit.
     */
    override fun invoke() {
        // No operation
    }
}
