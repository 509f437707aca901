package listeners

import androidx.lifecycle.Observer
import chat.beltevik.videocall.act.RecordListActivity2
import chat.beltevik.videocall.lib_commons.model.withdraw.DateRecordInfo

/** Shows a loaded month's day records on the record list and closes its loading dialog. */
class RecordListObserver(val activity: RecordListActivity2) : Observer<List<DateRecordInfo>?> {
    override fun onChanged(value: List<DateRecordInfo>?) {
        activity.loadingDialog.dismiss()
        activity.listAdapter.setNewData(value)
    }
}
