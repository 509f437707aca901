/*
 * Builds the Compose UI for a dialog card: a rounded panel with a cropped background image, a
 * close icon in the top-end corner, a bell image, a gradient headline beside an icon loaded from
 * params, a message line and an image button with a label. Data enters SummonDialog only through
 * its nullable params, and user actions leave through its two callbacks: the corner icon calls
 * onRefundClick and the button calls onSendClick. IconTextRow and SvgaView are standalone helpers
 * that SummonDialog does not call; SvgaView hosts an Android view that decodes an animation from
 * assets. SummonDialogPreview hands its callbacks to SummonDialogContent inside the same AppTheme.
 */
package chat.beltevik.videocall.internal.dialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.AppTheme
import app.dialog.SummonDialogContent
import app.text.AppUtils
import app.chatroom.dpToSp as textSize
import app.glide.GlideImage
import app.util.clickableWithThrottle
import chat.beltevik.videocall.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser

/**
 * Lays out a 28dp icon, an 8dp gap and a column holding a bold title and an optional secondary
 * line, so the text column starts 36dp after the icon's left edge. The row is inset 29dp from the
 * start and 14dp from the top, which spaces rows stacked in a column by 14dp each.
 */
@Composable
internal fun IconTextRow(
    @DrawableRes icon: Int,
    title: String,
    text: String = AppUtils.stripNoiseChars("")
) {
    Row(
        modifier = Modifier.padding(start = 29.dp, top = 14.dp, end = 0.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = AppUtils.stripNoiseChars(""),
            modifier = Modifier.size(28.dp)
        )

        Spacer(Modifier.width(8.dp))

        Column {
            Text(
                text = title,
                color = Color(0xFF24174F),
                fontSize = textSize(15f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body
            )

            // The secondary line is only shown when there is text for it
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 4.dp),
                    color = Color(0xFF8570A6),
                    fontSize = textSize(14f),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The factory runs only when the view is first created, so decoding from assets starts once per
 * view using the name passed at that moment. Because update is empty, a later change to name is
 * not applied to an existing view. The parser is given a callback built around this same
 * SVGAImageView instance.
 */
@Composable
internal fun SvgaView(
    modifier: Modifier,
    name: String
) {
    AndroidView(
        factory = { context: Context ->
            SVGAImageView(context).apply {
                SVGAParser(context).decodeFromAssets(
                    name,
                    SvgaAnimationCallback(this)
                )
            }
        },
        modifier = modifier,
        update = {}
    )
}

/**
 * Only params.iconUrl is read from params, so a null params still renders the whole dialog with a
 * fallback icon model.
 */
@Composable
internal fun SummonDialog(
    params: SummonDialog.Params?,
    modifier: Modifier = Modifier,
    onRefundClick: () -> Unit,
    onSendClick: (String) -> Unit
) {
    AppTheme {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Padding comes before background, so the coloured card is inset 36dp from each side
            // of the full-size box. Background draws its own 16dp rounded shape, and clip then
            // rounds the children too, so the 186dp background image gets matching top corners
            // instead of square ones.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(36.dp)
                    .wrapContentHeight()
                    .background(Color(0xFFF4F3FF), RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.Center)
            ) {
                Image(
                    painter = painterResource(R.mipmap.bg_summon_dialog),
                    contentDescription = AppUtils.stripNoiseChars(""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(186.dp),
                    contentScale = ContentScale.Crop
                )

                // Padding sits between the 40dp size and clickableWithThrottle, so both the drawn
                // icon and the tap target occupy the inner 24dp square (40 minus 8 on each side).
                // A tap invokes onRefundClick.
                Image(
                    painter = painterResource(R.mipmap.ic_popularize_close),
                    contentDescription = AppUtils.stripNoiseChars(""),
                    modifier = Modifier
                        .width(40.dp)
                        .height(40.dp)
                        .align(Alignment.TopEnd)
                        .padding(8.dp)
                        .clickableWithThrottle(onClick = onRefundClick)
                )

                // The card wraps its content height, so this column's stacked heights (16 + 140 +
                // 4 + headline + 10 + message + 20 + 45 + 27 dp) decide how tall the card is, and
                // the background image covers only its top 186dp.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(16.dp))

                    Image(
                        painter = painterResource(R.mipmap.ic_bell_back),
                        contentDescription = AppUtils.stripNoiseChars(""),
                        modifier = Modifier
                            .width(160.dp)
                            .height(140.dp),
                        contentScale = ContentScale.Crop
                    )

                    Spacer(Modifier.height(4.dp))

                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The gradient comes from a brush in a copy of the title style, while the
                        // explicit fontSize and fontWeight arguments take precedence over the
                        // style's own values.
                        Text(
                            text = AppUtils.stripNoiseChars("He \$gif%ted& to' su(mmo)n y*ou!"),
                            fontSize = textSize(16f),
                            fontWeight = FontWeight.Bold,
                            style = AppTheme.typography.title.copy(
                                brush = Brush.linearGradient(
                                    0.0f to Color(0xFFFE69C7),
                                    1.0f to Color(0xFFC0005E)
                                )
                            )
                        )

                        // When params or its iconUrl is null, the fallback value goes to
                        // GlideImage as the model.
                        val url = params?.iconUrl ?: AppUtils.stripNoiseChars("")
                        GlideImage(
                            model = url,
                            modifier = Modifier
                                .width(30.dp)
                                .height(25.dp)
                        )
                    }

                    Spacer(Modifier.height(10.dp))

                    Text(
                        text = AppUtils.stripNoiseChars("Mes\$sag%e o&r c'all( wi)thi*n t+oda,y t-o\n .get/ th0e g1ift2."),
                        color = Color.Black,
                        fontSize = textSize(14f),
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(20.dp))

                    // Wraps onSendClick with a fixed argument; keying remember on onSendClick
                    // keeps the same lambda across recompositions and rebuilds it only when a new
                    // onSendClick arrives.
                    val onClickWithData: () -> Unit = remember(onSendClick) {
                        { onSendClick("") }
                    }

                    // The clickable modifier sits on the Box rather than the Image, so the whole
                    // 242 by 45dp button, label included, responds to taps while the label is
                    // centered over the image.
                    Box(
                        modifier = Modifier.clickableWithThrottle(onClick = onClickWithData)
                    ) {
                        Image(
                            painter = painterResource(R.mipmap.bt_msg_bell),
                            contentDescription = AppUtils.stripNoiseChars(""),
                            modifier = Modifier
                                .width(242.dp)
                                .height(45.dp)
                        )

                        Text(
                            text = AppUtils.stripNoiseChars("Cli\$ck %to &Msg"),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.Gray,
                            fontSize = textSize(14f)
                        )
                    }

                    Spacer(Modifier.height(27.dp))
                }
            }
        }
    }
}

/**
 * Unlike SummonDialog, its onSendClick takes no argument and it receives no params; the content
 * itself comes from SummonDialogContent.
 */
@Composable
fun SummonDialogPreview(
    modifier: Modifier = Modifier,
    onRefundClick: () -> Unit,
    onSendClick: () -> Unit
) {
    AppTheme {
        SummonDialogContent(
            modifier = modifier,
            onRefundClick = onRefundClick,
            onSendClick = onSendClick
        )
    }
}
