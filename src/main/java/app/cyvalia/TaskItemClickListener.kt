/*
 * Handles a tap on a task row. It looks up the task at the tapped position in owner.members.
 * Unless the task's status is 1, it logs the task id, dismisses the dialog and sends the event
 * that matches the id; a status of 1 does nothing.
 */
package app.cyvalia

import android.view.View
import app.event.EventSender
import app.live.model2.TaskInfo as CyvaLiaTask
import app.text.StringDecoder
import app.util3.AppLogger

class TaskItemClickListener(val owner: CyvaLiaTaskDialog) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val v = p1 as View
        // Accepts any Number and truncates it to an Int index.
        val position = (p2 as Number).toInt()
        // A null members list makes the tap a no-op.
        owner.members?.let {
            // The position must index members, and that item must be a CyvaLiaTask. Otherwise
            // indexing or the cast throws.
            val task = it[position] as CyvaLiaTask
            val taskId = task.taskId
            // 1: 任务已完成
            if (task.status != 1) {
                AppLogger.info(
                    CyvaLiaTaskDialog.TAG,
                    StringDecoder.decode("cli\$cke%d t&ask'Id=") + taskId
                )
                // The dialog is dismissed before any event is sent; the first branch and any
                // unmatched task id only dismiss it.
                owner.dismiss()
                when (taskId) {
                    StringDecoder.decode("sta\$y_i%n_r&oom") -> {

                    }

                    StringDecoder.decode("sha\$re_%roo&m") -> {
                        // Each matched id sends its own event code with no payload.
                        EventSender.send(4172, null)
                    }

                    StringDecoder.decode("sen\$d_g%ift") -> {
                        EventSender.send(4173, null)
                    }

                    StringDecoder.decode("cha\$t_i%n_r&oom") -> {
                        EventSender.send(4171, null)
                    }
                }


            }
        }
    }
}
