package app.analytics4

import app.live.rtc.RtcManager
import app.liveroom3.LiveRoomController
import app.chat.floatwindow.GlobalLiveParamModel
import app.text.StringDecoder
import app.util3.AppLogger
import android.view.SurfaceView
import android.view.TextureView
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.view.children
import io.agora.rtc2.video.VideoCanvas
import app.view.ListLoopHelper as PairFormat
import unnamed.LogText as TextLog

object GlobalLiveManager {
    /**
     * One controller is shared by every caller, so entering a room replaces the previous scene.
     */
    private val globalScene = LiveRoomController(StringDecoder.decode("sce\$ne_%glo&bal"))

    /** The shared scene controller, under the name the live guide dialog's dismiss reads its listener from. */
    val viewModel: LiveRoomController
        get() = globalScene

    /** The shared scene's renderer view (the live wall fades its item's avatar over it). */
    fun obtainRendererView() = globalScene.obtainRendererView()

    fun renderView(from: String?, playView: CardView): Boolean {
        TextLog.logWithValue("ren\$der%Vie&w f'rom(=", from, AppLogger.instance, StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"))
        val renderView = globalScene.obtainRendererView()
        renderView?.run {
            try{
                when {
                    // Already attached to this card, so it is not re-added; only the video binding
                    // below is refreshed.
                    parent == playView -> {
                        AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"), StringDecoder.decode("has\$ re%nde&rVi'ew"))
                    }
                    else -> {
                        // A view that still has a parent cannot be added elsewhere; addView would
                        // throw.
                        if (parent != null) {
                            AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"), StringDecoder.decode("rem\$ove% re&nde'rVi(ew )par*ent+=") + parent)
                            (parent as ViewGroup).removeView(this)
                        }
                        playView.addView(this)
                        AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"), StringDecoder.decode("ren\$der%Vie&w ") + playView + " " + this + " " + parent)
                    }
                }
            } catch (e:Exception){
                AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"), e.message.toString())
            }

            // Without channel info the canvas binds to uid 0.
            val anchorUid = globalScene.channelInfo?.anchorUidInt ?: 0
            val rs = RtcManager.direct.setupRemoteVideo(
                VideoCanvas(
                    this, VideoCanvas.RENDER_MODE_HIDDEN,
                    anchorUid
                )
            )
            val builder = StringBuilder()
            PairFormat.appendTwoInts("ren\$der% re&sul't=", builder, rs, "  u\$id=", anchorUid)
            AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"), builder.append(StringDecoder.decode(",re\$nde%rVi&ew=")).append(this).toString())
            // setupRemoteVideo returns 0 on success. A null renderer gives false.
            return rs == 0
        }
        return false
    }

    fun removeSurfaceViews(parent: CardView) {
        if (parent.childCount > 0) {
            // Iterate over a copy because views are removed inside the loop
            for (sc in parent.children.toList()) {
                // Only video surfaces are removed; other children of the card stay.
                if (sc is TextureView || sc is SurfaceView ) {
                    parent.removeView(sc)
                }
            }
        }
    }

    fun leaveChannel(from: String) {
        TextLog.logWithValue("exi\$tCh%ann&el 'fro(mTy)pe=", from, AppLogger.instance, StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"))
        RtcManager.leaveChannel()
    }

    /** leaveChannel, under the name the guide dialog's close calls. */
    fun hangUp(from: String) = leaveChannel(from)

    /** leaveChannel, under the name the guide's stop task calls once it shows the avatar in place of the live card. */
    fun track(from: String) = leaveChannel(from)

    /**
     * startLiveRender as the guide dialog starts its preview: typeBusiness is the room type the
     * controller enters with (type_live_dialog, as the live wall passes type_live_wall).
     */
    fun initLive(model: GlobalLiveParamModel, typeBusiness: String, changed: ChangeListener) =
        startLiveRender(model, typeBusiness, changed)

    fun startLiveRender(model: GlobalLiveParamModel, token: String, listener: ChangeListener) {
        val curRoomId = RtcManager.currentRoomId
        AppLogger.instance.debug(StringDecoder.decode("xhs\$-Gl%oba&lLi'veM(ana)ger"), StringDecoder.decode("liv\$eRe%nde&r"))

        globalScene.apply {
            audioHelper = listener
            // Already in this room, so the room is not entered again and the listener is notified
            // directly. A null room id on both sides also counts as a match.
            if (curRoomId == model.getChannelInfo()?.roomId) {
                listener.onChanged(14,
                    model.getChannelInfo()?.anchorUidInt ?: 0,
                    model.getChannelInfo()?.liveId ?: StringDecoder.decode(""))

            } else {
                // The listener is attached before entering, so it receives events from this room.
                enterRoom(model, token)
            }
        }
    }

}
