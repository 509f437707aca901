/*
 * Sets the tracker's autoUse from the config's isAutoWear, and a null config counts as false.
 */
package app.bag2

import chat.beltevik.videocall.lib_commons.model.bag.UserPackageConfig

internal class AutoWearUpdateHandler(private val state: CouponAutoUseTracker) : (UserPackageConfig?) -> Unit {
    override fun invoke(config: UserPackageConfig?) {
        state.autoUse = (config?.isAutoWear == true)
    }
}
