/*
 * Composes a 300dp-wide notice dialog: a header image, then a bordered gradient card holding a
 * title, a white text panel and an OK button. PayNoticeDialog stacks the header and the card in a
 * Box. It passes its dismiss callback down through PayNoticeContent to PayNoticeButton, so
 * pressing OK is the one click the dialog wires. All sizes are fixed dp values, and the images
 * load through GlideImage from mipmap resources.
 */
package app.dialog5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import app.chatroom.dpToPx
import app.glide.GlideImage
import app.state.LocalTypography
import app.util.clickableWithThrottle
import unnamed.getStringResource
import chat.beltevik.videocall.R

@Composable
fun PayNoticeDialog(
    onDismiss: () -> Unit,
    title: String,
    content: String
) {
    Box(
        modifier = Modifier.width(300.dp)
    ) {
        GlideImage(
            model = R.mipmap.bg_room_party_video_pay_notice_header,
            modifier = Modifier
                .height(145.dp)
                .fillMaxWidth()
        )
        // Starting 140dp down makes the card overlap the bottom 5dp of the 145dp header image,
        // which the Box drew first and so sits beneath.
        Column(
            modifier = Modifier
                .padding(top = 140.dp)
                .fillMaxWidth()
        ) {
            PayNoticeContent(onDismiss, title, content)
            // Adds 145dp of empty space under the card, so the Box height is 140dp plus the card
            // height plus 145dp.
            Spacer(modifier = Modifier.height(145.dp))
        }
    }
}

@Composable
fun PayNoticeButton(onButtonClick: () -> Unit) {
    Box(
        modifier = Modifier.clickableWithThrottle(
            onClick = {
                onButtonClick()
            }
        )
    ) {
        GlideImage(
            model = R.mipmap.bg_room_party_video_pay_notice_button,
            modifier = Modifier
                .width(242.dp)
                .height(52.dp),
            contentScale = ContentScale.FillBounds,
        )
        Text(
            text = getStringResource(R.string.ok),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = 16f.dpToPx(),
            style = LocalTypography.current.semiBold,
            lineHeight = 19f.dpToPx(),
        )
    }
}

@Composable
fun PayNoticeContent(
    onButtonClick: () -> Unit,
    title: String,
    content: String
) {
    // The border comes before the 6dp padding, so the gradient is drawn inside the 6dp white ring;
    // its 18dp corner radius is the border's 24dp minus 6dp, keeping the inner edge concentric.
    Box(
        modifier = Modifier
            .border(6.dp, Color.White.copy(alpha = 0.25f), RoundedCornerShape(24.dp))
            .padding(6.dp)
            .background(
                Brush.linearGradient(
                    listOf(Color(0xFFF7D6FF), Color(0xFFC366FF)),
                    start = Offset.Infinite.copy(x = 0f),
                    end = Offset.Zero
                ),
                RoundedCornerShape(18.dp)
            )
    ) {
        // Drawn before the Column, so this image lies behind the title and the other children.
        GlideImage(
            model = R.mipmap.bg_room_party_video_pay_notice_content,
            modifier = Modifier
                .height(108.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        Column(
            modifier = Modifier
                .padding(top = 23.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 8.dp),
                color = Color.White,
                fontSize = 18f.dpToPx(),
                textAlign = TextAlign.Center,
                lineHeight = 22f.dpToPx(),
                style = LocalTypography.current.bold
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 14.dp)
                    .background(Color.White, RoundedCornerShape(18.dp))
                    .padding(16.dp)
            ) {
                Text(
                    text = content,
                    color = Color(0xFF79008A),
                    fontSize = 13f.dpToPx(),
                    textAlign = TextAlign.Center,
                    lineHeight = 15f.dpToPx(),
                    style = LocalTypography.current.semiBold
                )
            }
            PayNoticeButton(onButtonClick)
            Spacer(modifier = Modifier.height(6.dp))
        }
    }
}
