package listeners

import android.view.View
import chat.beltevik.videocall.act.RecordListActivity2
import picker.DateSelectDialog

/**
 * Click on the record list's month label: opens the date picker, whose pick reloads that month.
 * [kind] is the case number the screen passes (5 is the one the tree uses).
 */
class MonthClickListener(val activity: RecordListActivity2, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DateSelectDialog(activity, activity.DateSetListener()).show()
    }
}
