package analytics.params

import app.analytics.EventLogger
import chat.beltevik.videocall.live.base_comm.BaseRoomParams

/**
 * Puts two params into [logger]; the keys are still noise-coded, as [EventParams.putPair] takes
 * them.
 */
fun addParamPair(
    firstKey: String,
    logger: EventLogger,
    firstValue: String,
    secondKey: String,
    secondValue: String
) = EventParams.putPair(firstKey, logger, firstValue, secondKey, secondValue)

/** The room's mode type as text, the value the music-panel events send as mode_type. */
fun BaseRoomParams.roomIdString(): String = modeType.toString()
