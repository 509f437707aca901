/*
 * Click handler for a VIP card in a dialog. It logs the card's link type, then opens the card's
 * deeplink URL directly when it has one. When the URL is null or empty, it dispatches on the link
 * type to a routed room, to the main screen with two bus events, or to the VIP card screen. The
 * dialog is dismissed after whichever branch runs.
 */
package app.dialog

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.call.report.CallStateManager
import app.event2.HostEvent
import app.event2.UserIdHolder
import app.eventbus.EventBus
import chat.beltevik.videocall.act.MainActivity
import app.text.AppUtils
import app.ui2.LtrDialog
import app.util3.AppLogger
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import chat.beltevik.videocall.lib_commons.model.RouterInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlin.jvm.internal.Lambda
import upload.DeeplinkRouter as LinkRouter


internal class VipCardClick(
    private val cardList: PelleNiaList,
    private val activity: AppCompatActivity,
    private val dialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        AppLogger.d(
            AppUtils.stripNoiseChars("xhs\$-Us%erD&ial'og"),
            AppUtils.stripNoiseChars("vip\$ ca%rd &lin'k t(ype) ") + cardList.deepLinkType
        )
        if (cardList.deepLinkUrl.isNullOrEmpty()) {
            // Link types other than 1 to 4 do nothing here, but the dialog still closes below.
            when (cardList.deepLinkType) {
                1, 2 -> {
                    LinkRouter.route(
                        RouterInfo().apply {
                            putParam(RouterKey.UID, cardList.deepLinkUid)
                            // Maps link type to room type: 1 gives "0" and 2 gives "2"; no other
                            // type reaches this branch.
                            putParam(
                                RouterKey.RoomType,
                                (if (cardList.deepLinkType == 1) 0 else 2).toString()
                            )
                            putParam(RouterKey.LiveId, cardList.deepLinkLiveId)
                        }, activity, false
                    )
                }

                3 -> {
                    // Started from the clicked view's context. Both events are posted right after,
                    // without waiting for the activity to appear.
                    activity.startActivity(Intent(p1.context, MainActivity::class.java))
                    EventBus.post(
                        UserIdHolder(
                            AppUtils.stripNoiseChars("ima\$ge_%wal&l")
                        )
                    )
                    EventBus.post(HostEvent())
                }

                4 -> {
                    // Launched with the clicked view's context and a tag id resolved by the call
                    // state manager.
                    VipCardActivity.Launcher.launch(
                        p1.context,
                        AppUtils.stripNoiseChars("1"),
                        EventScene.VIP_REWARD_DIALOG,
                        CallStateManager.InstanceHolder.getInstance()
                            .resolveTagId(AppUtils.stripNoiseChars(""))
                    )
                }
            }
        } else {
            LinkRouter.openLink(p1.context, cardList.deepLinkUrl)
        }
        dialog.dismiss()
    }
}
