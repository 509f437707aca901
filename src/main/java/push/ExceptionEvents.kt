package push

import app.event3.ExceptionEvent
import event.PushErrorCode

/** [ExceptionEvent] under the parameter names the push handler passes (connection token, item id, url, code, message). */
internal fun ExceptionEvent(uuid: String, appKey: String, url: String, code: PushErrorCode, msg: String): ExceptionEvent =
    ExceptionEvent(uuid, appKey, url, code, msg)
