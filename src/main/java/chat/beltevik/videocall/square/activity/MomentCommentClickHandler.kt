package chat.beltevik.videocall.square.activity

import android.view.View
import chat.beltevik.videocall.data.model.moment.MomentComment
import com.beltevik.lib.appjoint.AppJoint
import router.MomentRouter

/** A click on a comment's avatar or nickname on the moment detail screen opens the commenter's profile. */
class MomentCommentClickHandler(private val activity: MomentActivity) : (View, MomentComment) -> Unit {

    override fun invoke(view: View, comment: MomentComment) {
        val userId = comment.commentExtend?.userInfo?.userId ?: comment.uid.toString()
        val router = AppJoint.instance.service(MomentRouter::class.java)
            ?: throw IllegalStateException("Need impl " + MomentRouter::class.java.name + " interface")
        router.openUserInfo(activity, userId)
    }
}
