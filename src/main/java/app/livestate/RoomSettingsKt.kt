/*
 * Builds the Compose settings panel for a live room. It shows a dark rounded card with a
 * horizontal room-type list and, depending on the selected type's category and mode, a theme row
 * or a game picker, followed by a row of round toggle buttons. settingsContent collects roomTypes,
 * selectedRoomType and uiState from LiveSettingsViewModel and passes them down. The sections
 * collect further flows themselves and write choices back by assigning the view model's state
 * values. Because visibility is computed from collected state, sections appear or disappear as
 * soon as the selected room type changes.
 */
package app.livestate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import androidx.compose.ui.graphics.Color

import app.files.FileUtils

import app.live.model2.ModeInfo

import app.liveroom.LiveSettingsViewModel

import app.live.game.AnnouncementItem
import app.live.game.EntryFeeToggle
import app.live.game.LiveGameSelect
import app.live.game.NavigationRow
import app.live.game.showTitle as ShowTitle
import app.live.game.iconButton as ShowTitleIconButton
import app.live.game.TakeMicSelector

import app.mic.MicAccess
import app.live.audience.SlotKey as MicOption

import app.text.TextDecoder
import app.track.TrackEvent
import app.tracker.EventTracker
import analytics.params.EventParams
import app.account3.AccountRepository as UserRole

import app.util3.ToastUtils

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

/**
 * Draws the room-type title and a LazyRow with one RoomTypeItem per entry. Each item gets the view
 * model, so the tap handling lives there. The row's scroll state comes from
 * FileUtils.rememberItemIndex, given the same list and the current selection.
 */
@Composable
fun ColumnScope.roomTypeSection(
    roomTypes: List<RoomSettingType>,
    selectedRoomType: RoomSettingType?,
    viewModel: LiveSettingsViewModel,
) {
    ShowTitle(stringResource(R.string.str_room_type), Modifier.padding(start = 12.dp))
    Spacer(Modifier.height(10.dp))
    val state = FileUtils.rememberItemIndex(roomTypes, selectedRoomType)
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
    ) {
        items(roomTypes) { roomType ->
            RoomTypeItem(roomType, selectedRoomType, viewModel)
        }
    }
}

/**
 * Adds a 12dp gap and then a theme row built like the room-type row. selectedTheme is collected
 * inside the condition, so the flow is only observed while the row is shown. A null or empty theme
 * list hides the whole section.
 */
@Composable
fun ColumnScope.themeSection(
    themes: List<ModeInfo>?,
    selectedRoomType: RoomSettingType?,
    viewModel: LiveSettingsViewModel,
) {
    // Themes are only offered for room category 0
    if (selectedRoomType != null && selectedRoomType.category == 0 && !themes.isNullOrEmpty()) {
        val selectedTheme by viewModel.selectedTheme.collectAsState()
        Spacer(Modifier.height(12.dp))
        ShowTitle(stringResource(R.string.live_preview_room_theme), Modifier.padding(start = 12.dp))
        Spacer(Modifier.height(10.dp))
        val state = FileUtils.rememberItemIndex(themes, selectedTheme)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
        ) {
            items(themes) { theme ->
                ThemeSelectCard(theme, selectedTheme, viewModel)
            }
        }
    }
}

/**
 * Lays the panel out top to bottom: an optional notice row, the card of selection sections, a 16dp
 * gap and the toggle row. The three conditional sections need category 0, 2 and 1 respectively, so
 * at most one of them is visible at a time.
 */
@Composable
fun settingsContent(
    modifier: Modifier = Modifier,
    onBeautyClick: () -> Unit,
    viewModel: LiveSettingsViewModel,
) {
    val roomTypes by viewModel.roomTypes.collectAsState()
    val selectedRoomType by viewModel.selectedRoomType.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier, verticalArrangement = Arrangement.Center) {
        val noticeDeeplink = uiState.noticeDeeplink
        // The notice row and its 6dp gap are emitted only when uiState.noticeDeeplink is non-null.
        // uiState.footer is passed along with it.
        if (noticeDeeplink != null) {
            NavigationRow(
                Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
                noticeDeeplink,
                uiState.footer,
            )
            Spacer(Modifier.height(6.dp))
        }
        // Modifier order matters here. The first padding insets the card from the screen edges,
        // the background is drawn on that inset area, and the second padding spaces the content
        // inside the card.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                .padding(top = 12.dp, bottom = 16.dp)
        ) {
            roomTypeSection(roomTypes, selectedRoomType, viewModel)
            themeSection(uiState.themes, selectedRoomType, viewModel)
            chatGameSection(uiState.chatGames, selectedRoomType, viewModel)
            liveGameSection(uiState.liveGames, selectedRoomType, viewModel)
        }
        Spacer(Modifier.height(16.dp))
        toggleItems(Modifier.fillMaxWidth(), onBeautyClick, uiState, selectedRoomType, viewModel)
    }
}

/**
 * Emits one 46dp control per enabled uiState flag, spaced 38dp apart and centred. With every flag
 * false the row is empty.
 */
@Composable
fun toggleItems(
    modifier: Modifier = Modifier,
    onBeautyClick: () -> Unit,
    uiState: LiveUiState,
    roomType: RoomSettingType?,
    viewModel: LiveSettingsViewModel,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(38.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (uiState.showMicSelector) {
            TakeMicSelector(
                Modifier.size(46.dp),
                {
                    // Builds the mic choices when the selector asks for them. Counts other than 2
                    // are always enabled. A count of 2 is disabled only when the room type is
                    // RoomSettingType.restrictedType and MicAccess.isDualMicAllowed() is false. A
                    // null micConfig or takeMicWayList gives an empty list.
                    viewModel.micConfig.value?.takeMicWayList?.map { mic ->
                        MicOption(
                            mic.takeMicWay,
                            mic.takeMicWay != 2 ||
                                viewModel.selectedRoomType.value != RoomSettingType.restrictedType ||
                                MicAccess.isDualMicAllowed(),
                        )
                    } ?: emptyList()
                },
                { options: List<MicOption> ->
                    // Falls back to the first enabled option when the current count is not offered
                    options.firstOrNull { it.micCount == uiState.selectedMicCount }
                        ?: options.firstOrNull { it.enabled }
                },
                { option: MicOption ->
                    viewModel.selectedMicCount.value = option.micCount
                },
            )
        }
        if (uiState.showAnnouncement) {
            // The announcement is read through a lambda, so the control gets the current value
            // when it asks rather than a copy taken at composition. Edits are assigned straight
            // back to viewModel.announcement.
            AnnouncementItem(
                Modifier.size(46.dp),
                { viewModel.announcement.value },
                { text: String -> viewModel.announcement.value = text },
            )
        }
        if (uiState.showBeauty) {
            ShowTitleIconButton(
                R.mipmap.ic_live_setting_item_beauty,
                Modifier.size(46.dp),
                onBeautyClick,
            )
        }
        // The icon follows uiState.callOpen. callEnabled only changes the alpha, to 0.4 when
        // false; the click below is decided by room type and ticket fee, not by callEnabled.
        if (uiState.showCall) {
            ShowTitleIconButton(
                if (uiState.callOpen) R.mipmap.ic_live_setting_item_call_open
                else R.mipmap.ic_live_setting_item_call_close,
                Modifier.size(46.dp).alpha(if (uiState.callEnabled) 1.0f else 0.4f),
            ) {
                // Checks run in order and the first match wins. A category 2 room in video mode
                // always shows the party-video toast. Otherwise, a category 0 room with
                // hasTicketFee shows the ticket-fee toast. For example, category 0 with
                // hasTicketFee true and callOpen false gives the toast, and callOpen stays false.
                // Any other case, including a null roomType, asks callSwitch for the opposite of
                // callOpen.
                if (roomType != null && roomType.category == 2 &&
                    roomType.modeValue == RoomModeType.MODE_VIDEO.value
                ) {
                    ToastUtils.showShortResource(R.string.str_party_video_disable_call)
                } else if (roomType != null && roomType.category == 0 && uiState.hasTicketFee) {
                    ToastUtils.showShortResource(R.string.str_ticket_fee_call_tip)
                } else {
                    viewModel.callSwitch.setCallAbility(!uiState.callOpen)
                }
            }
        }
        // The fee toggle gets the whole view model plus the current hasTicketFee, so its changes
        // flow back through uiState.
        if (uiState.showTicketFee) {
            EntryFeeToggle(Modifier.size(46.dp), viewModel, uiState.hasTicketFee)
        }
    }
}

/**
 * Shown only for a category 2 room whose modeValue equals RoomModeType.MODE_CHAT.value and only
 * when games is non-empty. The current pick is collected from viewModel.chatGame.
 */
@Composable
fun ColumnScope.chatGameSection(
    games: List<GameInfo>?,
    selectedRoomType: RoomSettingType?,
    viewModel: LiveSettingsViewModel,
) {
    if (selectedRoomType != null && selectedRoomType.category == 2 &&
        selectedRoomType.modeValue == RoomModeType.MODE_CHAT.value && !games.isNullOrEmpty()
    ) {
        Spacer(Modifier.height(12.dp))
        val currentGame by viewModel.chatGame.collectAsState()
        // A pick is stored in viewModel.chatGame before the tracking event is built, so the
        // selection holds even if tracking fails afterwards.
        LiveGameSelect(games, currentGame) { game ->
            viewModel.chatGame.value = game
            // Every event value is passed through TextDecoder.decode at click time. The parameter
            // keys given to EventParams.put are passed as they stand.
            val type = TextDecoder.decode("the\$me")
            val eventAction = TextDecoder.decode("cli\$ck")
            val from = TextDecoder.decode("in_\$liv%es")
            // The role value depends on UserRole.isAnchor() at the moment of the click, not at
            // composition.
            val role = TextDecoder.decode(if (UserRole.isAnchor()) "anc\$hor" else "use\$r")
            val event = TrackEvent(TextDecoder.decode("mod\$ify%_in&for'mat(ion"))
            // Each put call passes the event with two key and value pairs. Both calls run before
            // EventTracker.track sends the event.
            EventParams.put("typ\$e", event, type, "eve\$nt_%act&ion", eventAction)
            EventParams.put("fro\$m", event, from, "rol\$e", role)
            EventTracker.track(event)
        }
    }
}

/**
 * Shown for any category 1 room, with no mode check, when games is non-empty. It reads and writes
 * viewModel.liveGame.
 */
@Composable
fun ColumnScope.liveGameSection(
    games: List<GameInfo>?,
    selectedRoomType: RoomSettingType?,
    viewModel: LiveSettingsViewModel,
) {
    if (selectedRoomType != null && selectedRoomType.category == 1 && !games.isNullOrEmpty()) {
        Spacer(Modifier.height(12.dp))
        val currentGame by viewModel.liveGame.collectAsState()
        // Records the pick and tracks it the same way as chatGameSection. The two differ only in
        // the value passed as from.
        LiveGameSelect(games, currentGame) { game ->
            viewModel.liveGame.value = game
            val type = TextDecoder.decode("the\$me")
            val eventAction = TextDecoder.decode("cli\$ck")
            val from = TextDecoder.decode("bef\$ore%_li&ve")
            val role = TextDecoder.decode(if (UserRole.isAnchor()) "anc\$hor" else "use\$r")
            val event = TrackEvent(TextDecoder.decode("mod\$ify%_in&for'mat(ion"))
            EventParams.put("typ\$e", event, type, "eve\$nt_%act&ion", eventAction)
            EventParams.put("fro\$m", event, from, "rol\$e", role)
            EventTracker.track(event)
        }
    }
}
