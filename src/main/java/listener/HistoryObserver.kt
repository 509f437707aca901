package listener

import androidx.lifecycle.Observer
import chat.beltevik.videocall.act.HistoryFilterActivity
import chat.beltevik.videocall.lib_commons.model.withdraw.RecordInfo

/** Shows a loaded month's records on the month screen and closes its loading dialog. */
class HistoryObserver(val activity: HistoryFilterActivity) : Observer<List<RecordInfo>?> {
    override fun onChanged(value: List<RecordInfo>?) {
        activity.loadingDialog.dismiss()
        activity.recordAdapter.setNewData(value)
    }
}
