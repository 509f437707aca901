package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import chat.streammet.videocall.lib_commons.widget.ScrollNumberTextView

/**
 * A row of characters where each changed character rolls to its new value (a
 * [ScrollNumberTextView] per character). Colour, size (sp) and font (an asset path) apply to the
 * characters set after them.
 */
class MultiScrollNumberTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var numberTextColor: Int = Color.WHITE
    var numberTextSize: Float = 14f
    var fontPath: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /** Shows [text]; with [animate] the characters that changed roll to their new value. */
    fun setTextAnimated(text: String, animate: Boolean) {
        val typeface = fontPath?.let { path ->
            runCatching { Typeface.createFromAsset(context.assets, path) }.getOrNull()
        }
        while (childCount > text.length) {
            removeViewAt(childCount - 1)
        }
        while (childCount < text.length) {
            addView(ScrollNumberTextView(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        for (i in text.indices) {
            val view = getChildAt(i) as ScrollNumberTextView
            view.setTextColor(numberTextColor)
            view.setTextSize(numberTextSize)
            if (typeface != null) {
                view.setTypeface(typeface)
            }
            view.setText(text[i].toString(), animate)
        }
    }
}
