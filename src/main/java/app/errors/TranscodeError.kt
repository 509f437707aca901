package app.errors

import app.connect.ConnectionEvent

/** The error value a transcode session hands its observers (SessionObserver.onEvent), under the name the video upload's failure callback takes it by. */
typealias TranscodeError = ConnectionEvent

/** The session's error code, as the failure log prints it. */
fun ConnectionEvent.errorCode(): Long = code
