package router

import android.content.Context
import androidx.fragment.app.FragmentActivity
import chat.beltevik.videocall.lib_commons.model.PreviewMediaData

/**
 * The screens a moment item opens outside the moments module, looked up through AppJoint: the
 * media preview, the scene (live room or party) the author is in, and the author's profile.
 */
interface MomentRouter {

    fun openMediaPreview(
        context: Context,
        index: Int,
        mediaList: ArrayList<PreviewMediaData>,
        userId: String?,
        viewAllTitle: Boolean,
        showMoreFunctionBtn: Boolean,
        from: String
    )

    fun openScene(activity: FragmentActivity, sceneId: String)

    fun openUserInfo(activity: FragmentActivity, userId: String)
}
