package router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.call.preview.UserContentShowActivity
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData

/**
 * The moments module's way out to the app's screens, bound to [MomentRouter] through AppJoint:
 * the media preview is the app's content preview (UserContentShowActivity), the author's profile
 * the profile page entered from the square, and a scene the live room.
 */
class MomentRouterImpl : MomentRouter {

    /**
     * Opens the preview on [index] of [mediaList]. A "view all" title replaces the page counter, so
     * the counter shows without it. The preview has no more-functions button, so
     * [showMoreFunctionBtn] is not handed on.
     */
    override fun openMediaPreview(
        context: Context,
        index: Int,
        mediaList: ArrayList<PreviewMediaData>,
        userId: String?,
        viewAllTitle: Boolean,
        showMoreFunctionBtn: Boolean,
        from: String
    ) {
        UserContentShowActivity.Launcher.start(
            context, index, mediaList, isUpload = false, showCurrentPage = !viewAllTitle, userId = userId, fromPage = from
        )
    }

    /**
     * Enters the live room of the scene. GUESS: the scene id names the room by its anchor, the uid
     * the live service enters a room by; the tree shows no other opener of a scene.
     */
    override fun openScene(activity: FragmentActivity, sceneId: String) {
        if (sceneId.isEmpty()) return
        LiveRouter.openLiveRoom(activity, sceneId, null, false)
    }

    /** The author's profile, entered from the square (moments); nothing opens without a user id. */
    override fun openUserInfo(activity: FragmentActivity, userId: String) {
        if (userId.isEmpty()) return
        ProfileLauncher.open(activity, userId, FollowRelation.SQUARE)
    }
}
