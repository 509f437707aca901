/*
 * Builds the gift bubble decoration as a draw-cache callback. Each call creates a gradient border
 * brush, a translucent highlight colour, two density-scaled corner radii, two white glow gradients
 * sized from the current bounds, and two arrow bitmaps. All of these come from the Context given
 * at construction and are handed to ArcDecorationDrawer through onDrawWithContent.
 */
package app.gift.action

import android.content.Context
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import chat.beltevik.videocall.R
import kotlin.math.max
import kotlin.math.min

class GiftBubbleStyler(private val context: Context) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val borderBrush = Brush.horizontalGradient(
            listOf(
                Color(0xCC3419B9),
                Color(0xCC9C21E4),
            )
        )
        val highlightColor = Color(0x40FFFFFF)
        // Radii scale with density, so at density 3 the outer corner is 18 px and the inner corner
        // is 19.5 px.
        val outerRadius = CornerRadius(scope.density * 6)
        val innerRadius = CornerRadius(scope.density * 6.5f)
        // The glow offsets below are clamped to the size. On a 30 px wide bubble at density 1,
        // fadeLength is 45, so the start glow ends at x 30 and the end glow starts at x 0 rather
        // than at -15.
        val fadeLength = scope.density * 45

        // Fades out from the top-left corner over at most fadeLength
        val startGlowBrush = Brush.linearGradient(
            listOf(
                Color(0xFFFFFFFF),
                Color(0x00FFFFFF),
            ),
            start = Offset.Zero,
            end = Offset(
                min(scope.size.width, fadeLength),
                min(scope.size.height, fadeLength)
            ),
        )
        // Fades in towards the bottom-right corner over the last fadeLength
        val endGlowBrush = Brush.linearGradient(
            listOf(
                Color(0x00FFFFFF),
                Color(0x8AFFFFFF),
            ),
            start = Offset(
                max(0f, scope.size.width - fadeLength),
                max(0f, scope.size.height - fadeLength)
            ),
            end = Offset(scope.size.width, scope.size.height),
        )

        // Either arrow bitmap is null when getDrawable returns null, and that null is passed to
        // the drawer as it is.
        val arrowStartBitmap =
            AppCompatResources.getDrawable(
                context,
                R.mipmap.img_gift_for_action_arrow_start
            )
                ?.toBitmap()
                ?.asImageBitmap()

        val arrowEndBitmap =
            AppCompatResources.getDrawable(context, R.mipmap.img_gift_for_action_arrow_end)
                ?.toBitmap()
                ?.asImageBitmap()

        // The drawer captures the brushes and bitmaps built above, so each draw reuses them until
        // this scope is computed again.
        return scope.onDrawWithContent(
            ArcDecorationDrawer(
                borderBrush,
                innerRadius,
                highlightColor,
                outerRadius,
                startGlowBrush,
                endGlowBrush,
                arrowStartBitmap,
                arrowEndBitmap
            )
        )
    }

}
