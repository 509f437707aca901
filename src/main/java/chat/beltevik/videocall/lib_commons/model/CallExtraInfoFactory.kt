package chat.beltevik.videocall.lib_commons.model

import app.avatar3.CallScene
import app.avatar3.CallType

/**
 * [CallExtraInfo] built under the argument names the call starters pass: the opposite side's
 * token, the consume priority, the rebate minutes, and whether the call is a matched (fake) call,
 * kept as randomMatch. The token has no default, so a call by the class's own argument names
 * still reaches the constructor.
 */
fun CallExtraInfo(
    callType: CallType,
    callScene: CallScene = CallScene.Normal,
    token: String?,
    callConsumePriority: Int = 0,
    transfer: Transfer? = null,
    callTagId: String? = "",
    isFake: Boolean = false,
    speciePerMin: Int? = null,
    consumeRate: Int = 0,
): CallExtraInfo = CallExtraInfo(
    callType = callType,
    callScene = callScene,
    oppToken = token,
    priority = callConsumePriority,
    transfer = transfer,
    callTagId = callTagId,
    randomMatch = isFake,
    speciePerMin = speciePerMin,
    callRebateMinute = consumeRate,
)
