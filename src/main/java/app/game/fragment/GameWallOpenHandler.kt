/*
 * Starts GameWallActivity with an explicit intent built on the owner fragment's activity;
 * requireActivity throws if the fragment is not attached.
 */
package app.game.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import chat.beltevik.videocall.internal.activity.GameWallActivity

/**
 * 打开游戏墙点击事件
 */
class GameWallOpenHandler(private val owner: GameLobbyFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        val context: Context = owner.requireActivity()
        context.startActivity(Intent(context, GameWallActivity::class.java))
    }
}
