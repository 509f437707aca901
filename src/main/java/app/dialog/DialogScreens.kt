/*
 * Builds a notice dialog: a header image with a gradient card below it holding a title, a row of
 * three images and a gradient action button. DialogContent stacks the GlideImage header and
 * DialogBody inside one Box. The body starts 178 dp down, so it overlaps the 184 dp header by 6
 * dp. The onClick callback passes from DialogContent through DialogBody to Panel, and nothing else
 * in this layout receives it. IconRow holds no state and takes only a modifier so its caller can
 * position it.
 */
package app.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.chatroom.dpToPx
import app.glide.GlideImage
import app.state.LocalTypography
import app.ui.Panel
import chat.beltevik.videocall.R
import unnamed.getStringResource

@Composable
fun DialogContent(
    onClick: () -> Unit,
) {
    // The fixed 300 dp width bounds the whole dialog, and every fillMaxWidth child below takes
    // this width.
    Box(Modifier.width(300.dp)) {
        GlideImage(
            model = R.mipmap.bg_change_icon_notice_dialog_header,
            modifier = Modifier
                .height(184.dp)
                .fillMaxWidth(),
        )
        // The 178 dp top padding against the 184 dp header places the card 6 dp over the header's
        // lower edge. The card draws on top because later Box children are drawn over earlier
        // ones.
        Column(
            Modifier
                .padding(top = 178.dp)
                .fillMaxWidth()
        ) {
            DialogBody(onClick)
        }
    }
}

@Composable
fun IconRow(modifier: Modifier = Modifier) {
    // spacedBy puts 10 dp between neighbouring images, and CenterVertically keeps the 44 dp middle
    // image level with the centres of the two 72 dp images.
    Row(
        modifier, horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_launcher),
            modifier = Modifier.size(72.dp),
            contentDescription = null,
        )
        Image(
            painter = painterResource(id = R.mipmap.ic_icon_exchange),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        Image(
            painter = painterResource(id = R.mipmap.ic_launcher_weather),
            modifier = Modifier.size(72.dp),
            contentDescription = null,
        )
    }
}


@Composable
fun DialogBody(
    onClick: () -> Unit,
) {
    // The vertical gradient runs from the first listed colour at the top to the second at the
    // bottom. It is drawn in a shape with 24 dp rounded corners.
    Box(
        Modifier.background(
            Brush.verticalGradient(
                colors = listOf(
                    Color(0xFFB1CCFF),
                    Color(0xFFFFFFFD),
                )
            ),
            RoundedCornerShape(24.dp)
        )
    ) {
        Column(
            Modifier
                .padding(top = 23.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The 8 dp horizontal padding keeps wrapped title lines away from the card edges.
            Text(
                getStringResource(R.string.change_icon_notice_dialog_title), modifier = Modifier.padding(horizontal = 8.dp),

                color = colorResource(R.color.color_1f1f1f),
                fontSize = 16.dpToPx,
                textAlign = TextAlign.Center,
                lineHeight = 22.dpToPx,
                style = LocalTypography.current.extraBold,
            )
            Spacer(Modifier.height(18.dp))
            // Modifier order matters here. The first padding leaves a 20 dp outer margin outside
            // the white rounded fill. The padding after the background gives 16 dp of horizontal
            // and 24 dp of vertical space inside it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(15.dp))
                    .padding(horizontal = 16.dp, vertical = 24.dp)
            ) {

                IconRow(Modifier.align(Alignment.Center))
            }

            Spacer(modifier = Modifier.height(16.dp))

            // onClick is passed positionally as Panel's first argument. Inside the centred 300 dp
            // column, the 252 dp width leaves (300 - 252) / 2 = 24 dp on each side.
            Panel(
                onClick,
                Modifier.size(252.dp, 52.dp),
                gradient = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF26B2FE),
                        Color(0xFFC47BFF),
                    )
                ),
                content = {
                    Text(
                        getStringResource(R.string.change_now), fontSize = 15.dpToPx,
                        lineHeight = 21.dpToPx, color = colorResource(id = R.color.color_ffffff),
                        style = LocalTypography.current.extraBold
                    )
                },

                )

            // Bottom spacing inside the gradient card, below the button.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
