package drawing

/** An image that Compose draws (its ImageBitmap), under the name the canvas helper takes it by. */
typealias ImageData = androidx.compose.ui.graphics.ImageBitmap
