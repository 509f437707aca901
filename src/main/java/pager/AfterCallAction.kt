package pager

import android.graphics.Paint

/**
 * The style of a rounded background shape: corner radius in px, whether the stroke and the shadow
 * are drawn, and the fill paint. Style initializers such as the PK one set it up.
 */
class AfterCallAction {
    var cornerRadius: Int = 0
    var strokeEnabled: Boolean = true
    var shadowEnabled: Boolean = true
    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
}
