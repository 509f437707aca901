package app.main

/**
 * Posted jumps of the main tab component, picked by [action]: 0 opens the page at [index] (the
 * default tab that selectDefaultTab found, once the pager has laid out).
 */
class RemoteVideoSetupRunnable(
    private val index: Int,
    private val action: Int,
    private val component: MainVPComponent
) : Runnable {
    override fun run() {
        when (action) {
            0 -> component.setCurrentPage(index)
        }
    }
}
