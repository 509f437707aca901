/*
 * Small composables for the live settings screen: a white title, a rounded card row whose border
 * shows selection, and a tappable icon. LiveGameSelect combines them into a horizontal game
 * picker. It takes its list state from FileUtils.rememberItemIndex, built from the game list and
 * the selection. Each index is drawn by GameInfoItemContent, which wraps GameItemContent in
 * expandableSection. Card and icon taps both go through clickableWithThrottle.
 */
package app.live.game

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.text.style.TextOverflow
import app.files.FileUtils
import app.state.LocalTypography
import app.util.clickableWithThrottle
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

@Composable
fun showTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        style = LocalTypography.current.semiBold,
        color = Color.White,
        fontSize = 14.sp,
        modifier = modifier
    )
}

/**
 * Despite the name, content is never hidden; expanded only switches the border between white and
 * transparent.
 */
@Composable
fun expandableSection(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    expanded: Boolean,
    content: @Composable RowScope.() -> Unit
) {
    // Highlighted border marks the selected entry
    val toggle = modifier
        .background(Color(0x33FFFFFF), RoundedCornerShape(6.dp))
        .border(1.dp, if (expanded) Color.White else Color.Transparent, RoundedCornerShape(6.dp))
        .clickableWithThrottle(onClick = onClick)

    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // translucent background and the border.
    Row(
        modifier = toggle,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Content inherits white as the default content color; a Text that sets its own color, as
        // GameItemContent does, uses that color instead.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            content()
        }
    }
}

@Composable
fun iconButton(
    @DrawableRes iconRes: Int,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The throttled click is added after the caller's modifier, so it applies inside whatever size
    // or padding that modifier sets.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = modifier.clickableWithThrottle(onClick = onClick)
    )
}

/**
 * A row of game cards, the one equal to [selected] highlighted; a tap passes the game to
 * [onSelect]. The row scrolls to the selected game.
 */
@Composable
fun LiveGameSelect(
    games: List<GameInfo>,
    selected: GameInfo?,
    onSelect: (GameInfo) -> Unit
) {
    val state = FileUtils.rememberItemIndex(games, selected)
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
    ) {
        // Items are keyed only by position, and each builds a GameInfoItemContent over the whole
        // list with the current selection.
        items(games.size) { index ->
            GameInfoItemContent(games, selected, onSelect)(this, index)
        }
    }
}

/** Label of a game card: the game's name on one line. */
@Composable
fun GameItemContent(info: GameInfo) {
    // A null gameName shows an empty label; a long name is cut to one line with an ellipsis.
    Text(
        text = info.gameName ?: "",
        modifier = Modifier.padding(10.dp, 8.dp),
        color = Color.White,
        fontSize = 13.sp,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = LocalTypography.current.normal
    )
}
