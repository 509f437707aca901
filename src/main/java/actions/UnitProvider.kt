package actions

/**
 * A no-op for places that need a () -> Unit that does nothing.
 */
object UnitProvider : () -> Unit {
    override fun invoke() {
    }
}
