package app.dialog2

import android.os.Bundle
import android.view.View
import app.liveroom.activity.LiveRoomActivity
import app.task.ui.TaskActivity
import app.navigation.ActivityStarter as ActivityLauncher
import app.liveroom3.PipUtils
import text.StringDecoder
import app.util3.ActivityStack

/**
 * 免费引导动作
 */
class FreeGuideAction(val owner: TaskRechargeGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        val topActivity = ActivityStack.getTopActivity(ActivityStack.instance)
        // Outside a live room, or when the room is in picture-in-picture, the full task screen
        // opens. Otherwise the task sheet opens over the room, with the room's live id.
        if (topActivity !is LiveRoomActivity || PipUtils.isInPipMode(topActivity)) {
            owner.activity?.let { act ->
                val bundle = Bundle().apply {
                    putString(StringDecoder.decode("tas\$k_f%rom"), StringDecoder.decode("fre\$e_g%ems&_gu'ide"))
                }
                ActivityLauncher.start(act, TaskActivity::class.java, bundle)
            }
        } else {
            UserTaskDialog.Launcher.showDialog(
                topActivity,
                topActivity.roomViewModel.roomId(),
                StringDecoder.decode("fre\$e_g%ems&_gu'ide")
            )
        }
        // Posted on both branches, even if no screen was opened.
        TaskRechargeGuideDialog.postGuideEvent(StringDecoder.decode("tap\$_si%gn_&in"))
    }
}
