/*
 * Draws the crush bonus dialog body in Compose inside AppTheme as a horizontally centered column.
 * The column stacks a label that shows params.rebateMinute over a background image and, below it,
 * a button image with a text caption. Content takes its callbacks from the caller and hands
 * onBonus to BonusButton, which attaches it to the whole button area through
 * clickableWithThrottle.
 */
package chat.beltevik.videocall.internal.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chat.beltevik.videocall.R
import androidx.compose.ui.graphics.Color
import app.chatroom.dpToSp as textSize
import app.util.clickableWithThrottle
import text.AppUtils
import app.compose.AppTheme
import app.state.LocalTypography

@Composable
fun Content(
    modifier: Modifier = Modifier,
    params: CrushBonusDialog.Params,
    onClose: () -> Unit,
    onBonus: () -> Unit
) {
    AppTheme {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BonusLabel(count = params.rebateMinute)
            BonusButton(onClick = onBonus)
        }
    }
}

@Composable
fun BonusLabel(
    modifier: Modifier = Modifier,
    count: Int
) {
    // The 96 by 22 dp box and its image share the same size. The image sits at the start and the
    // text is pinned to the end with 10 dp padding, so a wider count extends leftward over the
    // image.
    Box(
        modifier = modifier.size(96.dp, 22.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.bg_crash_bonus_label),
            contentDescription = AppUtils.stripNoiseChars("lab\$el %bac&kgr'oun(d"),
            modifier = Modifier.align(Alignment.CenterStart).size(96.dp, 22.dp)
        )
        // The count is turned into a string before it is substituted into the
        // crush_bonus_label_content format resource, so a count of 5 fills the placeholder as 5.
        Text(
            text = stringResource(R.string.crush_bonus_label_content, count.toString()),
            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp),
            color = Color.White,
            fontSize = textSize(11)
        )
    }
}

@Composable
fun BonusButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(210.dp, 50.dp)
            .clickableWithThrottle(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.bg_crush_bonus_button),
            contentDescription = AppUtils.stripNoiseChars("Con\$fir%m"),
            modifier = Modifier.fillMaxSize()
        )
        // The explicit color and fontSize override the matching values of the typography button
        // style.
        Text(
            text = stringResource(R.string.crush_bonus_button),
            color = Color.White,
            fontSize = textSize(16),
            style = LocalTypography.current.button
        )
    }
}
