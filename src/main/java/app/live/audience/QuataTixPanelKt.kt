/*
 * Shows a bottom sheet where the user picks one mic seat and confirms it. MicPanelSheet wraps
 * MicPanelContent in AppBottomSheet and closes the sheet before it passes on the chosen seat.
 * MicPanelContent keeps its own selection, which row taps change, and only the button sends that
 * selection out. MicQueueItem draws one row from the slot's type and from the selected and enabled
 * flags it is given.
 */
package app.live.audience

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppButton
import chat.beltevik.videocall.R
import app.ui.AppBottomSheet
import app.state.LocalTypography as LocalAppTypography

/** [MicPanelSheet] under the names the take-mic selector opens it by. */
@Composable
fun QuataTixSheet(
    onDismiss: () -> Unit,
    state: MicDialogState,
    onSelect: (SlotKey) -> Unit,
) = MicPanelSheet(onDismiss, state, onSelect)

/**
 * 上麦申请面板：底部弹层，选中麦位后先关闭弹层再回调所选麦位。
 */
@Composable
fun MicPanelSheet(
    onDismiss: () -> Unit,
    state: MicPanelState,
    onSlotSelected: (SlotKey) -> Unit,
) {
    // onDismiss runs before onSlotSelected, so the sheet is already closing when the caller
    // handles the chosen seat.
    AppBottomSheet(onDismiss) {
        MicPanelContent(
            seats = state.seats,
            selectedSlot = state.selected,
            onSlotSelected = {
                onDismiss()
                onSlotSelected(it)
            },
        )
    }
}

/**
 * 上麦队列：
 *  - 白底顶部 16dp 圆角
 *  - 标题「Take the mic」，下面逐行列出麦位，点击只改变选中项
 *  - 底部按钮在有选中项时可用，点击回调选中的麦位
 */
@Composable
fun MicPanelContent(
    seats: List<SlotKey>,
    selectedSlot: SlotKey?,
    onSlotSelected: (SlotKey) -> Unit,
) {
    // remember has no key, so selectedSlot only seeds this value on first composition and later
    // changes to the parameter are ignored. Row taps only rewrite this local value, and nothing
    // leaves the panel until the button is pressed.
    val selectedState = remember { mutableStateOf(selectedSlot) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(SheetBackground, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.live_take_the_mic),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = TitleColor,
            fontSize = 15.sp,
            style = LocalAppTypography.current.emphasis,
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Draws one row per seat in list order, and rows whose available is false are drawn but
        // cannot be tapped. Selection is compared with ==, so two equal SlotKeys would both show
        // as selected.
        seats.forEach { slot ->
            MicQueueItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                slot = slot,
                onClick = { selectedState.value = slot },
                selected = selectedState.value == slot,
                enabled = slot.available,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The button is enabled only while a selection exists, and the let also skips the callback
        // when the value is null.
        AppButton(
            { selectedState.value?.let(onSlotSelected) },
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(260.dp, 52.dp),
            selectedState.value != null,
        ) { Text(text = stringResource(R.string.button_go)) }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun MicQueueItem(
    modifier: Modifier = Modifier,
    slot: SlotKey,
    onClick: (SlotKey) -> Unit,
    selected: Boolean,
    enabled: Boolean,
) {
    // 麦位类型：1 免费，2 需要同意，其余不显示文字
    val text = when (slot.type) {
        1 -> stringResource(R.string.live_free)
        2 -> stringResource(R.string.live_consent_required)
        else -> ""
    }

    val accent = Color(0xFFFF515C)
    val dark = Color(0xFF161824)
    // Selected is checked before enabled, so a seat that is seeded as selected but unavailable
    // still gets the accent text rather than the faded dark.
    val textColor = if (selected) accent else if (!enabled) dark.copy(alpha = 0.5f) else dark
    // Uses the same priority as the text: 10% accent when selected, SlotBackground when available,
    // otherwise the gray resource.
    val backgroundColor = if (selected) {
        accent.copy(alpha = 0.1f)
    } else if (enabled) {
        SlotBackground
    } else {
        colorResource(R.color.color_gray_d9d9d9)
    }

    // The border is accent at 50% alpha when selected and light gray otherwise, and when enabled
    // is false clickable ignores taps.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(12.dp))
            .border(
                1.dp,
                if (selected) accent.copy(alpha = 0.5f) else Color(0xFFE1E1E1),
                RoundedCornerShape(12.dp),
            )
            .padding(15.dp)
            .clickable(enabled = enabled, onClick = { onClick(slot) }),
        contentAlignment = Alignment.Center,
    ) {
        // Any type other than 1 or 2 gives empty text, so the row shows only its box, and longer
        // labels are cut to one line.
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            maxLines = 1,
            style = if (selected) LocalAppTypography.current.emphasis else LocalAppTypography.current.regular,
        )
    }
}
