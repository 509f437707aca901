package overlay

/**
 * The overlay manager's queue of actions waiting for the overlay: app.click.UiTaskRunnable (default
 * kind) runs a PendingAction once the overlay can take it.
 */
object OverlayManager {
    /** An action held until the overlay is ready; execute runs it. */
    fun interface PendingAction {
        fun execute()
    }
}
