/*
 * Draws the hourly ranking rules card in Compose: a gradient, rounded box capped at 574dp tall,
 * holding a background image, a fixed header with the title and close button, and a scrolling
 * column of three rule sections. Each section passes its title and description string resources to
 * RankRuleSection.
 */
package chat.room.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppUtils
import app.util.clickableWithThrottle
import chat.beltevik.videocall.R

// Main ranking content composable
@Composable
internal fun RankingContent(
    onClick: () -> Unit
) {
            // Main container
            val containerModifier = Modifier.fillMaxWidth()
            // Size constraint with 574
            val sizedModifier = containerModifier.heightIn(max = 574.dp)
            // The gradient runs left to right between two warm tones inside a 16dp rounded shape;
            // the height cap is applied before it, so the background never exceeds 574dp.
            val containerBackgroundModifier = sizedModifier.background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFFFDCBD), Color(0xFFFFF9F4))),
                shape = RoundedCornerShape(16.dp)
            )

            // Box stacks its children in order, so the image is drawn first and the header and
            // column sit above it.
            Box(containerBackgroundModifier) {
                // Background image
                Icon(
                    painterResource(R.mipmap.bg_hour_rank_top),
                    AppUtils.stripNoiseChars(""),
                    containerModifier,
                    Color.Unspecified
                )

                // Header
                HourlyRankHeader(onClick)

                // The 48dp top padding sits outside the scroll and matches the header's height, so
                // the header stays visible; the 16dp bottom padding comes after verticalScroll and
                // so scrolls with the content.
                Column(
                    containerModifier.padding(top = 48.dp)
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = 16.dp)
                ) {
                    // Room rank section
                    RoomRankSection()

                    // Gap between sections
                    Spacer(Modifier.height(6.dp))
                    MiddleRankSection()
                    Spacer(Modifier.height(6.dp))

                    // Send gift rank section
                    SendGiftRankSection()
                }
            }
}

/** Header of the rules card: the title, and a close button that runs [onClick]. */
@Composable
internal fun HourlyRankHeader(onClick: () -> Unit) {
    // This 48dp height is the offset the rules column leaves at its top.
    Box(Modifier.fillMaxWidth().height(48.dp)) {
        Text(
            text = stringResource(R.string.str_rules),
            modifier = Modifier.align(Alignment.Center),
            color = Color(0xFF3D1D00),
            fontSize = 16.sp
        )
        // The close button sits at the end edge with a 12dp inset and is the header's only
        // clickable element.
        Image(
            painter = painterResource(R.mipmap.ic_close_gray_circle),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 12.dp)
                .size(24.dp)
                .clickableWithThrottle(onClick = onClick)
        )
    }
}

/** The room ranking's rule. */
@Composable
internal fun RoomRankSection() {
    RankRuleSection(R.string.str_rank_hour_room, R.string.str_rank_hour_desc_o)
}

/** The game-profit ranking's rule. */
@Composable
internal fun MiddleRankSection() {
    RankRuleSection(R.string.str_rank_hour_game_profit, R.string.str_rank_hour_desc_t)
}

/** The gift-sending ranking's rule. */
@Composable
internal fun SendGiftRankSection() {
    RankRuleSection(R.string.str_rank_hour_send_gift, R.string.str_rank_hour_desc_s)
}

/**
 * Renders one rule card: the outer horizontal padding leaves a 12dp margin, the background fills
 * the remaining width in a translucent white rounded shape, and the inner 12dp padding keeps the
 * text off the card's edge.
 */
@Composable
private fun RankRuleSection(titleRes: Int, descRes: Int) {
    Column(
        Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .background(Color.White.copy(alpha = 0.6f), RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        Text(text = stringResource(titleRes), color = Color(0xFF3D1D00), fontSize = 14.sp)
        Spacer(Modifier.height(6.dp))
        // The description uses a lighter brown and a smaller size than the title above it.
        Text(text = stringResource(descRes), color = Color(0xFF7A5A3C), fontSize = 12.sp)
    }
}
