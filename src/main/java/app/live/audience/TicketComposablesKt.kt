/*
 * Builds an entry-fee ticket picker shown in a dialog. TicketTipDialog reads the optional config
 * from TicketDialogState to form the tip text and the ticket list, then hands them to
 * TicketDetails along with the current fee switch and ticket. TicketDetails keeps its own switch
 * and selection state, draws every ticket through TicketCountRow, and reports the pair only when
 * the save button is pressed. TicketTipDialog then calls onSelect before onDismiss, so closing the
 * dialog any other way leaves the caller's state unchanged.
 */
package app.live.audience

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppButton as PrimaryButton
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.TicketInfo
import androidx.compose.ui.window.Dialog as CMXActionDialog
import app.util.clickableWithThrottle
import app.state.LocalTypography as LocalAppTypography

/**
 * 票价显示行组件：显示钻石数与豆子数
 * 选中时使用高亮背景与边框
 */
@Composable
fun TicketCountRow(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    coins: Int,
    beans: Int,
) {
    // Both the background and the border switch to highlight colors only when enabled is true, so
    // callers decide selection by what they pass for enabled.
    Row(
        modifier = modifier
            .background(
                if (enabled) Color(0x1AFF515C) else LiveColor.ItemBackground,
                RoundedCornerShape(16.dp),
            )
            .border(
                1.dp,
                if (enabled) Color(0x80FF515C) else Color(0xFFE1E1E1),
                RoundedCornerShape(16.dp),
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 钻石图标
        Image(
            painter = painterResource(id = R.mipmap.icon_diamond_20),
            contentDescription = null,
            modifier = Modifier
                .size(11.dp),
        )

        // The coin count is followed by "(" and the bean count by ")", so coins 100 and beans 50
        // render as 100( [bean icon] 50).
        Text(
            text = "$coins(",
            color = if (enabled) Color(0xFFFF515C) else Color(0xFF161824),
            fontSize = 14.sp,
            maxLines = 1,
            style = LocalAppTypography.current.textStyle,
        )

        // 豆子图标标识
        Image(
            painter = painterResource(id = R.mipmap.ic_beans_22),
            contentDescription = null,
            modifier = Modifier
                .size(11.dp),
        )

        Text(
            text = "$beans)",
            color = if (enabled) Color(0xFFFF515C) else Color(0xFF161824),
            fontSize = 14.sp,
            maxLines = 1,
            style = LocalAppTypography.current.textStyle,
        )
    }
}

/**
 * 门票选择对话框
 */
@Composable
fun TicketTipDialog(
    onDismiss: () -> Unit,
    onSelect: (Boolean, TicketInfo) -> Unit,
    state: TicketDialogState,
) {
    // Dismissing by outside tap or back calls only onDismiss, so no selection is reported in that
    // case.
    CMXActionDialog(
        onDismissRequest = onDismiss,
        content = {
            // 时长以秒显示，无配置时为 10 秒
            val ticketTip = stringResource(
                R.string.str_ticket_tip,
                "${state.config?.freeSec ?: 10}s",
            )
            val ticketData = state.config?.ticketList ?: emptyList()
            TicketDetails(
                enabled = state.feeEnabled,
                ticketTip = ticketTip,
                tickets = ticketData,
                selectedTicket = state.ticket,
                onTicketSelected = { enabled, ticket ->
                    onSelect(enabled, ticket)
                    onDismiss()
                },
            )
            LaunchedEffect(Unit) {}
        },
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TicketDetails(
    enabled: Boolean,
    ticketTip: String,
    tickets: List<TicketInfo>,
    selectedTicket: TicketInfo?,
    onTicketSelected: (enabled: Boolean, ticket: TicketInfo) -> Unit,
) {
    // remember has no keys, so enabled is read only on first composition; later changes to the
    // parameter do not reset the switch while this stays composed.
    var checked by remember { mutableStateOf(enabled) }
    var selectedId by remember {
        // Starts from the passed ticket, else the first in the list; with no tickets and none
        // passed this is null.
        mutableStateOf(selectedTicket ?: tickets.firstOrNull())
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                LiveColor.White,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            )
            .padding(horizontal = 16.dp),
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // 入场费开关
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.str_entry_fee),
                color = Color(0xFF161824),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.width(4.dp))
            // The switch icon reflects only the local checked state, which is reported to the
            // caller on save.
            val imageResId = if (checked) {
                R.mipmap.ic_setting_open // 选中时的图片
            } else {
                R.mipmap.ic_setting_close // 未选中时的图片
            }
            // Tapping the icon flips checked through clickableWithThrottle, independent of which
            // ticket is selected.
            Image(
                painter = painterResource(id = imageResId),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 42.dp, height = 20.dp)
                    .clickableWithThrottle { checked = !checked },
            )
        }

        Spacer(modifier = Modifier.height(9.dp))

        Text(
            text = ticketTip,
            color = Color(0xFF9098A4),
            fontSize = 13.sp,
        )

        // 段落标题
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.str_ticket_options),
            color = Color(0xFF161824),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(12.dp))

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            // A chip is highlighted only when the fee switch is on and the ticket equals the
            // selection by ==, so with the switch off no chip looks selected even though a
            // selection is kept.
            tickets.forEach { ticket ->
                TicketCountRow(
                    enabled = checked && ticket == selectedId,
                    coins = ticket.coins,
                    beans = ticket.beans,
                    modifier = Modifier
                        .clickable {
                            // Selection changes even while the switch is off, so the chosen ticket
                            // is still sent on save together with checked = false.
                            selectedId = ticket
                        },
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = stringResource(R.string.str_ticket_desc),
            color = Color(0xFF9098A4),
            fontSize = 13.sp,
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Does nothing when selectedId is null; otherwise it passes the current switch value and
        // ticket, and TicketTipDialog then closes the dialog.
        PrimaryButton(
            onClick = {
                selectedId?.let { onTicketSelected(checked, it) }
            },
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(width = 260.dp, height = 52.dp),
        ) {
            // Same label as SaveButtonContent, written inline here.
            Text(
                text = stringResource(R.string.save),
                color = LiveColor.White,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}
