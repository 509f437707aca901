/*
 * Error callback that clears the host fragment's banner flag and ignores the error itself.
 */
package app.liveroom.ui

import app.error2.ErrorInfo

class DismissHandler(private val host: GameBannerStubFragment) : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        host.bannerEnabled = false
    }
}
