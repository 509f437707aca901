package app.bag3

import api.UserApi
import chat.beltevik.videocall.lib_commons.model.bag.UserPackageConfig
import kotlinx.coroutines.flow.Flow

/**
 * The bag's auto-wear switch ([UserApi.updatePackageConfig], user/update_package_config: "on" or
 * "off") under the name the bag's more-menu calls it by.
 */
fun UserApi.vs(autoWearSwitch: String): Flow<UserPackageConfig> = updatePackageConfig(autoWearSwitch)
