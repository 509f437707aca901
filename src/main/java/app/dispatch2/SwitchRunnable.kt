/*
 * Runs one of several unrelated actions on the main path of a Runnable, picked by caseIndex.
 * target and payload are cast to whatever the chosen case needs. Cases 0 to 5 are matched
 * explicitly, and any other index falls through to the gift animation branch on an AnimEffectView.
 * A wrong type for target or payload throws ClassCastException when run() executes.
 */
package app.dispatch2

import android.graphics.drawable.Drawable
import android.os.Bundle
import app.camera2.UseCaseItem as UseCase
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.view.GameWonFloatAnimView
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.netease.nimlib.notification.MessageNotifier as d
import com.netease.nimlib.sdk.NotificationFoldStyle
import com.opensource.svgaplayer.SVGAImageView
import roomchat.RoomEvent as TextEvent
import app.permission.NotifyGameStateFlow as GameState
import app.invite.dialog.ChooseQuestionDialog as PrivateGameDialog
import gift.GiftMessageAnimInfo
import app.text.AppUtils
import app.call.ui3.QuestionDialogCallback as GameDialogCallback
import chat.beltevik.videocall.data.model.privat.callId
import app.call.ui3.LiveRoomInfoHolder as PrivateRoomGame
import text.StringCodec
import app.diagnostics.ActivityUtils as ActivityStates
import log.Logger
import util.ResUtils
import app.misc.ViewUtils as ViewHelper
import app.game.bridge.GameWebBridge as WebPage

class SwitchRunnable(val caseIndex: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (caseIndex) {
            // The inactive entry's key joins the use case's name with its hashCode, so use cases
            // that share a name are still tracked apart. refresh runs after the state change so it
            // sees the new mark.
            0 -> with(target as EvaluationCallInfo) {
                val useCase = payload as UseCase
                log("Use case $useCase INACTIVE", null)
                attachState.markInactive(useCase.getName() + useCase.hashCode())
                refresh()
            }
            // When the payload's round matches the current round, the question dialog is shown or
            // added. Otherwise, if there is a game listener, a lost message is sent to it.
            1 -> with(target as GameState) {
                val game = payload as PrivateRoomGame
                val round = currentRound
                // A null current round counts as a mismatch and goes to the lost-message branch.
                if (
                    round != null && round.id == game.roundId
                    ) {
                    Logger.log(
                        StringCodec.decode("Pri\$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er"),
                        StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og *sho+wDi,alo-g")
                    )
                    val activity = game.activity
                    // If callInfo is null the safe call yields null, and Kotlin's toString on null
                    // gives the text "null", so the dialog argument is "null" rather than missing.
                    val callId = game.callInfo?.callId.toString()
                    val dialogCallback = GameDialogCallback(game)
                    // An unavailable activity stops the case after logging and before any fragment
                    // transaction starts.
                    if (ActivityStates.isUnavailable(activity)) {
                        Logger.log(StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og"), StringCodec.decode("act\$ivi%ty.&isI'lle(gal"))
                        return
                    }
                    val fragmentManager = activity.supportFragmentManager
                    val transaction = fragmentManager.beginTransaction()
                    var dialog = fragmentManager.findFragmentByTag(StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og")) as? PrivateGameDialog
                    // An existing dialog is reused: it is shown again and its callback is rebound
                    // to this game. Only a new dialog gets the call id argument.
                    if (dialog != null) {
                        Logger.log(StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og"), StringCodec.decode("sho\$w"))
                        transaction.show(dialog)
                        dialog.callback = dialogCallback
                    } else {
                        dialog = PrivateGameDialog().apply {
                            arguments = Bundle().apply {
                                putString(
                                    StringCodec.decode("key\$_li%ve_&id"),
                                    callId
                                )
                            }
                            callback = dialogCallback
                        }
                        Logger.log(StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og"), StringCodec.decode("add"))
                        transaction.add(
                            dialog,
                            StringCodec.decode("Cho\$ose%Que&sti'onD(ial)og")
                        )
                    }
                    // The commit goes through even after the activity's state has been saved, at
                    // the cost that the change may be lost if the state is restored.
                    transaction.commitAllowingStateLoss()
                } else {
                    val gameListener = game.gameListener
                    if (gameListener != null) {
                        val userInfo = game.userProperties
                        // A null userProperties, or an isAnchor that is not true, picks the user
                        // message.
                        val result = if (userInfo?.isAnchor == true) {
                            ResUtils.getString(R.string.private_room_game_you_lost_anchor)
                        } else {
                            ResUtils.getString(R.string.private_room_game_you_lost_user)
                        }
                        gameListener.events.send(TextEvent(result))
                    }
                }
            }
            // The drawable goes in the end (right) slot. setCompoundDrawables uses the drawable's
            // current bounds, so the payload needs setBounds called first or it draws with empty
            // bounds.
            2 -> with(target as GameWonFloatAnimView) {
                val drawable = payload as Drawable
                textView.setCompoundDrawables(null, null, drawable, null)
            }
            // Loads the payload URL into the bridge's web view, then logs it.
            3 -> with(target as WebPage) {
                val url = payload as String
                webView.loadUrl(url)
                Logger.d(tag, StringCodec.decode("wal\$let%Upd&ate'\uff1ast(r=") + url)
            }
            // ExoPlayer hands an audio error to its listener, through the public entry (the
            // private lambda's name doesn't show sink or codec error: the sink error is taken).
            4 -> (target as AudioRendererEventListener.EventDispatcher).audioSinkError(
                payload as Exception
            )
            5 -> d.b5(target as d, payload as NotificationFoldStyle)
            else -> with(target as AnimEffectView) {
                val data = payload as GiftMessageAnimInfo?
                if (!ActivityStates.isUnavailable(ViewHelper.findActivity(this@with))) {
                    val file = AppUtils.cachedFile(data?.url)
                    // The SVGA view keeps its content when detached, and Forward fill leaves the
                    // last frame on screen after playback ends.
                    svgaView.clearsAfterDetached = false
                    svgaView.fillMode = SVGAImageView.FillMode.Forward
                    // A cached file that exists means the remote URL is played, keyed by its
                    // hashCode; a null URL gives the key "0".
                    if (file != null && file.exists()) {
                        Logger.d(
                            StringCodec.decode("Liv\$eRo%omG&ift'Str(eam)er"),
                            StringCodec.decode("sho\$wSu%per&Luc'kyB(igW)in *fil+e=") + file
                        )
                        val url = data?.url
                        playEffect(
                            RES_TYPE_SVGA, (url?.hashCode() ?: 0).toString(),
                            data?.url, false
                        )
                    } else {
                        // With no cached file, the bundled asset is played instead, keyed by the
                        // hashCode of its path, and true is passed where the remote branch passes
                        // false.
                        Logger.d(StringCodec.decode("Liv\$eRo%omG&ift'Str(eam)er"),
                            StringCodec.decode("sho\$wSu%per&Luc'kyB(igW)in *pla+y l,oca-l b.ann/erU0pgr1ade2Url3:") + data?.url
                        )
                        val key = StringCodec.decode("svg\$a/s%upe&r_l'uck(y_w)in_*bg.+svg,a").hashCode().toString()
                        playEffect(
                            RES_TYPE_SVGA,
                            key,
                            AnimEffectView.resolveAsset(StringCodec.decode("svg\$a/s%upe&r_l'uck(y_w)in_*bg.+svg,a")), true
                        )
                    }
                    // The view is made visible in both branches, after playback has started.
                    ViewHelper.show(this@with)
                }

            }
        }
    }

    companion object {
        /**
         * Resource type code passed to playEffect by both SVGA branches above.
         */
        const val RES_TYPE_SVGA = 1
    }
}
