/*
 * Paints a layered rounded-rectangle decoration behind composable content: a filled backdrop,
 * three 1dp stroked outlines, optional side images, and then the content itself. Each later draw
 * covers the earlier ones, so the order matters. invoke reads only the constructor values and the
 * scope's size and density.
 */
package app.gift.action

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

    class ArcDecorationDrawer(
        val backdropBrush: Brush,
        val secondaryBorderColor: CornerRadius,
        val primaryBorderColor: Color,
        val innerBorderWidth: CornerRadius,
        val innerBorderBrush: Brush,
        val backgroundBrush: Brush,
        val startImage: ImageBitmap?,
        val endImage: ImageBitmap?
    ) : Function1<ContentDrawScope, Unit> {
        override fun invoke(canvas: ContentDrawScope) {
            canvas.drawRoundRect(brush = backdropBrush, cornerRadius = secondaryBorderColor)

            // At density 2, 0.5dp is 1px. On a 200x100px canvas this outline starts at (1,1) with
            // size 199x99, so its right and bottom edges meet the canvas edge.
            val borderPx = with(canvas) { 0.5.dp.toPx() }
            val startOffset = Offset(borderPx, borderPx)
            val insetSize = Size(
                canvas.size.width - with(canvas) { 0.5.dp.toPx() },
                canvas.size.height - with(canvas) { 0.5.dp.toPx() }
            )
            canvas.drawRoundRect(
                color = primaryBorderColor,
                topLeft = startOffset,
                size = insetSize,
                cornerRadius = innerBorderWidth,
                style = Stroke(
                    width = with(canvas) { 1.dp.toPx() }
                )
            )
            // With no size given, drawRoundRect uses the scope size minus topLeft. This brush
            // outline therefore covers the same rectangle as the one before it.
            canvas.drawRoundRect(
                brush = innerBorderBrush,
                topLeft = Offset(with(canvas) { 0.5.dp.toPx() }, with(canvas) { 0.5.dp.toPx() }),
                cornerRadius = innerBorderWidth,
                style = Stroke(
                    width = with(canvas) { 1.dp.toPx() }
                )
            )
            // This outline is anchored at the origin instead, so it sits 0.5dp up and left of the
            // two above.
            canvas.drawRoundRect(
                brush = backgroundBrush,
                size = Size(
                    canvas.size.width - with(canvas) { 0.5.dp.toPx() },
                    canvas.size.height - with(canvas) { 0.5.dp.toPx() }
                ),
                cornerRadius = innerBorderWidth,
                style = Stroke(
                    width = with(canvas) { 1.dp.toPx() }
                )
            )

            startImage?.let { bitmap ->
                val xOffset = 0f
                val yOffset = with(canvas) { 19.dp.toPx() }
                canvas.drawImage(bitmap, topLeft = Offset(xOffset, yOffset))
            }
            // Subtracting the bitmap's pixel width right-aligns it: a 48px bitmap on a 200px
            // canvas lands at x = 152.
            endImage?.let { bitmap ->
                val xOffset = canvas.size.width - bitmap.width
                val yOffset = with(canvas) { 19.dp.toPx() }
                canvas.drawImage(bitmap, topLeft = Offset(xOffset, yOffset))
            }
            // This draw comes last so the content sits above every decoration.
            canvas.drawContent()
        }

    }
