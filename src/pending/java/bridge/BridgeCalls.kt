package bridge

import chat.beltevik.videocall.lib_commons.base.BaseBrideWebView
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A bridge call that sends each request on [channel] to the page's [methodName] handler. */
fun <Request, Response> BridgeCall(
    channel: BridgeChannel,
    view: BaseBrideWebView?,
    methodName: String
): BridgeCall<Request, Response> = JsBridgeCallAdapter(channel, view, methodName)

/** Calls a Java [BridgeCall] from a coroutine. */
suspend fun <Request, Response> BridgeCall<Request, Response>.call(request: Request): Response =
    suspendCoroutineUninterceptedOrReturn { cont -> invoke2(request, cont) }
