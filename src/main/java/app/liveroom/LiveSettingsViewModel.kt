package app.liveroom

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.live.model2.LiveConfigInfo
import app.live.model2.LiveConfigList
import app.live.model2.ModeInfo
import app.livestate.LiveUiState
import app.livestate.RoomSettingType
import app.network.ServiceCache
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.TicketInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * State of the room settings panel shown before a live starts: the live configs loaded by
 * [refresh], the chosen room type and the choices made for it (theme, games, mic count,
 * announcement, ticket, call switch). Shared through the activity's view model store.
 */
class LiveSettingsViewModel : ViewModel() {

    /** The last config list loaded; stays null until a load succeeds. */
    val modeTypeFlow = MutableLiveData<LiveConfigList>()

    /** Set with the error message when a load fails. */
    val titleFlow = MutableLiveData<String>()

    private val configList = MutableStateFlow<LiveConfigList?>(null)

    /** Room types offered by the loaded configs, in config order. */
    val roomTypes: StateFlow<List<RoomSettingType>> = configList
        .map { list -> if (list == null) emptyList() else buildRoomTypes(list) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val selectedRoomTypeState = MutableStateFlow<RoomSettingType?>(null)

    val selectedRoomType: StateFlow<RoomSettingType?> = selectedRoomTypeState.asStateFlow()

    /** The same selection as [selectedRoomType]. */
    val modeType: StateFlow<RoomSettingType?> get() = selectedRoomType

    /** The same selection, under the names the start-live permission handlers read it by. */
    val settings: StateFlow<RoomSettingType?> get() = selectedRoomType

    val modes: StateFlow<RoomSettingType?> get() = selectedRoomType

    /** Config of the selected room type; null while nothing is loaded or selected. */
    val roomConfig: StateFlow<LiveConfigInfo?> = combine(configList, selectedRoomTypeState) { list, type ->
        if (list == null || type == null) null else list.list.firstOrNull { it.roomType == type.roomType }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The same config as [roomConfig]; read for its ticket config. */
    val liveConfig: StateFlow<LiveConfigInfo?> get() = roomConfig

    /** The same config as [roomConfig]; read for its mic choices. */
    val micConfig: StateFlow<LiveConfigInfo?> get() = roomConfig

    /** Theme chosen for a video live (room type 0); null when none is chosen. */
    val selectedModeFlow = MutableStateFlow<ModeInfo?>(null)

    val selectedTheme: StateFlow<ModeInfo?> get() = selectedModeFlow

    val modeInfo: StateFlow<ModeInfo?> get() = selectedModeFlow

    /** Game chosen for a chat-mode party (room type 2). */
    val chatGame = MutableStateFlow<GameInfo?>(null)

    /** Game chosen for a game live (room type 1). */
    val liveGame = MutableStateFlow<GameInfo?>(null)

    val gameInfo: StateFlow<GameInfo?> get() = liveGame

    /** Announcement of a party room (room type 2). */
    val announcement = MutableStateFlow(StringDecoder.stripNoiseChars(""))

    /** Mic count chosen for a party room (room type 2). */
    val selectedMicCount = MutableStateFlow(0)

    /** The same value as [selectedMicCount]; sent with a party start. */
    val extraInt: StateFlow<Int> get() = selectedMicCount

    val ticketEnabled = MutableStateFlow(false)

    val selectedTicket = MutableStateFlow<TicketInfo?>(null)

    val ticketInfo: StateFlow<TicketInfo?> get() = selectedTicket

    /** True while entry is free, that is while no ticket is charged. */
    val freeEntry = ObservableBoolean(true)

    /** Whether calls are open during the live. */
    val callSwitch = CallAbilityState()

    val uiState: StateFlow<LiveUiState> = combine(
        roomConfig,
        selectedRoomTypeState,
        selectedMicCount,
        ticketEnabled,
        callSwitch.callAbilityFlow
    ) { config, type, micCount, ticket, callOpen ->
        val roomType = type?.roomType ?: -1
        val videoParty = roomType == 2 && type?.partyModeType == RoomModeType.MODE_VIDEO.value
        val notice = config?.noticeInfo
        LiveUiState(
            themes = config?.liveModeTypeList,
            liveGames = config?.gameList,
            chatGames = config?.themeList,
            showAnnouncement = roomType == 2,
            showBeauty = roomType == 0 || videoParty,
            showCall = roomType == 0 || roomType == 2,
            // The call switch is dimmed where a click on it is refused.
            callEnabled = !videoParty && !(roomType == 0 && ticket),
            callOpen = callOpen,
            showTicketFee = roomType == 0 && config?.ticketConfig != null,
            hasTicketFee = ticket,
            showMicSelector = roomType == 2 && !config?.takeMicWayList.isNullOrEmpty(),
            selectedMicCount = micCount,
            noticeDeeplink = notice?.deeplink,
            footer = notice?.content,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LiveUiState(showTicketFee = false))

    /** Selects the room type; a tap on any row of the room type list lands here. */
    fun selectPartyType(partyType: RoomSettingType) {
        selectedRoomTypeState.value = partyType
    }

    /**
     * Loads the live configs. On success the room type selection is kept when still offered,
     * else the first offered type is selected, and choices not yet made take the config's
     * defaults.
     */
    fun refresh() {
        viewModelScope.launch {
            ServiceCache.getService(LiveApiService::class.java, true, true)
                .getLiveConfig(StringDecoder.stripNoiseChars(""))
                .catch { error ->
                    AppLogger.e(TAG, error.toString(), error)
                    titleFlow.value = error.message ?: StringDecoder.stripNoiseChars("")
                }
                .collect { list -> applyConfigList(list) }
        }
    }

    private fun applyConfigList(list: LiveConfigList) {
        configList.value = list
        val types = buildRoomTypes(list)
        val current = selectedRoomTypeState.value
        if (current == null || current !in types) {
            selectedRoomTypeState.value = types.firstOrNull()
        }
        for (info in list.list) {
            when (info.roomType) {
                0 -> if (selectedModeFlow.value == null) {
                    selectedModeFlow.value = info.liveModeTypeList.firstOrNull { it.selected }
                }
                1 -> if (liveGame.value == null) {
                    liveGame.value = info.gameList.firstOrNull { it.selected }
                }
                2 -> {
                    if (chatGame.value == null) {
                        chatGame.value = info.themeList.firstOrNull { it.selected }
                    }
                    if (announcement.value.isEmpty()) {
                        announcement.value = info.announcement ?: StringDecoder.stripNoiseChars("")
                    }
                    val ways = info.takeMicWayList
                    if (!ways.isNullOrEmpty() && ways.none { it.takeMicWay == selectedMicCount.value }) {
                        selectedMicCount.value = (ways.firstOrNull { it.isSelect } ?: ways[0]).takeMicWay
                    }
                }
            }
        }
        modeTypeFlow.value = list
    }

    private fun buildRoomTypes(list: LiveConfigList): List<RoomSettingType> {
        val types = ArrayList<RoomSettingType>()
        for (info in list.list) {
            when (info.roomType) {
                0 -> types.add(RoomSettingType.VIDEO_LIVE_PRESET.value)
                1 -> types.add(RoomSettingType.GAME_LIVE_PRESET.value)
                2 -> {
                    // A party config without a mode list offers both party modes.
                    val modes = info.modeTypeList
                    if (modes == null) {
                        types.add(RoomSettingType.CHAT_PRESET.value)
                        types.add(RoomSettingType.VIDEO_PRESET.value)
                    } else {
                        for (mode in modes) {
                            when (mode.modeType) {
                                RoomModeType.MODE_CHAT.value -> types.add(RoomSettingType.CHAT_PRESET.value)
                                RoomModeType.MODE_VIDEO.value -> types.add(RoomSettingType.VIDEO_PRESET.value)
                            }
                        }
                    }
                }
            }
        }
        return types.distinct()
    }

    companion object {
        private val TAG: String = LiveSettingsViewModel::class.java.simpleName
    }
}
