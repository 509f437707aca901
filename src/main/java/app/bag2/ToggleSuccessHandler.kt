/*
 * Callback that flips the tracker's autoUse from its current value and ignores the config it is
 * given. It then shows a short success toast.
 */
package app.bag2

import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.bag.UserPackageConfig

internal class ToggleSuccessHandler(private val state: CouponAutoUseTracker) : (UserPackageConfig) -> Unit {
    override fun invoke(config: UserPackageConfig) {
        state.autoUse = !state.autoUse
        ToastUtils.showShortResource(R.string.common_success)
    }
}
