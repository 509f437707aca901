package bridge

import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb

/** Sends notifications to a web page through its bridge calls. */
object BridgeCallHelper {

    /** Pushes a game reward with its bullet chats; a null [bridgeCall] (no web view) sends nothing. */
    suspend fun notifyGameRewardBullet(
        bridgeCall: BridgeCall<GameRewardBulletToWeb, Any>?,
        reward: GameRewardBulletToWeb
    ) {
        bridgeCall?.invoke2(reward)
    }
}
