package router

import android.content.Context
import app.call2.GameController
import app.call2.StartLiveInfo
import app.mode.AppMode
import com.beltevik.lib.appjoint.AppJoint
import model.EnterRoomRequest

/** Entry to the live rooms from the room screens. */
object LiveRouter {

    /** Whether the account may use the live tools (anchors and interviewees). */
    @JvmStatic
    fun isLiveEnabled(): Boolean = AppMode.isInterviewMode()

    /**
     * Opens the live room of the request's anchor through the live service, as the wall and the
     * float window do; fromPip opens it in picture-in-picture mode.
     */
    @JvmStatic
    fun enterRoom(context: Context, request: EnterRoomRequest, fromPip: Boolean) {
        val controller = AppJoint.b5.b5(GameController::class.java) as GameController? ?: return
        val uids = ArrayList<String>()
        request.extra.anchorUid?.let { uids.add(it) }
        GameController.DefaultArgs.startGameWithDefaults(
            controller, context, null, request.from, -1, uids, if (fromPip) 1 else 0,
            null, null, null, 448
        )
    }

    /**
     * Opens the live room of [anchorId] showing [liveId] through the live service, from [source]
     * (the service's own default when null), as the live notices open it. The live service takes
     * no link-play flag, so [isFromLinkPlay] is not handed on.
     */
    @JvmStatic
    fun openLiveRoom(context: Context, anchorId: String?, liveId: String?, isFromLinkPlay: Boolean, source: String? = null, reportExt: String? = null) {
        val controller = AppJoint.b5.b5(GameController::class.java) as GameController? ?: return
        val uids = ArrayList<String>()
        anchorId?.let { uids.add(it) }
        // Bit 128: no game info; the start info carries the recommendation's report extra (null
        // when the caller has none) as its ext, which the live service makes the room's report extra,
        // as the live guide passes it.
        GameController.DefaultArgs.startGameWithDefaults(
            controller, context, null, source, -1, uids, 0, liveId, null, StartLiveInfo(ext = reportExt), 128
        )
    }

    /**
     * [openLiveRoom] under the name the share, start-live and super-win notices open a room by;
     * the live service takes no super-winner flag, so [isSuperWinner] is not handed on.
     */
    @JvmStatic
    fun open(context: Context, anchorId: String?, liveId: String?, isSuperWinner: Boolean) =
        openLiveRoom(context, anchorId, liveId, false)
}
