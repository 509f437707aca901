/*
 * Feeds game rounds into the live room's scrolling bullet-chat view. bindView first sets the
 * view's scroll duration from remote config. It then subscribes to ConverterRegistry for the
 * owner's lifecycle scope, and each round's chats become view items that carry their own
 * DanmakuClickHandler. New room info clears everything on screen.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.game3.GameRound as BulletState
import app.live2.BaseLiveController
import app.mapping.ConverterRegistry
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.cloudconfig.core.ConfigManager

class GameDanmakuPresenter(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {
    private var danmakuView: WinGameDanmakuView? = null
    override fun bindView(view: View) {
        danmakuView = view.findViewById(R.id.viewDanmaku)
        danmakuView?.let {
            val config = ConfigManager.getLoader(StringDecoder.decode("bas\$e"), StringDecoder.decode("fun\$_li%ve_&roo'm_d(anm)aku"))
            val dur = config.readLong(StringDecoder.decode("dur\$ati%on_&ms"), 5000L)
            // Config values under 100 ms are raised to 100, so 40 becomes 100; with no stored
            // value the 5000 default is used.
            it.setDuration(if (dur < 100L) 100L else dur)
        }
        ConverterRegistry.instance.observe(owner.lifecycleScope) { msg: BulletState?, _: Boolean ->
            msg?.let {
                AppLogger.instance.debug(
                    StringDecoder.decode("Roo\$mDa%nma&kuC'ont(rol)ler"),
                    StringDecoder.decode("rec\$eiv%e b&ull'et ") + it
                )
                // Each chat keeps its own text and gets a handler bound to that chat, so a tap
                // reports the right id.
                val array = it.bulletChats.map { chat ->
                    WinGameDanmakuView.DanmakuItem(chat.bulletChatText, DanmakuClickHandler(this, chat))
                }.toTypedArray()
                danmakuView?.let { danmaku ->
                    if (array.isNotEmpty()) {
                        val queue = danmaku.pendingItems
                        // The whole batch is skipped while too many items are still waiting
                        if (queue.size <= 150) {
                            for (item in array) {
                                // showNext runs after each enqueue so the view can pick items up
                                // at once. The size is checked only before the batch, so a batch
                                // of 3 against a queue of 150 is accepted and leaves 153 waiting.
                                queue.addLast(item)
                                danmaku.showNext()
                            }
                        }
                    }
                }
            }
            Unit
        }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        danmakuView?.clearAll()
    }
}
