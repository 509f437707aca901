package app.dismiss

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.state.LocalTypography
import app.theme.colorsOf
import app.util.clickableWithThrottle
import chat.beltevik.videocall.R

/**
 * Body of the audit notice: title, tips and a button that runs [action].
 */
@Composable
fun AdminAuditDialogContent(action: Function0<*>) {
    Column(
        modifier = Modifier
            .width(300.dp)
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.admin_audit_dialog_title),
            color = Color.Black,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.bold
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.admin_audit_dialog_tips),
            color = Color(0xFF9098A4),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.normal
        )
        Spacer(Modifier.height(24.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.horizontalGradient(colorsOf(R.color.common_button_color_start, R.color.common_button_color_end)),
                    RoundedCornerShape(26.dp)
                )
                .clickableWithThrottle { action.invoke() },
            contentAlignment = Alignment.Center
        ) {
            TaskButtonComposables.taskContent()
        }
    }
}
