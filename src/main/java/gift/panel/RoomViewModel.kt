package gift.panel

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.live.model2.Action
import app.live.model2.LiveModelType
import app.liveroom.LiveRoomViewModel
import app.liveroom.LiveRoomViewModel2
import app.mapping.UserMappers
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * The gift-for-action entry of a live room: a draggable icon set into [composeView], shown while
 * the room has gift actions on and its mode fits [roomMode] (see [LiveModeVisibility]). The room
 * fragments create it with their root view; it runs in [owner]'s lifecycle scope.
 */
class RoomViewModel(
    rootView: View,
    owner: LifecycleOwner,
    activity: FragmentActivity,
    @JvmField val roomMode: RoomMode,
    val composeView: ComposeView?,
) {
    /** The room kinds the entry is placed in. */
    enum class RoomMode { LiveSolo, LivePk, VideoParty }

    /** What the shown entry stands for: actions already set, or none set yet. */
    enum class DnsProviderEntry { Set, Unset }

    /** Where the entry first sits, measured from the bottom-end corner of its compose view. */
    class PanelPlacement(val end: Dp, val bottom: Dp)

    @JvmField
    val liveRoomViewModel: LiveRoomViewModel = ViewModelProvider(activity)[LiveRoomViewModel::class.java]

    private val actionViewModel: LiveRoomViewModel2 = ViewModelProvider(activity)[LiveRoomViewModel2::class.java]

    @JvmField
    val roomInfoFlow: Flow<LiveRoomInfo?> = liveRoomViewModel.roomInfo.asFlow()

    /** Whether a pick-me round is on, from the room info and from the pick-me status pushes. */
    @JvmField
    val melraRaActive = MutableStateFlow(false)

    @JvmField
    val currentRole = MutableStateFlow<String?>(null)

    /** [melraRaActive] under the name the status push writes it by. */
    val stateHolder: MutableStateFlow<Boolean>
        get() = melraRaActive

    val roomInfoState = mutableStateOf<LiveRoomInfo?>(null)

    // The tree shows no placement values: 12dp from the end, 160dp from the bottom (a guess).
    val placement = PanelPlacement(12.dp, 160.dp)

    /** The room's mode: the current one first, then each change the PK state brings. */
    @Suppress("UNCHECKED_CAST")
    private val roomTypeFlow: Flow<LiveModelType?> = merge(
        flow(RoomTypeCollector(this, null) as suspend FlowCollector<LiveModelType?>.() -> Unit),
        MappedRoomTypeFlow(liveRoomViewModel.roomStateValue.asFlow()),
    )

    // A video call room shows the entry only while no pick-me round is on (a guess: the tree shows
    // no other flag for it).
    @Suppress("UNCHECKED_CAST")
    val visibilityFlow: Flow<Boolean> = combine(
        roomInfoFlow,
        melraRaActive.map { !it },
        roomTypeFlow,
        LiveModeVisibility(this, null) as suspend (LiveRoomInfo?, Boolean, LiveModelType?) -> Boolean,
    ).distinctUntilChanged()

    /** The shown entry's kind, null while it is hidden. */
    private val entryFlow: Flow<DnsProviderEntry?> = combine(visibilityFlow, actionViewModel.roomStateFlow) { visible, state ->
        when {
            !visible -> null
            state.info.any { it is Action.DataAction } -> DnsProviderEntry.Set
            else -> DnsProviderEntry.Unset
        }
    }.distinctUntilChanged()

    init {
        val scope = owner.lifecycleScope
        liveRoomViewModel.roomInfo.observe(owner) { roomInfoState.value = it }
        UserMappers.userMapper.observe(scope, StateUpdater(this))
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = RoomInfoCollector(this, null) as suspend CoroutineScope.() -> Unit)
        scope.launch { GiftPanelCoroutine(this@RoomViewModel) }
        scope.launch { entryFlow.collectLatest { ModeSwitchCoroutine(it, this@RoomViewModel) } }
    }

    /** The room type, live id and mode type that the entry's events report. */
    fun currentInfo(): Triple<String, String, String> = Triple(
        liveRoomViewModel.roomType.value.toString(),
        liveRoomViewModel.liveIdOrEmpty(),
        liveRoomViewModel.currentModeType().toString(),
    )

    companion object {
        /** The entry icon, draggable inside the compose view; nothing shows without room info. */
        @JvmStatic
        @Composable
        fun composeContent(panel: RoomViewModel, roomInfo: LiveRoomInfo?) {
            if (roomInfo == null) return
            BoxWithConstraints(Modifier.fillMaxSize()) {
                DraggableBox(panel.placement) {
                    Image(painterResource(R.drawable.icon_gift_for_action_edit), null, Modifier.size(48.dp))
                }
            }
        }
    }
}
