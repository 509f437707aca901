/*
 * Compose UI for a fixed-size recharge promotion dialog: a background image, a gradient title, a
 * prize card showing the subtitle, coloured body text, a confirm button and a corner close icon.
 * The body comes from htmlContent, which buildAnnotatedS splits on regex matches, colouring each
 * matched piece. Clicks are only forwarded to onConfirm and onClose, so dismissing the dialog is
 * left to the caller.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import app.text.StringDecoder
import app.util.clickableWithThrottle
import chat.beltevik.videocall.R

/**
 * A null htmlContent or subtitle renders as empty text rather than being hidden, so the layout
 * keeps its spacing either way.
 */
@Composable
fun PromotionDialog(
    htmlContent: String?,
    subtitle: String?,
    onClose: () -> Unit,
    onConfirm: () -> Unit
) {
    // The outer box fixes the dialog at 288 by 366 dp, and its children draw in order, so later
    // ones appear over earlier ones.
    Box(
        modifier = Modifier
            .width(288.dp)
            .height(366.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.bg_dialog_recharge_promotion_prizes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(366.dp),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.recharge_promotion_dialog_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    brush = Brush.linearGradient(
                        listOf(Color(0xFFEAB77A), Color(0xFFFFF3D0))
                    )
                )
            )

            Spacer(modifier = Modifier.height(16.dp))

            // One shape is shared by clip, border and background so the corners of all three line
            // up.
            val cardShape = RoundedCornerShape(10.dp)
            Box(
                modifier = Modifier
                    .size(120.dp, 106.dp)
                    .clip(cardShape)
                    .border(
                        width = 1.dp,
                        brush = Brush.linearGradient(
                            listOf(Color(0xFFF6DCB2), Color(0xFFEAB77A))
                        ),
                        shape = cardShape
                    )
                    .background(
                        color = Color(0xFF2B1603),
                        shape = cardShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(R.mipmap.content_recharge_promotion_prizes),
                        contentDescription = null,
                        modifier = Modifier
                            .width(88.dp)
                            .height(61.dp)
                    )

                    Text(
                        text = subtitle ?: "",
                        modifier = Modifier.padding(top = 7.dp),
                        color = Color(0xFFFFE282),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
            val source = htmlContent ?: ""
            // Keyed on source, so the regex pass reruns only when the text changes, not on every
            // recomposition.
            val StyledText = remember(source) {
                buildAnnotatedS(source)
            }

            Text(
                text = StyledText,
                fontSize = 13.sp,
                lineHeight = 15.sp,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Only this 148 by 48 dp box is clickable; the image and label inside it have no
            // handlers of their own.
            Box(
                modifier = Modifier
                    .width(148.dp)
                    .height(48.dp)
                    .clickableWithThrottle {
                        onConfirm.invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.mipmap.click_recharge_promotion_prizes),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )
                Text(
                    text = stringResource(R.string.recharge_promotion_dialog_button),
                    color = Color(0xFF6A1A0C),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // Declared last and aligned TopEnd so the icon draws above the background and column;
        // padding comes before size, so the 24 dp touch area sits 12 dp in from the corner.
        Image(
            painter = painterResource(R.mipmap.close_recharge_promotion_prizes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 12.dp, end = 12.dp)
                .size(24.dp)
                .clickableWithThrottle { onClose.invoke() }
        )
    }
}

// 按正则匹配结果给文本片段着色
private fun buildAnnotatedS(htmlLike: String): AnnotatedString {
    // Text outside matches is copied as is, while each match is replaced by only its inner group,
    // coloured, so the surrounding markup never reaches the output.
    val builder = AnnotatedString.Builder()

    // The pattern text comes from StringDecoder at runtime; the loop reads group 1 as a colour
    // string and group 2 as the text to colour.
    val tagRegex =
        Regex(StringDecoder.decode("<fo\$nt %col&or='\"(#([A-)Fa-*f0-+9]{,6})-\">(.[\\s/\\S]0*?)1</f2ont3>"))

    // Index just past the previous match; everything between it and the next match is plain text.
    var lastIndex = 0

    // Example: in a 30-character input with one match over indices 5..20, characters 0..4 are
    // appended plain, the inner group is appended coloured, lastIndex becomes 21, and the tail
    // 21..29 is added after the loop.
    tagRegex.findAll(htmlLike).forEach { match ->

        val colorHex = match.groupValues[1]
        val inner = match.groupValues[2]      // 中间文字

        // 正常文本部分
        if (match.range.first > lastIndex) {
            val preText = htmlLike.substring(lastIndex, match.range.first)
            builder.append(preText)
        }

        // 解析颜色，失败时使用黑色
        val color = try {
            // toColorInt throws on an empty or malformed colour string, and an unmatched group
            // gives an empty string here, so such spans fall back to black.
            Color(colorHex.toColorInt())
        } catch (_: Exception) {
            Color.Black
        }

        // 应用颜色到中间文本
        builder.withStyle(
            style = SpanStyle(color = color)
        ) {
            append(inner)
        }

        // range.last is inclusive, hence the +1.
        lastIndex = match.range.last + 1
    }

    // 最后剩余的普通文本
    if (lastIndex < htmlLike.length) {
        // With no matches, this appends the whole input unchanged.
        builder.append(htmlLike.substring(lastIndex))
    }

    return builder.toAnnotatedString()
}
