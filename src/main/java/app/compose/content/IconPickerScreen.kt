/*
 * Builds a Compose screen for changing an icon. StateContent draws a top bar, then picks what
 * fills the area below from the IconPickerState it is given: an empty box, the picker, or an
 * empty-result message. The picker shows a preview row, a three-column grid of IconItem choices
 * and a save button. Every tap goes back to the caller through onSelect, onConfirm or onBack, and
 * no selection state is kept in these functions. Both the highlight and the save button's flag
 * compare items by label, and roundedCard gives grid and preview images the same clipped, shadowed
 * shape.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.ui.text.font.FontWeight

import chat.beltevik.videocall.R

import app.chatroom.CallUiHelper
import app.glide.GlideImage as NetworkImage
import app.state.LocalTypography
import app.theme.LocalThemeColors as LocalAppColors
import app.theme.background
import app.theme.colorsOf as colorResources
import app.theme.textPrimary
import app.theme.textSecondary
import app.ui.Panel as GradientButton
import app.useredit.AppEntry as IconItem
import app.useredit.LoadState as IconPickerState

/**
 * Top-level entry. The loaded state's launcher is passed on as selectedItem, while the caller's
 * selectedItem becomes currentItem. The preview and the grid highlight follow currentItem, and
 * launcher is only used in the save button's comparison.
 */
@Composable
fun StateContent(
    state: IconPickerState,
    selectedItem: IconItem?,
    onSelect: (IconItem) -> Unit,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    // A hit of 12 in this fixed id list selects the theme background for the content area.
    val useThemeBackground = remember {
        // remember keeps the result across recompositions, so this array scan runs only once.
        12 in intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.background)
    ) {
        TopBar(onBack = onBack)
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (useThemeBackground) LocalAppColors.current.background else colorResource(
                        id = R.color.color_f5f5f9
                    )
                )
        ) {
            // Any state other than these three draws nothing, which leaves only the background box
            // under the top bar.
            when (state) {
                is IconPickerState.Pending -> Box(modifier = Modifier.fillMaxSize())
                is IconPickerState.Loaded -> IconPickerContent(
                    items = state.entries,
                    selectedItem = state.launcher,
                    currentItem = selectedItem,
                    onSelect = onSelect,
                    onConfirm = onConfirm,
                )

                is IconPickerState.Unavailable -> OppsNoTextWidgetContent(modifier = Modifier.fillMaxSize())
                else -> Unit
            }
        }
    }
}

/**
 * A 50dp bar with a back icon at the start and a centred title.
 */
@Composable
fun TopBar(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
    ) {
        // The size is set before the inner 5dp padding, so the icon draws in 20dp inside a 30dp
        // slot. Because clickable comes after that padding, only the inner 20dp area takes taps.
        Image(
            painter = painterResource(id = R.mipmap.comm_ic_black_back),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(horizontal = 8.dp)
                .size(30.dp)
                .padding(5.dp)
                .clickable(onClick = onBack),
        )
        // The 45dp side padding keeps the title clear of the back icon, which reaches 38dp from
        // the edge (8dp padding plus 30dp size). A longer title wraps to two lines and is then cut
        // with an ellipsis.
        Text(
            text = stringResource(R.string.change_icon),
            modifier = Modifier
                .padding(horizontal = 45.dp)
                .align(Alignment.Center),
            color = colorResource(id = R.color.common_color_m_2),
            fontSize = CallUiHelper.convertWithDensity(18f),
            lineHeight = CallUiHelper.convertWithDensity(22f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.semiBold,
        )
    }
}

/**
 * Lays out the preview, a notice, the grid, a bottom notice and the save button in one full-size
 * column.
 */
@Composable
fun IconPickerContent(
    items: List<IconItem>,
    selectedItem: IconItem?,
    currentItem: IconItem?,
    onSelect: (IconItem) -> Unit,
    onConfirm: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(42.dp))

        IconPreview(
            item = currentItem,
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.choose_icon_notice),
            color = LocalAppColors.current.textPrimary,
            fontSize = CallUiHelper.convertWithDensity(16f),
            lineHeight = CallUiHelper.convertWithDensity(19f),
            style = LocalTypography.current.normal,
        )

        Spacer(modifier = Modifier.height(42.dp))

        // weight(1F) gives the grid whatever height the fixed spacers, texts and button leave, so
        // the grid scrolls while the other parts stay in place.
        IconGrid(
            items = items,
            selectedItem = currentItem,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .weight(1F),
            onSelect = onSelect,
        )

        Spacer(modifier = Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.change_icon_bottom_notice),
            modifier = Modifier.padding(horizontal = 36.dp),
            color = LocalAppColors.current.textSecondary,
            fontSize = CallUiHelper.convertWithDensity(14f),
            textAlign = TextAlign.Center,
            lineHeight = CallUiHelper.convertWithDensity(17f),
            style = LocalTypography.current.normal,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The third argument is true only when currentItem is not null and its label differs from
        // selectedItem's label. For example, launcher "Classic" with current "Classic" gives
        // false; current "Dark" gives true; a null current item gives false. A null selectedItem
        // with a non-null current item gives true.
        GradientButton(
            onConfirm,
            Modifier.size(260.dp, 52.dp),
            currentItem != null && selectedItem?.label != currentItem.label,
            Brush.horizontalGradient(
                colors = colorResources(
                    R.color.common_button_color_start,
                    R.color.common_button_color_end,
                )
            ),
        ) {
            Text(
                text = stringResource(R.string.save),
                fontSize = 16.sp,
                color = Color.White,
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
    }

}


/**
 * Shows the items in three fixed columns, spread with SpaceBetween and 20dp between rows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IconGrid(
    items: List<IconItem>,
    selectedItem: IconItem?,
    modifier: Modifier = Modifier,
    onSelect: (IconItem) -> Unit,
) {
    // No overscroll effect on this grid.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // An item is marked selected when its label equals the selected item's label, so two
            // items with the same label would both show the badge. A null selectedItem marks none.
            items(items) { item ->
                IconOption(
                    item = item,
                    selected = item.label == selectedItem?.label,
                    onSelect = onSelect,
                )
            }
        }

    }
}


/**
 * One grid cell. The whole column, label included, is the tap target, and a tap reports this item
 * through onSelect.
 */
@Composable
fun IconOption(
    item: IconItem,
    selected: Boolean,
    onSelect: (IconItem) -> Unit,
) {

    Column(
        modifier = Modifier.clickable(onClick = { onSelect(item) }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(68.dp),
        ) {
            // The 6dp padding shrinks the image to 56dp inside the 68dp box. That leaves room at
            // the top-end corner for the badge drawn above it to overlap the image edge.
            NetworkImage(
                item.iconRes,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .padding(6.dp)
                    .roundedCard(),
            )
            if (selected) {
                Image(
                    painter = painterResource(R.mipmap.ic_change_icon_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .align(Alignment.TopEnd),
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.label,
            fontSize = CallUiHelper.convertWithDensity(14f),
            lineHeight = CallUiHelper.convertWithDensity(17f),
            style = LocalTypography.current.normal,
            color = LocalAppColors.current.textPrimary,
        )
    }
}

/**
 * Shows the app's launcher icon, an exchange arrow, and then the chosen item's icon.
 */
@Composable
fun IconPreview(item: IconItem?, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_launcher),
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .roundedCard(),
        )

        Image(
            painter = painterResource(R.mipmap.ic_icon_exchange),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
        )

        if (item != null) {
            NetworkImage(
                item.iconRes,
                modifier = Modifier
                    .size(72.dp)
                    .roundedCard(),
            )
        } else {
            // A 72dp spacer stands in for the missing icon, so the row keeps its width and the
            // centred row does not shift when an item is first chosen.
            Spacer(modifier = Modifier.size(72.dp))
        }

    }
}


/**
 * This is a composable extension only because it reads LocalDensity to turn the 4dp elevation into
 * pixels.
 */
@Composable
fun Modifier.roundedCard(): Modifier {
    // RoundedCornerShape(15) takes 15 percent of the shorter side as the corner radius: 72dp gives
    // 10.8dp and 56dp gives 8.4dp. Setting clip keeps the image inside that shape.
    return graphicsLayer(
        shadowElevation = with(LocalDensity.current) { 4.dp.toPx() },
        shape = RoundedCornerShape(15),
        clip = true,
    )
}


/**
 * The empty-result view: an image and two lines of text, centred in the given area.
 */
@Composable
fun OppsNoTextWidgetContent(modifier: Modifier = Modifier.fillMaxSize()) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The -60dp offset lifts the group above the true centre without changing the space it
        // takes in layout.
        Column(
            modifier = Modifier.offset(y = (-60).dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.mipmap.live_wall_empty),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.opps),
                color = colorResource(id = R.color.color_empty_text_color),
                fontSize = CallUiHelper.convertWithDensity(18f),
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.find_no_more),
                color = colorResource(id = R.color.color_empty_text_color),
                fontSize = CallUiHelper.convertWithDensity(14f),
            )
        }
    }
}
