package app.live.audience

import androidx.compose.runtime.Composable
import app.live.audience.SlotKey as TicketOption
import app.live.audience.MicPanelContent as TicketOptionList

/**
 * TicketListPreview
 *
 * 选项列表的预览内容：两个选项，默认选中第一个
 */
internal val TicketListPreview: @Composable () -> Unit = {
    val options = listOf(TicketOption(1, true), TicketOption(2, false))
    TicketOptionList(options, options[0], {})
}
