/*
 * Renders a Compose editor for a list of gift-triggered actions, reading everything from an
 * ActionEditorState and storing no state of its own. ShowGiftActionScreen applies the app theme
 * and a dark default content color, then GiftActionContent stacks a header, a scrollable grid of
 * action slots and a confirm check. User events leave only through callbacks: a tap on a slot's
 * picture area or its name row reports the slot index to onSelect, while the delete icon's index
 * is turned back into state.info[index] before onDelete. The state's editable flag gates every tap
 * inside the grid items, and savable gates the confirm check.
 */
package app.inputdialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import chat.beltevik.videocall.R
import app.live.model2.Action
import app.live.model2.ActionEditorState
import app.live.model2.Action as ActionRecord
import strings.StringDecoder
import app.glide.GlideImage as NetworkImage
import app.util.clickableWithThrottle as appClickable
import app.chatroom.dpToSp as fixedSp
import app.compose.AppTheme

/**
 * Wraps the editor so that children which read LocalContentColor without setting their own color
 * get the dark 0xFF1F1F1F tint, for example the confirm Check icon; the header title sets White
 * explicitly and ignores it.
 */
@Composable
fun ShowGiftActionScreen(
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onSelect: (Int) -> Unit,
    state: ActionEditorState,
    onDelete: (ActionRecord) -> Unit,
) {
    AppTheme {
        CompositionLocalProvider(LocalContentColor provides Color(0xFF1F1F1F)) {
            // Arguments are positional and follow GiftActionContent's own order (state before
            // onSelect); onClose and onConfirm share a type, so swapping them would still compile.
            GiftActionContent(onClose, onConfirm, state, onSelect, onDelete)
        }
    }
}

/**
 * The editor's body: the header (close; the rule icon opens the rule page, when the state has one),
 * the action grid (a tap selects the slot, the delete icon removes its action) and the confirm
 * check, live while the list can be saved.
 */
@Composable
fun GiftActionContent(
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    state: ActionEditorState,
    onSelect: (Int) -> Unit,
    onDelete: (ActionRecord) -> Unit,
) {
    // Read during composition because the rule click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context: Context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ShowGiftActionHeader(
            onClose = onClose,
            onRule = {
                state.ruleUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    context.startActivity(
                        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        ShowGiftActionList(
            modifier = Modifier.padding(horizontal = 16.dp),
            list = state.info,
            enabled = state.editable,
            onItemClick = onSelect,
            onItemLongClick = { index -> onDelete(state.info[index]) },
        )
        ShowGiftActionChip(selected = state.savable, onClick = onConfirm)
    }
}

/**
 * With SpaceBetween the title is centered between the icons, not on the row: the close icon takes
 * 48dp and the rule icon 44dp, so after the 4dp start padding the title sits about 4dp right of
 * the row's center.
 */
@Composable
fun ShowGiftActionHeader(
    onClose: () -> Unit,
    onRule: () -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(start = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.mipmap.icon_gift_for_action_close),
            contentDescription = StringDecoder.decode("Clo\$se"),
            modifier = Modifier.padding(12.dp).size(24.dp).appClickable(onClick = onClose),
        )
        Text(
            text = stringResource(R.string.gift_for_action_title),
            color = Color.White,
            fontSize = 16.sp,
            style = MaterialTheme.typography.bodyLarge,
        )
        Image(
            painter = painterResource(R.mipmap.icon_gift_for_action_rule),
            contentDescription = StringDecoder.decode("Rul\$e"),
            modifier = Modifier.padding(12.dp).size(20.dp).appClickable(onClick = onRule),
        )
    }
}

@Composable
fun ShowGiftActionList(
    modifier: Modifier = Modifier,
    list: List<Action>,
    enabled: Boolean,
    onItemClick: (Int) -> Unit,
    onItemLongClick: (Int) -> Unit,
) {
    val context: Context = LocalContext.current
    val spacing = 11.dp
    LazyVerticalGrid(
        columns = GridCells.Adaptive(102.dp),
        // At most two rows of items are visible at once
        modifier = modifier.fillMaxWidth().sizeIn(maxHeight = 123.dp * 2 + spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
    ) {
        // The item's delete callback ignores the Action it is given and forwards only the index;
        // onClick and onEdit both select the same index.
        itemsIndexed(list) { index, action ->
            ShowGiftActionItem(
                modifier = Modifier.height(123.dp),
                enabled = enabled,
                action = action,
                onDelete = { onItemLongClick(index) },
                onClick = { onItemClick(index) },
                onEdit = { onItemClick(index) },
            )
        }
    }
}

@Composable
fun ShowGiftActionItem(
    modifier: Modifier,
    enabled: Boolean,
    action: Action,
    onDelete: (Action) -> Unit,
    onClick: () -> Unit,
    onEdit: () -> Unit,
) {
    val shape = RoundedCornerShape(16.dp)
    // The clip comes after the border but before the background, so the fill is cut to the 16dp
    // rounded shape; the border's gradient fades to fully transparent toward the bottom.
    Column(
        modifier = modifier
            .border(1.dp, Brush.verticalGradient(listOf(Color(0x60C489FF), Color(0x00FFFFFF))), shape)
            .clip(shape)
            .background(colorResource(R.color.color_alpha_white_8)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box all of the item's 123dp height that the name row below does
        // not take.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp)
                    .appClickable(enabled = enabled, onClick = onClick),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Any action that is neither Gift nor Empty leaves this area blank, though it
                // stays clickable.
                if (action is Action.Gift) {
                    NetworkImage(
                        model = action.giftIcon,
                        contentDescription = action.giftName,
                        modifier = Modifier.size(60.dp, 51.dp),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.height(1.dp))
                    Text(
                        text = action.giftName,
                        color = colorResource(R.color.color_alpha_white_80),
                        fontSize = fixedSp(10),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                } else if (action is Action.Empty) {
                    Image(
                        painter = painterResource(R.drawable.img_gift_for_action_item_empty),
                        contentDescription = StringDecoder.decode("Emp\$ty"),
                    )
                }
            }
            // Only Gift slots get a delete icon, laid over the picture's top-end corner; padding
            // before clickable leaves a 26 - 2 × 4 = 18dp tappable area.
            if (action is Action.Gift) {
                Image(
                    painter = painterResource(R.mipmap.icon_gift_for_action_delete),
                    contentDescription = StringDecoder.decode("Del\$ete"),
                    modifier = Modifier
                        .size(26.dp)
                        .padding(4.dp)
                        .align(Alignment.TopEnd)
                        .appClickable(enabled = enabled, onClick = { onDelete(action) }),
                )
            }
        }
        // Clickable follows the 8dp padding, so only the inner part of the row opens the editor.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(colorResource(R.color.color_alpha_white_5))
                .padding(8.dp)
                .appClickable(enabled = enabled, onClick = onEdit),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                // Falls back to a placeholder while no action is set
                text = action.actionName.ifEmpty { StringDecoder.decode("Act\$ion") },
                modifier = Modifier.sizeIn(maxWidth = 68.dp),
                color = colorResource(
                    if (action.actionName.isNotEmpty()) R.color.white else R.color.color_alpha_white_60
                ),
                fontSize = fixedSp(12),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(R.drawable.icon_gift_for_action_edit),
                contentDescription = StringDecoder.decode("Edi\$t"),
            )
        }
    }
}

/**
 * The check is tappable only while selected is true; with a null contentDescription it has no
 * spoken label.
 */
@Composable
fun ShowGiftActionChip(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = selected) {
        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
    }
}
