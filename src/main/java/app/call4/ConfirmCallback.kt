/*
 * Turns a yes/no confirmation into either a call-join job or declined-call cleanup. With true, it
 * hands a CallJoinCoroutine to the host lifecycle's coroutine scope on Dispatchers.IO. With false,
 * it notifies the callback, marks the account's call inactive and reports the call end.
 */
package app.call4

import androidx.lifecycle.coroutineScope
import app.avatar3.CallScene
import app.avatar3.CallType
import androidx.fragment.app.FragmentActivity as LifecycleHost
import app.request2.TextValue
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kii.dq_2
import kotlinx.coroutines.Dispatchers

public class ConfirmCallback(val lifecycleOwner: LifecycleHost, val roomName: String, val roomConfig: CallType, val account: TextValue, val source: CallScene, val eventScene: EventScene, val targetId: String?, val timestamp: Long, val onResult: ResultCallback?, val tag: String, val autoDismiss: Boolean, val title: String?, val subtitle: String?, val imageUrl: String?, val actionUrl: String?) :
        Function1<Boolean, Unit> {
  /**
   * Nothing here assigns it, so both paths pass null.
   */
  val sessionId: String? = null

  public override operator fun invoke(confirmed: Boolean): Unit {
    if (confirmed) {
      // The scope given is the lifecycle's coroutineScope, which androidx cancels when that
      // lifecycle is destroyed.
      dq_2.aM(lifecycleOwner.lifecycle.coroutineScope, Dispatchers.IO, null, CallJoinCoroutine(lifecycleOwner, onResult, account, sessionId, roomName, eventScene, source, roomConfig, targetId, tag, autoDismiss, title, subtitle, imageUrl, actionUrl, timestamp, null), 2);
    } else {
      onResult?.onResult(false);
      CallHelper.setCallActive(account.text, false);
      CallHelper.reportCallEnd(sessionId, roomName, eventScene, source, AppUtils.decode("3-3"), account);
    }
  }
}
