package app.pay.flow

import androidx.compose.ui.graphics.Brush as GiftUiState
import androidx.compose.ui.graphics.Color as ColorValue

/**
 * Brushes and colors used to draw a product item.
 */
data class ProductStyle(
    val backgroundBrush: GiftUiState,
    val textColor: ColorValue,
    val buttonBrush: GiftUiState,
    val buttonTextColor: ColorValue,
)
