package helpers

import analytics.params.EventParams
import app.analytics.EventLogger

/** Puts two params into [event]; the keys are still noise-coded (see [EventParams.putPairs]). */
fun putEventParams(firstKey: String, event: EventLogger, firstValue: String?, secondKey: String, secondValue: String?) =
    EventParams.putPairs(firstKey, event, firstValue, secondKey, secondValue)
