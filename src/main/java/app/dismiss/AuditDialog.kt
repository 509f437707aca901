/*
 * Draws an audit form as a white panel with only its top corners rounded, and keeps no state of
 * its own. Everything shown comes from AuditUiState: reasons become selectable chips, the first
 * reason's sub-reasons can appear as a second chip group, and mediaItems fill a horizontal strip
 * of thumbnails. StatusLabel draws one chip and MediaItemSlot draws one thumbnail, and both only
 * forward taps to callbacks handed down by AuditDialog. A selection, removal or change to the
 * submit button's enabled flag shows only after the caller applies the action to uiState and
 * recomposes.
 */
package app.dismiss

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.AppButton as PrimaryButton
import chat.beltevik.videocall.R
import app.util.clickableWithThrottle as clickableWithoutRipple
import app.state.appTypography
import app.glide.GlideImage as ImageLoader
import obfuscation.StringDecoder
import app.compose.AppTheme
import app.state.LocalTypography as LocalTextStyles

/**
 * The opt-in is needed because FlowRow belongs to the experimental layout API; the Pass and Submit
 * buttons sit outside the scrolling column, so they stay in place while the content scrolls.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AuditDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    uiState: AuditUiState,
    onPass: () -> Unit,
    onAction: (AuditAction) -> Unit,
) {
    AppTheme {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(Color.White)
                .padding(horizontal = 20.dp, vertical = 24.dp)
        ) {
            // Scrollable content, capped in height so the buttons stay visible
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(max = 500.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(R.string.admin_audit_dialog_title),
                    color = Color.Black,
                    fontSize = 16.sp,
                    style = appTypography().title
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.admin_audit_dialog_tips),
                    color = Color(0xFF9098A4),
                    fontSize = 13.sp
                )
                Spacer(modifier = Modifier.height(20.dp))

                // With maxItemsInEachRow set to 2, a row never holds more than two chips even when
                // more would fit, so five reasons lay out as rows of 2, 2 and 1.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxItemsInEachRow = 2
                ) {
                    // Each chip sends SelectReason carrying its own reason, and the dialog never
                    // flips selected itself, so a chip's highlight depends entirely on the state
                    // the caller supplies next.
                    uiState.reasons.forEach { reason ->
                        StatusLabel(
                            onAction = { onAction(AuditAction.SelectReason(reason)) },
                            reason = reason
                        )
                    }
                }

                // Only the first entry of reasons is checked, and its sub-reasons appear only when
                // it is selected and has at least one sub-reason; an empty reasons list yields
                // null and hides this block.
                val selectedReason = uiState.reasons.firstOrNull()
                if (selectedReason != null && selectedReason.selected && selectedReason.subReasons.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.admin_audit_dialog_select_tips),
                        color = Color(0xFF9098A4),
                        fontSize = 15.sp,
                        style = appTypography().body
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        maxItemsInEachRow = 2
                    ) {
                        // Sub-reasons reuse StatusLabel but send SelectSubReason, so the caller
                        // can tell the two chip groups apart.
                        selectedReason.subReasons.forEach { subReason ->
                            StatusLabel(
                                onAction = { onAction(AuditAction.SelectSubReason(subReason)) },
                                reason = subReason
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = stringResource(R.string.admin_audit_dialog_upload_tips),
                    color = Color.Black,
                    fontSize = 15.sp,
                    style = appTypography().body
                )
                Spacer(modifier = Modifier.height(16.dp))

                // The strip scrolls sideways instead of wrapping: every slot is 84dp wide with
                // 10dp gaps, so four slots need 4 × 84 + 3 × 10 = 366dp, and anything wider than
                // the panel scrolls.
                Row(
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The arguments are positional and follow MediaItemSlot's parameter order of
                    // modifier, onPass, onAction, item, so reordering those parameters would
                    // silently swap the callbacks.
                    uiState.mediaItems.forEach { item ->
                        MediaItemSlot(
                            Modifier.size(84.dp),
                            onPass,
                            onAction,
                            item
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))

            // Both buttons take weight 1f, so they split the width left after the 10dp gap
            // equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This Pass button sends AuditAction.Pass through onAction and does not call
                // onPass, which is only handed to the media slots.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(30.dp))
                        .background(Color(0xFFEEF0F5), RoundedCornerShape(30.dp))
                        .weight(1f)
                        .clickable { onAction(AuditAction.Pass) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.admin_audit_dialog_button_pass),
                        modifier = Modifier.padding(vertical = 18.dp),
                        color = Color.Black,
                        fontSize = 16.sp,
                        style = LocalTextStyles.current.label
                    )
                }
                // Submit is only enabled while uiState.canSubmit is true, so the rule for when
                // submitting is allowed lives with whoever builds the state.
                PrimaryButton(
                    onClick = { onAction(AuditAction.Submit) },
                    modifier = Modifier.weight(1f),
                    enabled = uiState.canSubmit
                ) {
                    Text(text = stringResource(R.string.admin_audit_dialog_button_submit))
                }
            }
        }
    }
}

/**
 * Draws one AuditReason as a bordered chip and reports taps through the no-argument onAction, so
 * the caller decides which AuditAction a tap stands for.
 */
@Composable
fun StatusLabel(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    reason: AuditReason
) {
    val shape = RoundedCornerShape(10.dp)
    val selected = reason.selected
    Box(
        modifier = modifier
            .clip(shape)
            .border(
                1.dp,
                if (reason.selected) {
                    // The leading 0x80 is the alpha byte, which makes the border a roughly
                    // half-opaque version of the red used for selected text.
                    Color(0x80FF515C)
                } else {
                    Color(0xFFE1E1E1)
                },
                shape
            )
            .background(
                if (selected) {
                    // An alpha byte of 0x1A is about 10% opacity, giving a faint red tint behind a
                    // selected chip, while an unselected chip stays transparent.
                    Color(0x1AFF515C)
                } else {
                    Color.Transparent
                },
                shape
            )
            .clickable(onClick = onAction)
            .padding(horizontal = 14.dp, vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = reason.name,
            color = if (selected) {
                Color(0xFFFF515C)
            } else {
                Color(0xFF000000)
            },
            fontSize = 14.sp,
            style = LocalTextStyles.current.label
        )
    }
}

/**
 * Draws one 84dp media slot: the Add item shows a plus icon, an Image item shows its picture with
 * a delete badge, and any other MediaItem leaves an empty grey tile.
 */
@Composable
fun MediaItemSlot(
    modifier: Modifier = Modifier,
    onPass: () -> Unit,
    onAction: (AuditAction) -> Unit,
    item: MediaItem,
) {
    Box(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFEEF0F5))
            .clickableWithoutRipple {
                // A tap on the whole slot only calls onPass when the slot is the Add item; for
                // image slots this handler does nothing.
                if (item == MediaItem.Add) onPass()
            }
    ) {
        // Add is compared with equality as a single value, while Image is matched by type because
        // each image carries its own model.
        if (item == MediaItem.Add) {
            // + more
            Image(
                painter = painterResource(R.drawable.icon_upload_media_add),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        } else if (item is MediaItem.Image) {
            // ContentScale.Crop fills the square slot and trims whatever overflows instead of
            // letterboxing the picture.
            ImageLoader(
                model = item.model,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The delete badge sits in the top-end corner, inset by 5dp, and has its own click
            // handler that sends RemoveMedia with this exact item, so the caller can find and drop
            // it from mediaItems.
            Image(
                painter = painterResource(R.mipmap.icon_gift_for_action_delete),
                contentDescription = StringDecoder.decode("del\$ete"),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(5.dp)
                    .clickableWithoutRipple {
                        onAction(AuditAction.RemoveMedia(item))
                    }
            )
        }
    }
}
