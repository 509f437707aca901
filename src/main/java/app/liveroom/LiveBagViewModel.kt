package app.liveroom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fragmentargs.DefaultStateDelegate
import app.liveroom.PkRoomState as BagEvent
import app.text.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveBagViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val liveIdStore = DefaultStateDelegate(
        savedStateHandle,
        AppUtils.stripNoiseChars("liv\$e_i%d"),
        AppUtils.stripNoiseChars("")
    )
    val liveId by liveIdStore

    /**
     * Stays BagLoading until the background loader publishes a result.
     */
    @JvmField val bagState = MutableStateFlow<BagResult>(BagResult.BagLoading)
    val bagStateFlow: StateFlow<BagResult> = bagState.asStateFlow()

    /**
     * No replay buffer, so events emitted while nothing collects are dropped.
     */
    @JvmField
    val bagEvents = MutableSharedFlow<BagEvent>()
    val bagEventFlow = bagEvents.asSharedFlow()

    private var collectJob: Job? = null
    @JvmField var loadJob: Job? = null

    init {
        loadJob?.cancel(null)
        // Launched in viewModelScope, so loading is cancelled when the ViewModel is cleared.
        loadJob = viewModelScope.launch(block = RoomBackgroundLoader(this@LiveBagViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    /** [liveId] (the room the bag belongs to) in the call form the room background dialog reads it by. */
    fun roomId(): String = liveId

    /** [liveId] under the name the background save sends it by (wear_item's live_id). */
    fun getTargetId(): String = liveId

    /** [nowWearingItemId] under the name the room background dialog compares its item with. */
    fun selectedItemId(): String? = nowWearingItemId()

    /**
     * Null unless the state is a success and some item is marked as worn. The first such item
     * wins.
     */
    fun nowWearingItemId(): String? {
        return (bagStateFlow.value as? BagResult.BagResultSuccess)
            ?.data
            ?.firstOrNull { it.isNowWearing }
            ?.itemId
    }
}
