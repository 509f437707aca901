/*
 * Draws a room settings panel in Jetpack Compose from a RoomSettings value and sends user choices
 * back through callbacks instead of changing settings itself. A rounded translucent card holds the
 * room type row, then the game list when settings has themes. Below the card, a scrollable row
 * holds the slot picker and the announcement editor, each shown only when its data allows. Each
 * room type card gets a remembered RoomModeChangeGuard built from whether it is selected, so
 * tapping an unselected card shows a toast and tapping the selected one does nothing.
 */
package app.room.panel

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.files.FileUtils
import app.live.audience.SlotKey
import app.live.game.AnnouncementItem
import app.live.game.LiveGameSelect
import app.live.game.TakeMicSelector
import app.live.game.expandableSection
import app.live.game.showTitle
import app.livestate.TitleText
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import event.AnalyticsEvent
import report.EventReporter
import app.mode.AppMode as UserSession
import analytics.params.EventParams
import unnamed.getStringResource
import utils.AppUtils

/**
 * Room settings panel: room type list, game list, slot options and announcement editor.
 */
object RoomPanel {

    /**
     * Only reads settings and reports clicks through the three callbacks, so the caller must pass
     * new settings for a changed selection to appear.
     */
    @JvmStatic
    @Composable
    fun RoomContent(
        modifier: Modifier = Modifier,
        settings: RoomSettings,
        onAnnouncementClick: (String) -> Unit,
        onSlotSelected: (SlotKey) -> Unit,
        onGameSelected: (GameInfo) -> Unit,
    ) {
        // Outer column
        Column(modifier, verticalArrangement = Arrangement.Center) {
            // Inner column on a translucent rounded background
            val fillWidth = Modifier.fillMaxWidth()
            val gap = 12.dp
            // Padding comes before background, so the 12 dp side margin lies outside the tinted
            // card, whose corners use the same 12 dp radius.
            val panelModifier = fillWidth
                .padding(horizontal = gap)
                .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(gap))
            val sectionGap = 16.dp
            // This padding follows the background, so it insets content inside the card: 12 dp
            // above the title and 16 dp below the last section.
            val innerModifier = panelModifier.padding(top = gap, bottom = sectionGap)
            Column(innerModifier) {
                showTitle(
                    getStringResource(R.string.str_room_type),
                    Modifier.padding(start = gap)
                )
                Spacer(Modifier.height(10.dp))

                // Horizontal list of room types
                val itemArrangement = Arrangement.spacedBy(6.dp, Alignment.Start)
                // listState is keyed on settings' party types and selected party type.
                val listState = FileUtils.rememberItemIndex(settings.partyTypes, settings.selectedPartyType)
                val contentPadding = PaddingValues(horizontal = gap)
                // The content padding keeps the first and last cards 12 dp in from the card edges
                // while the row still scrolls to them. The false argument is the reverse-layout
                // flag.
                LazyRow(fillWidth, listState, contentPadding, false, itemArrangement) {
                    items(settings.partyTypes) { item ->
                        // Selection compares this type with settings using equals.
                        val isCurrentSelected: Boolean = settings.selectedPartyType == item
                        // The guard captures isCurrentSelected. It is rebuilt only when that value
                        // changes.
                        val guard = remember(isCurrentSelected) { RoomModeChangeGuard(isCurrentSelected) }
                        // The card's click lambda only calls the guard and does not change the
                        // selection.
                        expandableSection(
                            fillWidth,
                            { guard() },
                            isCurrentSelected,
                            { TitleText(item) }
                        )
                    }
                }

                // Game list, only when there are games
                val games: List<GameInfo> = settings.themes
                // With an empty theme list, neither the 12 dp spacer nor the game list is drawn,
                // so the card ends right after the type row.
                if (games.isNotEmpty()) {
                    Spacer(Modifier.height(gap))
                    // The pick goes to onGameSelected first and the analytics event is reported
                    // afterwards, so an exception thrown by the caller's handler skips the report.
                    LiveGameSelect(games, settings.selectedTheme) { info: GameInfo ->
                        onGameSelected(info)
                        // Each event name and value passes through AppUtils.stripNoiseChars before
                        // it is used.
                        val firstParam = AppUtils.stripNoiseChars("the\$me")
                        val secondParam = AppUtils.stripNoiseChars("cli\$ck")
                        val thirdParam = AppUtils.stripNoiseChars("in_\$liv%es")
                        // The role value is the only one that varies, and it depends on
                        // UserSession.isSpecialRole() at the time of the click.
                        val roleParam = AppUtils.stripNoiseChars(if (UserSession.isSpecialRole()) "anc\$hor" else "use\$r")
                        val event = AnalyticsEvent(AppUtils.stripNoiseChars("mod\$ify%_in&for'mat(ion"))
                        EventParams.putPair("typ\$e", event, firstParam, "eve\$nt_%act&ion", secondParam)
                        EventParams.putPair("fro\$m", event, thirdParam, "rol\$e", roleParam)
                        EventReporter.instance.report(event, false, 3)
                    }
                }
            }

            // Row with slot options and announcement editor
            Spacer(Modifier.height(sectionGap))
            // The row scrolls sideways when its items are wider than the screen. With both items
            // shown, the content is 46 + 38 + 46 = 130 dp wide.
            val rowModifier = fillWidth.horizontalScroll(rememberScrollState())
            // Row items are spaced 38 apart. The slot picker and the announcement editor each take
            // 46.
            Row(
                rowModifier,
                horizontalArrangement = Arrangement.spacedBy(38.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (settings.micTypes.isNotEmpty()) {
                    // The selection lambda uses settings.selectedMicType. When that is null, it
                    // falls back to the first option whose enabled flag is true, and it yields
                    // null if no option is enabled.
                    TakeMicSelector(
                        Modifier.size(46.dp),
                        { settings.micTypes },
                        // Explicit selection, else the first enabled option
                        { _: List<*> -> settings.selectedMicType ?: settings.micTypes.firstOrNull { it.enabled } },
                        { option: SlotKey -> onSlotSelected(option) }
                    )
                }
                // When showAnnouncement is false and micTypes is empty, the row is empty, but the
                // 16 dp spacer above it still shows.
                if (settings.showAnnouncement) {
                    // The text is read through a lambda from settings.announcement, and a click
                    // passes the current text to onAnnouncementClick.
                    AnnouncementItem(
                        Modifier.size(46.dp),
                        { settings.announcement },
                        { text: String -> onAnnouncementClick(text) }
                    )
                }
            }
        }
    }
}
