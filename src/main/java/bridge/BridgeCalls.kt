package bridge

import chat.beltevik.videocall.lib_commons.base.BaseBrideWebView

/** A bridge call that sends each request on [channel] to the page's [methodName] handler. */
fun <Request, Response> BridgeCall(
    channel: BridgeChannel,
    view: BaseBrideWebView?,
    methodName: String
): BridgeCall<Request, Response> = JsBridgeCallAdapter(channel, view, methodName)
