package app.account6

import app.melrara.MelraRaInfo

/**
 * Maps the pick-me notify's round info for the UI (UserMappers.userMapper). The UI side's
 * MelraRaStatusChange holds the wire's own MelraRaInfo, so the round info is handed on as it came.
 */
object CallBizMapper {
    @JvmStatic
    fun toInfo(info: MelraRaInfo): MelraRaInfo = info
}
