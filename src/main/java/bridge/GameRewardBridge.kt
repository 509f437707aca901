package bridge

import app.game3.GameRound
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardMsgToWeb

/**
 * The game round's reward bullet chats as the web page takes them. Guessed mapping (nothing in
 * the tree shows it): the round id is the reward id, the round time the timestamp, the game id
 * the title.
 */
fun GameRound.toBridgePopupModel(): GameRewardBulletToWeb = GameRewardBulletToWeb(
    round_id,
    bullet_chats.map { GameRewardMsgToWeb(it.bulletChatId, it.bulletChatText, it.bulletChatTs) },
    round_ts,
    game_id
)
