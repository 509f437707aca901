package app.livestate

import app.live.model2.ModeInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

/**
 * Lists default to null rather than empty, so readers must handle both. Only the entry-fee
 * entrance defaults to shown.
 */
data class LiveUiState(
    val modes: List<ModeInfo>? = null,
    val games: List<GameInfo>? = null,
    val takeMeItems: List<GameInfo>? = null,
    val showAnnouncementEntrance: Boolean = false,
    val showBeautyEntrance: Boolean = false,
    val showCallAbilityEntrance: Boolean = false,
    val callAbilityClickable: Boolean = false,
    val callAbilityEnabled: Boolean = false,
    val showEntryFeeEntrance: Boolean = true,
    val entryFeeEnabled: Boolean = false,
    val selectedTakeMeWay: Boolean = false,
    val noticeContent: Int =0,
    val noticeDeeplink: String? = null,
    val footer: String? = null,
)
