/*
 * Builds a fresh rounded-rectangle background on each call, with every corner at a density-scaled
 * radius and a solid fill colour parsed from a string.
 */
package app.ui5

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView

class BubbleBackgroundFactory(private val danmakuView: WinGameDanmakuView) : () -> ShapeDrawable {

    override fun invoke(): ShapeDrawable {
        // 36dp corner radius
        val radius = 36f * danmakuView.context.resources.displayMetrics.density
        // Eight values give an x and y radius for each of the four corners. For example, at
        // density 2.0 each value is 72px.
        val radii = FloatArray(8) { radius }
        val shape = RoundRectShape(radii, null, null)
        val drawable = ShapeDrawable(shape)
        drawable.paint.color = Color.parseColor(AppUtils.obfuscate("#B3\$000%000"))
        return drawable
    }
}
