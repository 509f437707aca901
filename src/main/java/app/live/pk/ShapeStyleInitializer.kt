package app.live.pk

import app.diagnostics.dpToPxFloat
import pager.AfterCallAction

// Transparent background with 4dp corners, no stroke and no shadow.
object ShapeStyleInitializer : ((AfterCallAction) -> Unit) {
    override fun invoke(bg: AfterCallAction) {
        bg.cornerRadius = dpToPxFloat(4).toInt()
        bg.strokeEnabled = false
        bg.shadowEnabled = false
        // ARGB color 0 is fully transparent, so the fill draws nothing.
        bg.fillPaint.color = 0
    }

}
