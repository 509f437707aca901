package app.main2

import api.UserApi
import app.network.form.Response2
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.UserConfigData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The config requests of [UserApi] as the suspend calls [ConfigSyncTask] makes, handed on to the
 * interface's default-argument helpers (which fill the empty form body and the install time).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserApi.fetchAnchorConfig(): Response2<AnchorConfigData> =
    suspendCoroutineUninterceptedOrReturn { cont -> UserApi.Defaults.getAnchorConfigDefault(this, cont) }

/** [gemRequest] has a SIM card, [gemStatus] is rooted, [gemResult] runs a VPN, [coinRequest] the pay ability. */
@Suppress("UNCHECKED_CAST")
internal suspend fun UserApi.fetchUserConfig(
    gemRequest: Boolean,
    gemStatus: Boolean,
    gemResult: Boolean,
    coinRequest: String,
): Response2<UserConfigData> =
    suspendCoroutineUninterceptedOrReturn { cont ->
        UserApi.Defaults.getUserConfigsDefault(this, gemRequest, gemStatus, gemResult, coinRequest, cont)
    }
