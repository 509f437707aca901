package app.main2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.abtest.MessageBadgeCounts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The message tabs' view model: the per-tab badge counts ([liveData]) and the count of recent
 * calls shown on the call history tab ([onlineCount], set by [CountRecentMessagesTask] when the
 * model is made, and reset to 0 when that tab is opened).
 */
class OnlineCountModel : ViewModel() {

    val liveData = MutableLiveData<MessageBadgeCounts>()

    @JvmField val onlineCount = MutableLiveData<Int>()

    init {
        viewModelScope.launch(block = CountRecentMessagesTask(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
