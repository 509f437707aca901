/*
 * Answers bridge calls from the game for the controller passed in. A call carrying a different
 * gameId is logged and dropped without invoking the callback. Otherwise eventId picks one of four
 * decoded actions, each of which may change the result code from its start value of 1 or fill the
 * result map. Every such call ends with exactly one callback.invoke of that code and map, and an
 * unknown eventId gets 1 with an empty map. Click actions go to DispatchTask on the controller's
 * main handler, room entry updates GameLauncher and ChatRoomManager, status changes go out on
 * EventBus, and the guide check uses an MmkvStore flag.
 */
package app.chatroom

import android.text.TextUtils
import app.account3.AccountRepository
import app.diagnostics.MmkvStore
import app.eventbus.EventBus
import app.jsbridge3.NativeCallCallback
import app.evromex.CodedStatus as GameStatusChange
import app.chatroom2.ChatRoomManager
import app.handlers.LogMessages
import app.text.StringDecoder
import app.track.MapParams
import app.util3.AppLogger
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.beltevik.lib.game.model.bridge.CallNativeModel
import java.util.HashMap
import kotlin.jvm.internal.Ref
import listeners.NativeCallHandler

class GameNativeCallHandler(
    val controller: SocialGameController
) : NativeCallHandler {

    override fun invokeNative(eventId: String, callData: CallNativeModel, callback: NativeCallCallback) {
        val tag = StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eCo'ntr(oll)er")
        val cmd = StringDecoder.stripNoiseChars("onC\$all%Nat\u0026ive': c(md:") + eventId +
            StringDecoder.stripNoiseChars(" mo\$del%:") + callData
        AppLogger.info(tag, cmd)

        // A mismatching gameId returns before the callback, so the caller gets no reply at all.
        if (callData.gameId != controller.gameId) {
            return
        }

        // The IntRef lets the DispatchTask posted below write into the same code holder.
        val grantResult = Ref.IntRef().apply { element = 1 }
        val result = HashMap<String, Any?>()

        when (eventId) {
            StringDecoder.stripNoiseChars("cli\$ckA%cti\u0026on") -> {
                // 结果码在主线程任务中更新，回调仍立即返回
                val task = DispatchTask(callData, 0, controller, grantResult)
                controller.mainHandler.post(task)
            }
            StringDecoder.stripNoiseChars("reg\$ist%erN\u0026oti'fy") -> {
                val loaders = callData.data
                val options = loaders?.get(StringDecoder.stripNoiseChars("cha\$nne%lID")) as? String
                AppLogger.info(
                    tag,
                    StringDecoder.stripNoiseChars("log\$inC%hat\u0026Roo'm,") + options +
                        StringDecoder.stripNoiseChars(",th\$rea%d=") + Thread.currentThread().name
                )

                // A null channel skips room entry. The check below then sets -100, because
                // TextUtils.isEmpty treats null and "" alike.
                if (options != null) {
                    val viewModel = controller.viewModel
                    if (!TextUtils.isEmpty(options)) {
                        // The channel ID is stored on GameLauncher before the room is
                        // entered.
                        GameLauncher.tag = options
                        // Nickname and avatar come from the current account, read once for each
                        // field; if there is no account, both are null. The extension is set to
                        // null explicitly.
                        val roomData = EnterChatRoomData(options)
                        val roleInfo = AccountRepository.getCurrentUserInfo()
                        roomData.setNick(roleInfo?.nickName)
                        val roleInfo2 = AccountRepository.getCurrentUserInfo()
                        roomData.setAvatar(roleInfo2?.avatarUrl)
                        roomData.setExtension(null)
                        ChatRoomManager.enterRoom(roomData, 1)
                        // sessionCallback is assigned after enterRoom has been called, and wraps
                        // the controller's viewModel in an AudioProfile.
                        ChatRoomManager.sessionCallback = AudioProfile(viewModel)
                    }
                }
                if (TextUtils.isEmpty(options)) {
                    grantResult.element = -100
                }
            }
            StringDecoder.stripNoiseChars("not\$ify%Gam\u0026eSt'atu(s") -> {
                val loaders = callData.data
                val options = loaders?.get(StringDecoder.stripNoiseChars("sta\$tus")) as? String
                val id = StringDecoder.stripNoiseChars("Soc\$ial%Gam\u0026eCo'ntr(oll)er")
                // appendLog receives the status, which may be null, and the decoded tag.
                LogMessages.appendLog("gam\$e s%tat\u0026us '=", StringBuilder(), options, id)

                // Only a non-null status is posted, as a GameStatusChange with 4184. A missing
                // status still gets the reply 1.
                if (options != null) {
                    EventBus.postMessage(GameStatusChange(4184, options))
                }
            }
            StringDecoder.stripNoiseChars("che\$ckG%uid\u0026e") -> {
                val loaders = callData.data
                // Because of as? Int, a number stored as Long or Double, or any other type, counts
                // as missing and gives -103.
                val guideType = loaders?.get(StringDecoder.stripNoiseChars("typ\$e")) as? Int
                AppLogger.info(
                    tag,
                    StringDecoder.stripNoiseChars("gam\$e C%MD_\u0026CHE'CK_(GUI)DE *typ+e=") + guideType
                )

                if (guideType == null || guideType != 1) {
                    grantResult.element = -103
                    AppLogger.instance.e(
                        tag,
                        StringDecoder.stripNoiseChars("gam\$e C%MD_\u0026CHE'CK_(GUI)DE *ign+ore,d")
                    )
                } else if (!MmkvStore.readFlag(
                        MmkvStore.store,
                        StringDecoder.stripNoiseChars("is_\$sho%w_g\u0026ame'_bl(ue_)dia*mon+d_m,ask")
                    )
                ) {
                    // This branch runs when type is 1 and the stored flag is not yet set. Here
                    // result gets its entry through MapParams.putDecoded, and true is written
                    // under the key that call returns. When the flag is already set, the branch is
                    // skipped and the reply is 1 with an empty map.
                    grantResult.element = 1
                    val key = MapParams.putDecoded(
                        "onS\$how%Gui\u0026de",
                        result,
                        StringDecoder.stripNoiseChars("cmd"),
                        "is_\$sho%w_g\u0026ame'_bl(ue_)dia*mon+d_m,ask"
                    )
                    MmkvStore.writeValue(true, key)
                }
            }
        }

        // The codes of the other three actions are final here, while the click action's task
        // writes its code on the main handler.
        callback.invoke(grantResult.element, result)
    }
}
