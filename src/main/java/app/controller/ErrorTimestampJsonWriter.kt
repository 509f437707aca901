/*
 * Writes a fixed key and value into a Gson JsonObject, then a timestamp entry. That entry is the
 * milliseconds since the second part of the dialog view model's lastCreateOrder, as a decimal
 * string; for example, 10500 now against 10000 recorded gives "500".
 */
package app.controller

import app.text.StringDecoder
import com.google.gson.JsonObject

internal class ErrorTimestampJsonWriter(private val presenter: PayHalfDialog) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.stripNoiseChars("err\$or"), StringDecoder.stripNoiseChars("not\$_al%low"))
        json.addProperty(StringDecoder.stripNoiseChars("ts"), (System.currentTimeMillis() - presenter.viewModel!!.lastCreateOrder.second).toString())
    }
}
