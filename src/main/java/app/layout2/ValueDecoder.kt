package app.layout2

import com.google.gson.reflect.TypeToken

/** The type the channel info's JSON is read as: a map of strings to strings. */
class ValueDecoder : TypeToken<HashMap<String, String>>() {
    /** A referrer value marked as encoded (UtmReferrer), handed to the app's string decoder. */
    fun decode(value: String): String = app.text.AppUtils.stripNoiseChars(value)
}
