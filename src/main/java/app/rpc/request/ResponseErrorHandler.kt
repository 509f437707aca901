/*
 * Reports a fixed decoded error for every call, without reading the id or the response.
 */
package app.rpc.request

import app.network8.Response2
import app.text.StringDecoder

internal class ResponseErrorHandler(
    private val errorCallback: (String) -> Unit
): (Long, Response2) -> Unit {
    override fun invoke(id: Long, response: Response2) {
        errorCallback(StringDecoder.decode("""Inv${"$"}ali%d n&oti'fy,( th)is *is +a r,esp-ons.e"""))
    }
}
