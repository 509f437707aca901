package data

import com.beltevik.lib.scommon.RspNotifyControl

/**
 * The answer of a signed send over the socket: whether it went out, the network error code when it
 * did not (100010 when there was no connection), and the server's control message when one came
 * back instead.
 */
class RequestResult(
    @JvmField val success: Boolean,
    @JvmField val netCode: Int = 0,
    @JvmField val control: RspNotifyControl? = null
)
