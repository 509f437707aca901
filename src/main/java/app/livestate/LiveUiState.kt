/*
 * Holds the live UI's mode and game lists, display flags, mic count and two optional strings as
 * one immutable value.
 */
package app.livestate

import app.live.model2.ModeInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

/**
 * Every field has a default, so LiveUiState() is valid; only showTicketFee starts true.
 */
data class LiveUiState(
    val themes: List<ModeInfo>? = null,
    val liveGames: List<GameInfo>? = null,
    val chatGames: List<GameInfo>? = null,
    val showAnnouncement: Boolean = false,
    val showBeauty: Boolean = false,
    val showCall: Boolean = false,
    val callEnabled: Boolean = false,
    val callOpen: Boolean = false,
    val showTicketFee: Boolean = true,
    val hasTicketFee: Boolean = false,
    val showMicSelector: Boolean = false,
    val selectedMicCount: Int = 0,
    val noticeDeeplink: String? = null,
    val footer: String? = null,
)
