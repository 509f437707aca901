/*
 * Turns web page events into controller actions: a close event calls
 * SocialGameController.exitGame, and every other event, including nav bar updates, is ignored.
 */
package app.chatroom

import app.jsbridge.WebEvent

/**
 * 游戏页面事件处理器：收到关闭事件时退出游戏。
 */
class GameStateHandler(
    val controller: SocialGameController
) : (WebEvent) -> Unit {

    override fun invoke(event: WebEvent) {
        when (event) {
            WebEvent.CloseEvent -> {
                SocialGameController.exitGame(controller)
            }

            is WebEvent.UpdateNavBarEvent -> {
            }

            else -> {
            }
        }
    }
}
