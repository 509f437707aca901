/*
 * Supplies the danmaku arrow drawable on demand, loading it through ImageUtils from the held
 * context on every call.
 */
package app.ui5

import android.content.Context
import android.graphics.drawable.Drawable
import chat.beltevik.videocall.R
import com.beltevik.lib.images.ImageUtils

class ArrowDrawableProvider(private val context: Context) : () -> Drawable? {

    override fun invoke(): Drawable? {
        return ImageUtils.getDrawable(context, R.drawable.ic_arrow_danmaku)
    }
}
