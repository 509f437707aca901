package listener

import android.view.View
import chat.beltevik.videocall.act.HistoryFilterActivity
import picker.DateSelectDialog

/**
 * Click on the month screen's month label: opens the date picker, whose pick reloads that month.
 * [kind] is the case number the screen passes (4 is the one the tree uses).
 */
class ActionClickListener(val activity: HistoryFilterActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DateSelectDialog(activity, HistoryFilterActivity.MonthSelectedListener(activity)).show()
    }
}
