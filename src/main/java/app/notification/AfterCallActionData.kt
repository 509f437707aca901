package app.notification

import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The step IncomingCallHandler runs once an incoming call's data is fetched: it tells the waiting
 * handler whether to go on with the call, which it does when the data arrived (GUESS: the tree
 * shows no other check here).
 */
fun AfterCallActionData(
    data: CallData?,
    peerInfo: String,
    extra: CallExtraInfo,
    cont: Continuation<Boolean>,
    callStartTime: Long
): suspend CoroutineScope.() -> Unit = {
    cont.resume(data != null)
}
