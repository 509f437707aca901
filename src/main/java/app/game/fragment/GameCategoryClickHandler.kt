/*
 * Opens the category detail screen for a tapped lobby group, passing the group's id and title to
 * GameCategoryDetailActivity from the owner fragment's activity.
 */
package app.game.fragment

import app.game3.GameLobbyGroup
import chat.beltevik.videocall.internal.activity.GameCategoryDetailActivity

/**
 * 当点击游戏组件中的游戏类型是触发的点击事件
 */
class GameCategoryClickHandler(private val owner: GameLobbyFragment) : Function1<GameLobbyGroup, Unit> {

    override fun invoke(group: GameLobbyGroup) {
        GameCategoryDetailActivity.start(
            owner.requireActivity(),
            group.group_id,
            group.title
        )
    }
}
