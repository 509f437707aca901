package app.pay.flow

import acc.ColorValue
import acc.GiftUiState

/**
 * Brushes and colors used to draw a product item.
 */
data class ProductStyle(
    val backgroundBrush: GiftUiState,
    val textColor: ColorValue,
    val buttonBrush: GiftUiState,
    val buttonTextColor: ColorValue,
)
