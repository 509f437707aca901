/*
 * Draws the bonus dialog's content as a fixed 288 by 344 dp card: a background image, a
 * promotional text with a colored middle span, and an inner panel that shows the discounted price
 * per minute against the struck-through original price, both read from params. The outer box sizes
 * itself to the card, and the close icon and BonusButton are aligned to that outer box's edges, so
 * they sit in the card's vertical padding band. The class keeps no state of its own. User input
 * only reaches the two callbacks passed in, and invoke must be called from a composable context.
 */
package chat.beltevik.videocall.internal.dialog

import alignment.DensityAwareAlignment
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import chat.beltevik.videocall.R
import app.chatroom.dpToSp as textSp
import app.util.clickableWithThrottle as safeClickable
import text.AppUtils
import app.compose.AppTheme

/**
 * Description: CrushBonusDialog内容区布局
 *
 */
internal class CrushBonusDialogContent(
    private val modifier: Modifier,
    private val onCloseClick: () -> Unit,
    private val onButtonClick: () -> Unit,
    private val params: CrushBonusDialog.Params,
) {
  @Composable
  operator fun invoke() {
    // The card's 24 dp top and bottom padding becomes part of this box's size, which gives the
    // close icon and the button room at its top and bottom edges.
    Box(modifier = modifier.wrapContentSize()) {
      Box(
          modifier = Modifier.padding(vertical = 24.dp).size(288.dp, 344.dp),
      ) {
        // The text and the panel below are placed by fixed dp offsets inside this image, so
        // replacing the image means checking those offsets again.
        Image(
            painter = painterResource(R.mipmap.bg_crush_bonus_dialog),
            contentDescription = AppUtils.stripNoiseChars("dia${'$'}log% ba&ckg'rou(nd"),
            modifier = Modifier.fillMaxSize(),
        )
        // The text is placed 18 dp from the start and 141 dp from the top, and it is capped at 158
        // dp wide, so longer translations wrap instead of widening. Color.Unspecified lets the
        // style's color apply to the parts without a span color.
        Text(
            text =
                buildAnnotatedString {
                  append(stringResource(R.string.crush_bonus_content))
                  // Highlighted middle part of the content text
                  withStyle(SpanStyle(color = Color(0xFFFFD349))) {
                    // The spaces are added here rather than in the resources, so the highlighted
                    // span always has one space on each side, whatever the translation.
                    append(" " + stringResource(R.string.crush_bonus_content_high_light) + " ")
                  }
                  append(stringResource(R.string.crush_bonus_content_end))
                },
            modifier = Modifier.padding(start = 18.dp, top = 141.dp).width(158.dp),
            color = Color.Unspecified,
            fontSize = textSp(13),
            style = AppTheme.typography.regular,
        )
        val density = LocalDensity.current
        // The alignment object is built from density and remembered per density value, so it is
        // only recreated when density changes and not on every recomposition.
        val contentAlignment = remember(density) { DensityAwareAlignment(density) }
        Box(
            modifier = Modifier.align(contentAlignment).size(248.dp, 107.dp),
        ) {
          Image(
              painter = painterResource(R.mipmap.bg_crush_bonus_content),
              contentDescription = AppUtils.stripNoiseChars("con${'$'}ten%t b&ack'gro(und"),
              modifier = Modifier.fillMaxSize(),
          )
          // Declared after the background so it draws on top, pinned to the top-right corner.
          // The minutes label, as the view-based content shows it (crush_bonus_label_content).
          BonusLabel(
              modifier = Modifier.align(Alignment.TopEnd),
              count = params.rebateMinute,
          )
          // The 5 dp bottom padding shifts the centered price column slightly upward inside the
          // 107 dp panel.
          Column(
              modifier = Modifier.align(Alignment.Center).padding(bottom = 5.dp),
              horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // The current price row uses a 24 dp icon and 26 sp text. rebatePrice is shown through
            // toString with the per-minute suffix appended.
            Row(verticalAlignment = Alignment.CenterVertically) {
              Image(
                  painter = painterResource(R.mipmap.ic_diamond_64),
                  contentDescription = AppUtils.stripNoiseChars("gem"),
                  modifier = Modifier.size(24.dp),
              )
              Spacer(modifier = Modifier.width(4.dp))
              // The gradient brush is added by copying the bold style, so the rest of the bold
              // typography is kept.
              Text(
                  text = params.rebatePrice.toString() + AppUtils.stripNoiseChars("/mi${'$'}n"),
                  fontSize = textSp(26),
                  style =
                      AppTheme.typography.bold.copy(
                          brush =
                              Brush.linearGradient(
                                  0f to Color(0xFFFF64DA),
                                  1f to Color(0xFF872BFF),
                              ),
                      ),
              )
            }
            // The smaller, grey, struck-through row shows oriPrice as the reference price beside
            // the rebate price above.
            Row(verticalAlignment = Alignment.CenterVertically) {
              Image(
                  painter = painterResource(R.mipmap.ic_diamond_64),
                  contentDescription = AppUtils.stripNoiseChars("gem"),
                  modifier = Modifier.size(19.dp),
              )
              Spacer(modifier = Modifier.width(2.dp))
              Text(
                  text = params.oriPrice.toString() + AppUtils.stripNoiseChars("/mi${'$'}n"),
                  color = Color(0xFFB8B8B8),
                  fontSize = textSp(18f),
                  textDecoration = TextDecoration.LineThrough,
                  style = AppTheme.typography.regular,
              )
            }
          }
        }
      }
      // Padding is applied before size and before the click handler, so only the 24 dp icon
      // receives clicks and the 8 dp inset is not clickable.
      Image(
          painter = painterResource(R.mipmap.ic_close_gray_circle),
          contentDescription = AppUtils.stripNoiseChars("Clo${'$'}se"),
          modifier =
              Modifier.padding(horizontal = 8.dp)
                  .size(24.dp)
                  .safeClickable(onClick = onCloseClick)
                  .align(Alignment.TopEnd),
      )
      // This is declared last, so it draws above the card at the bottom center, inside the 24 dp
      // band below it.
      BonusButton(
          modifier = Modifier.align(Alignment.BottomCenter),
          onClick = onButtonClick,
      )
    }
  }
}
