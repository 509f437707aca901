/*
 * Handles a tap on one bullet-chat item. Unless a fragment with the shared tag is already
 * attached, it asks the CallController service for a dialog keyed by the room id and the tapped
 * chat's id, and shows that dialog. It then reports a click event carrying that chat id. Each
 * instance is bound to the one BulletChat it was built with.
 */
package app.liveroom.ui

import app.analytics.EventLogger
import app.call2.CallController
import app.game3.BulletChat
import app.report.EventReporter
import app.text.MessageFormatter
import app.text.StringDecoder
import analytics.params.EventParams
import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView
import com.beltevik.lib.appjoint.AppJoint

class DanmakuClickHandler(private val owner: GameDanmakuPresenter, private val message: BulletChat) :
    (WinGameDanmakuView.DanmakuItem) -> Unit {
    override fun invoke(it: WinGameDanmakuView.DanmakuItem) {
        val manager = owner.activity!!.supportFragmentManager
        val tag = StringDecoder.decode("Gam\$eWo%nHi&sto'ryW(ebD)ial*og")
        // The same tag is passed to show below, so a second tap finds the open dialog here and
        // does not stack another copy.
        val fragment = manager.findFragmentByTag(tag)
        val item = message
        if (fragment == null) {
            val call = (AppJoint.instance.service(CallController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        CallController::class.java,
                        " in\$ter%fac&e"
                    )
                )) as CallController
            val dialog = call.getCallConfig(owner.viewModel!!.roomId(), item.bulletChatId)
            dialog.show(manager, tag)
        }
        val danmakuId = item.bulletChatId
        val event = EventLogger(StringDecoder.decode("roo\$m_d%anm&aku"))
        EventParams.fill("cli\$ck", event, StringDecoder.decode("typ\$e"), "dan\$mak%u_i&d", danmakuId)
        // The event is reported on every tap, including taps where the dialog was already open.
        EventReporter.instance.report(event, false, 3)
    }
}
