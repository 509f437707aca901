package app.analytics

import analytics.params.FormatHelper

/** [FormatHelper.putTwoTranslated] (two params onto [event]) under the name the chat screen calls. */
fun event(firstKey: String, event: EventLogger, first: Any?, secondKey: String, second: Any?) =
    FormatHelper.putTwoTranslated(firstKey, event, first, secondKey, second)
