/*
 * Turns an integer style attribute from XML into a FontStyle and keeps the typeface matching it:
 * init reads the attribute, the dtFontStyle setter applies the typeface, and attaching to a window
 * reapplies it when it differs.
 */
package chat.beltevik.videocall.design.component.text

import android.content.Context
import android.util.AttributeSet
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper
import app.state.FontStyle
import app.main.AttributeIds

open class DtTextView(context: Context, attrs: AttributeSet?) : TextViewWrapper(context, attrs) {

    var dtFontStyle = FontStyle.Regular
        set(value) {
            typeface = value.toTypeface(context)
            field = value
        }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    init {
        val typedArray = attrs?.let { context.obtainStyledAttributes(it, AttributeIds.DtTextView) }
        val style = typedArray?.getInt(0, DEFAULT_STYLE) ?: DEFAULT_STYLE
        typedArray?.recycle()
        // Without attrs, or with the attribute unset, style is 0 and maps to Regular; for example,
        // 3 selects Medium.
        dtFontStyle = when (style) {
            1 -> FontStyle.Bold
            2 -> FontStyle.BlackItalic
            3 -> FontStyle.Medium
            4 -> FontStyle.ExtraBold
            else -> FontStyle.Regular
        }
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val typeface = dtFontStyle.toTypeface(context)
        if (this.typeface != typeface) {
            this.typeface = dtFontStyle.toTypeface(context)
        }
    }
}
