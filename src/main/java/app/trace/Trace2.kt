package app.trace

import app.api.Logger
import app.bridge5.ParamMap
import app.text.AppUtils

/** Trace helpers for the JS-bridge handlers and the download reports. */
object Trace2 {

    /**
     * Logs one bridge call at info level: the trace text followed by the call's params (the text
     * "null" when there are none).
     */
    @JvmStatic
    fun putMapValue(trace: String, params: Map<String, *>?, logger: Logger, tag: String) {
        logger.i(tag, trace + params)
    }

    object TextHelper {
        /**
         * Puts the cleaned value under key into params and returns the cleaned next key, so the
         * caller can put the following value with it.
         */
        @JvmStatic
        fun putEncodedValue(value: String, params: ParamMap, key: String, nextKey: String): String {
            params.put(key, AppUtils.stripNoiseChars(value))
            return AppUtils.stripNoiseChars(nextKey)
        }

        /** [putEncodedValue], under the name the download failure report calls. */
        @JvmStatic
        fun putThen(value: String, params: ParamMap, key: String, nextKey: String): String =
            putEncodedValue(value, params, key, nextKey)
    }
}
