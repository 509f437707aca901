/*
 * Callback that receives the user's task data and may show the rating task dialog. It picks the
 * first basic task marked as a rating task with status 0. It then checks that the activity is
 * alive, runs a check against the last stored show time, and checks the fragment's tab visibility
 * and a stored hide flag. When all pass, it shows RatingTaskDialog for that task id and stores the
 * current time for the next call to read.
 */
package app.profile3

import androidx.fragment.app.FragmentActivity
import app.diagnostics.MmkvStore
import app.diagnostics.isActivityDestroyed
import app.dialog.RatingTaskDialog
import app.text.StringDecoder
import app.util3.AppLogger
import chat.streammet.videocall.lib_commons.model.task.DailyTask
import chat.streammet.videocall.lib_commons.model.task.UserTaskData

class RatingTaskHandler(
    val fragment: MeFragment,
    val activity: FragmentActivity,
) : (UserTaskData?) -> Unit {
    override fun invoke(data: UserTaskData?) {
        val ratingTask: DailyTask? =
            data?.basicTaskList?.firstOrNull { it.isRatingTask && it.status == 0 }
        if (ratingTask != null) {
            val taskId = ratingTask.taskId
            if (activity.isActivityDestroyed()) {
                AppLogger.error("j1", StringDecoder.decode("rat\$ing% ta&sk 'sam(e d)ay"))
                return
            }
            val today = System.currentTimeMillis()
            // This reads back the time stored at the end of the last successful run.
            val lastStartTime = MmkvStore.getLong(StringDecoder.decode("key\$_ra%tin&g_g'p_d(ay"))
            val lastStartDay = lastStartTime
            if (kotlin.jvm.internal.e8_2.kt(today, lastStartDay) || !fragment.tabVisible) {
                AppLogger.error("j1", StringDecoder.decode("rat\$ing% ta&sk 'sam(e d)ay"))
                return
            }
            val ratingTaskHide = MmkvStore.getBoolean2(StringDecoder.decode("key\$_ra%tin&g_g'p_h(ide"), false)
            if (ratingTaskHide)
            {
                AppLogger.error("j1", StringDecoder.decode("rat\$ing% ta&sk 'sho(uld) hi*de"))
                return
            }
            //显示弹窗,并记录本次显示的时间
            val instance = RatingTaskDialog.instance
            val supportFragmentManager =
                fragment.requireActivity().supportFragmentManager
            instance.show(supportFragmentManager, taskId)
            // The time is stored only after show is called, with the same key string read above.
            MmkvStore.put(System.currentTimeMillis(), StringDecoder.decode("key\$_ra%tin&g_g'p_d(ay"))
        }
    }
}
