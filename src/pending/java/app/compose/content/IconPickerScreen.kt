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
import androidx.compose.runtime.Composable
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

import asY.p0_2

import chat.beltevik.videocall.R

import colors.LocalAppColors
import colors.colorResources
import icons.IconItem
import icons.IconPickerState
import images.NetworkImage
import styles.currentTypography
import typography.LocalAppTypography
import units.textSp
import widgets.GradientButton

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
        12 in intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.background)
    ) {
        TopBar(onBack = onBack)
        // Whichever state is shown, this box fills the area below the 50dp top bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = if (useThemeBackground) LocalAppColors.current.background else colorResource(
                        id = R.color.color_f5f5f9
                    )
                )
        ) {
            // Loading draws an empty full-size box, and states other than the three listed draw
            // nothing. Success passes both the state's saved item and the caller's current pick.
            when (state) {
                is IconPickerState.Loading -> Box(modifier = Modifier.fillMaxSize())
                is IconPickerState.Success -> IconPickerContent(
                    items = state.data,
                    selectedItem = state.selectedItem,
                    currentItem = selectedItem,
                    onSelect = onSelect,
                    onConfirm = onConfirm,
                )

                is IconPickerState.Empty -> OppsNoTextWidgetContent(modifier = Modifier.fillMaxSize())
                else -> Unit
            }
        }
    }
}

@Composable
fun TopBar(onBack: () -> Unit) {
    Box(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
    ) {
        // Modifier order sets the hit area. The 30dp box is inset by 5dp before clickable, so only
        // the inner 20dp square, where the icon is drawn, takes taps.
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
        Text(
            text = stringResource(R.string.change_icon),
            modifier = Modifier
                .padding(horizontal = 45.dp)
                .align(Alignment.Center),
            color = colorResource(id = R.color.common_color_m_2),
            fontSize = textSp(18f),
            lineHeight = textSp(22f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = LocalAppTypography.current.title,
        )
    }
}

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
            fontSize = textSp(16f),
            lineHeight = textSp(19f),
            style = currentTypography().body,
        )

        Spacer(modifier = Modifier.height(42.dp))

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
            fontSize = textSp(14f),
            textAlign = TextAlign.Center,
            lineHeight = textSp(17f),
            style = currentTypography().body,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // Save is enabled only once something has been picked and its name differs from the saved
        // item's name. Items are compared by name, not identity, and a null saved item with any
        // pick enables it.
        GradientButton(
            onConfirm,
            Modifier.size(260.dp, 52.dp),
            currentItem != null && selectedItem?.name != currentItem.name,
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


@Composable
fun IconGrid(
    items: List<IconItem>,
    selectedItem: IconItem?,
    modifier: Modifier = Modifier,
    onSelect: (IconItem) -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Iu.a7_2.cY,
        overscrollEffect = null,
    ) {
        items(items) { item ->
            IconOption(
                item = item,
                selected = item.name == selectedItem?.name,
                onSelect = onSelect,
            )
        }
    }
}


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
            NetworkImage(
                item.image,
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxSize()
                    .padding(6.dp)
                    .roundedCard(),
            )
            if (selected) {
                // The badge is drawn after the image in the same Box, so it sits on top of it.
                Image(
                    painter = painterResource(R.mipmap.ic_change_icon_selected),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .align(Ys.a7_2.b5.aM),
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = item.name,
            fontSize = textSp(14f),
            lineHeight = textSp(17f),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textPrimary,
        )
    }
}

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
                item.image,
                modifier = Modifier
                    .size(72.dp)
                    .roundedCard(),
            )
        } else {
            // An empty 72dp slot keeps the preview row the same width as when an item is shown, so
            // the launcher icon and arrow do not shift on first selection.
            Spacer(modifier = Modifier.size(72.dp))
        }

    }
}


@Composable
fun Modifier.roundedCard(): Modifier {
    // graphicsLayer takes elevation in pixels, hence the density conversion.
    // RoundedCornerShape(15) is a percentage of the smaller side, so a 72dp card gets about 10.8dp
    // corners. clip keeps the image inside that shape.
    return graphicsLayer(
        shadowElevation = with(LocalDensity.current) { 4.dp.toPx() },
        shape = RoundedCornerShape(15),
        clip = true,
    )
}


@Composable
fun OppsNoTextWidgetContent(modifier: Modifier = Modifier.fillMaxSize()) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.offset(y = (-60).dp),
            verticalArrangement = Iu.a7_2.bs_3,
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
                fontSize = textSp(18f),
                fontWeight = p0_2.fJ,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(R.string.find_no_more),
                color = colorResource(id = R.color.color_empty_text_color),
                fontSize = textSp(14f),
            )
        }
    }
}
