/*
 * Shows a paywall dialog with a header image, a close button and up to four purchasable coin
 * products. PayDialogContent turns the view model's product results into a list and hands it to
 * ProductList, which lays out the header, a white panel of ProductCard rows and a tip line.
 * ProductCard picks a highlighted style for the first row and a plain style for the rest, and can
 * add a corner label. LoadingIndicator stands in for the rows while the list is empty.
 */
package app.pay.flow

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.asFlow
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import gem.GemItemIcon as ProductIcon
import kotlinx.coroutines.flow.map
import app.main2.PayViewModel
import app.text2.StrokeText
import app.chatroom.dpToSp

@Composable
fun PayDialogContent(
    viewModel: PayViewModel,
    onDismiss: () -> Unit,
    onProductClick: (Product) -> Unit,
) {
    // The LiveData is collected as Compose state, and each emission is reduced to the coin
    // products of its first component. Until something arrives the list is empty, so ProductList
    // shows the loading placeholder first.
    val products by viewModel.productsResult.asFlow()
        .map { result -> result.first.coinProducts }
        .collectAsState(initial = emptyList())
    ProductList(products = products, onDismiss = onDismiss, onProductClick = onProductClick)
}

@Composable
fun ProductList(
    products: List<Product>,
    onDismiss: () -> Unit,
    onProductClick: (Product) -> Unit,
) {
    // Box children draw in order, so the panel is drawn over the header image. The panel starts
    // 119dp down, which covers the image's bottom 16dp (135 − 119). The close button spans
    // 91–111dp, so it sits on the visible part of the image just above the panel.
    Box(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(id = R.mipmap.img_push_pay_dialog_top_beauty),
            contentDescription = null,
            modifier = Modifier.size(width = 300.dp, height = 135.dp),
        )
        Image(
            painter = painterResource(id = R.mipmap.icon_push_pay_dialog_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 91.dp, end = 12.dp)
                .size(20.dp)
                .clickable(onClick = onDismiss),
        )
        Column(
            modifier = Modifier
                .padding(top = 119.dp)
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // At most four products are shown
            products.take(4).forEachIndexed { index, product ->
                ProductCard(
                    onClick = { onProductClick(product) },
                    index = index,
                    product = product,
                )
            }
            // An empty list from the view model looks the same as the initial empty state, so the
            // placeholder stays until a non-empty list arrives.
            if (products.isEmpty()) {
                LoadingIndicator()
            }
            Text(
                text = stringResource(R.string.push_pay_dialog_tips),
                fontSize = 13.sp,
                color = Color(0xFFA766F2),
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 10.dp),
            )
        }
    }
}

/**
 * Draws one tappable product row with a coin icon, the coin amount and a price pill. The corner
 * label is drawn over the row's top-left edge.
 */
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    index: Int,
    product: Product,
    style: ProductStyle = when (index) {
        0 -> ProductStyle(
            backgroundBrush = Brush.horizontalGradient(
                listOf(Color(0xFFE644FF), Color(0xFFA74EFF))
            ),
            textColor = Color.White,
            buttonBrush = SolidColor(Color.White),
            buttonTextColor = Color(0xFFAC4DFF)
        )
        else -> ProductStyle(
            backgroundBrush = SolidColor(Color(0xFFEFDEFE)),
            textColor = Color.Black,
            buttonBrush = Brush.horizontalGradient(
                listOf(Color(0xFFF34BCD), Color(0xFFFF82BF))
            ),
            buttonTextColor = Color.White
        )
    },
) {
    // The outer Box spans the full width and handles the tap. The row is offset 4dp from the top,
    // so a label aligned to TopStart sticks out 4dp above the row's rounded background.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        val extend = product.productExtend

        // The corner tag shows the subtitle, or a fixed label for the best offer
        val tag = when {
            // A non-empty subtitle always wins. For example, subTitle "" with tag "best_offer"
            // falls through to the fixed string, and a null productExtend gives null, so no label
            // is drawn.
            !extend?.subTitle.isNullOrEmpty() -> extend?.subTitle
            extend?.tag == "best_offer" -> stringResource(R.string.str_uppercase_once)
            else -> null
        }
        val showCornerTag = !tag.isNullOrEmpty()

        Row(verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(brush = style.backgroundBrush)) {
            Spacer(modifier = Modifier.width(8.dp))
            // From ProductList the level runs from 1 to 4, because only the first four products
            // get an index.
            ProductIcon(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 7.dp)
                    .size(width = 66.dp, height = 45.dp),
                gemLevel = index + 1,
            )
            Spacer(modifier = Modifier.width(1.dp))
            Text(
                text = "${product.displayCoins}",
                fontSize = dpToSp(16f),
                color = style.textColor,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The weighted spacer takes up the leftover width, which pushes the price pill to the
            // row's end whatever the coin text's length.
            Spacer(modifier = Modifier.weight(1f))
            // The pill is a fixed 98dp wide, and its 18dp side padding leaves 62dp for the price.
            // Longer price strings are cut to one line with an ellipsis.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(120.dp))
                    .width(98.dp)
                    .background(brush = style.buttonBrush)
                    .padding(horizontal = 18.dp, vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = product.formatPriceText(),
                    fontSize = dpToSp(12f),
                    color = style.buttonTextColor,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Spacer(modifier = Modifier.width(12.dp))
        }

        // The label is a 51×19dp background image with outlined text centred over it.
        if (showCornerTag) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 16.dp)
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.bg_push_pay_dialog_label),
                    contentDescription = null,
                    modifier = Modifier.size(width = 51.dp, height = 19.dp),
                )
                // The fallback to an empty string only satisfies the type, since this branch runs
                // only when tag is non-empty. The stroke width is given in pixels, so 1.2dp is
                // converted with the current density.
                StrokeText(
                    text = tag ?: "",
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 2.dp),
                    color = Color.White,
                    strokeColor = Color(0xFFFF5381),
                    fontSize = dpToSp(9f),
                    fontWeight = FontWeight.Bold,
                    stroke = Stroke(width = with(LocalDensity.current) { 1.2.dp.toPx() }),
                )
            }
        }
    }
}

/**
 * A fixed 80dp grey rounded box with a centred 50dp loading image, used in place of product rows
 * while the list is empty.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF5F5F5)),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.mipmap.ic_common_loading),
            contentDescription = null,
            modifier = Modifier.size(50.dp)
        )
    }
}
