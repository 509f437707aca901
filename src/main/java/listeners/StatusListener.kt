package listeners

import com.netease.nimlib.sdk.StatusCode

/** Told each IM online status that the login status forwarder receives (never null). */
fun interface StatusListener {
    fun onStatus(code: StatusCode)
}
