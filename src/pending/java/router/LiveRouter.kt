package router

import android.content.Context
import app.call2.GameController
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
}
