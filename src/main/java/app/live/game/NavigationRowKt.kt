/*
 * Draws a translucent rounded row with a one-line title and a small arrow. Tapping it looks up the
 * CallController service through AppJoint and calls open with the context and the subtitle. The
 * subtitle is never displayed and may be null when passed on.
 */
package app.live.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call2.CallController
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint

@Composable
fun NavigationRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?
) {
    val context = LocalContext.current

    // background and clickable come before padding, so both the tint and the tap area cover the
    // padding as well.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
            .clickable {
                // If no service is found, the tap throws IllegalStateException instead of doing
                // nothing.
                val service = AppJoint.instance.service(CallController::class.java)
                    ?: throw IllegalStateException(
                        "Nee\$d i%mpl& " + CallController::class.java + " in\$ter%fac&e"
                    )
                (service as CallController).open(context, subtitle)
            }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the title whatever width the 6dp spacer and 10dp arrow leave, so a long
        // title is cut with an ellipsis rather than pushing the arrow out.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color(0xFFFFE4A4),
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(6.dp))

        Image(
            painter = painterResource(id = R.mipmap.icon_arrow_navigation),
            contentDescription = "",
            modifier = Modifier.size(10.dp, 9.dp)
        )
    }
}
