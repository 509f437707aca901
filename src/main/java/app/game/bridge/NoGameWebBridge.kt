package app.game.bridge

/**
 * The bridge of a room page that runs no web game (no game chosen, or the social room): there is
 * no game page to call into, so each call has nothing to do.
 */
class NoGameWebBridge : WebBridge {
    override fun notifyLiveStatus(str: String?, str2: String?, str3: String?, z: Boolean) = Unit

    override fun reload() = Unit

    override fun sendCallback(str: String?, str2: String?) = Unit

    override fun sendControlState() = Unit

    override fun sendResult(i: Int, str: String?) = Unit

    override fun runRequest(afterCallActionData: GemType?) = Unit

    override fun updateUserInfo(i: Int, str: String?) = Unit
}
