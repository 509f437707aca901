package tasks

import app.analytics4.MicPositionManager
import app.live.mic2.MicRegionController

/**
 * Work the mic region posts to its list so that it runs after the list has been laid out. Kind 3,
 * the one it posts after a new seat list, measures the seats' screen positions (kept until they
 * are cleared).
 */
class DeferredTask(private val controller: MicRegionController, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            MicPositionManager.calculateMicPositions(controller.activity)
        }
    }
}
