/*
 * After a chat room message is sent, reports success to the presenter, logs the message, and then
 * polls its callbackExtension for a per-user toast. The polling coroutine waits 500 ms before each
 * of up to three reads, so a toast can appear about 0.5, 1 or 1.5 seconds after success.
 */
package app.chatroom.send

import app.account3.AccountRepository
import app.util3.AppLogger
import app.util3.ToastUtils
import app.text.AppUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class SendSuccessAction(
    private val manager: ChatRoomPresenter,
    private val message: ChatRoomMessage
) : Function0<Unit> {

    override fun invoke() {
        message.callbackExtension
        
        manager.sendMessageSuccess()
        
        AppLogger.debug(
            AppUtils.stripNoiseChars("Nim\$Cha%tRo&om"),
            AppUtils.stripNoiseChars("sen\$dCh%atR&oom'Mes(sag)e s*ucc+ess,, ") + message
        )
        
        // MainScope uses the main dispatcher, so the toast call runs on the UI thread.
        MainScope().launch {
            var completed = false
            
            // 每隔 500ms 检查一次回调扩展，最多三次，显示给当前用户的提示后停止
            repeat(3) {
                // Once a toast has been shown, the remaining iterations skip both the delay and
                // the read, so at most one toast appears.
                if (!completed) {
                    delay(500L)
                    
                    val callbackExt = message.callbackExtension
                    // A null extension means nothing has arrived yet, so the next iteration tries
                    // again.
                    if (callbackExt != null) {
                        // runCatching drops JSON parse errors, so malformed extension text waits
                        // for the next attempt instead of ending the coroutine.
                        runCatching {
                            val jsonObj = JSONObject(callbackExt)
                                .optJSONObject(AppUtils.stripNoiseChars("toa\$st"))
                            
                            if (jsonObj != null) {
                                val recipientUid = jsonObj.optString(
                                    AppUtils.stripNoiseChars("uid")
                                )
                                // optString returns an empty string for a missing key, so an
                                // absent text field fails the isNotEmpty check below.
                                val toastText = jsonObj.optString(
                                    AppUtils.stripNoiseChars("tex\$t")
                                )
                                
                                // Only the account whose uid equals the payload's uid sees the
                                // toast. A payload meant for another user leaves completed false,
                                // so polling continues until the three reads are used up.
                                if (recipientUid == AccountRepository.uid && toastText.isNotEmpty()) {
                                    ToastUtils.showShortText(toastText)
                                    completed = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
