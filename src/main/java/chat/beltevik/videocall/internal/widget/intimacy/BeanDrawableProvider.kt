/*
 * Supplies the bean icon as a zero-argument function, so it can serve as a lazy initializer. The
 * icon is given 12×12 dp bounds because setCompoundDrawables draws a drawable at its existing
 * bounds.
 */
package chat.beltevik.videocall.internal.widget.intimacy

import android.content.Context
import android.graphics.drawable.Drawable
import chat.beltevik.videocall.R
import com.beltevik.lib.images.ImageUtils as DrawableLoader
import device.dpToPx
import kotlin.jvm.internal.Lambda

/**
 * 豆子图标
 */
class BeanDrawableProvider(private val context: Context) : Lambda<Drawable?>(0), Function0<Drawable?> {
    override fun invoke(): Drawable? {
        return DrawableLoader.getDrawable(context, R.mipmap.ic_user_beans)
            ?.apply { setBounds(0, 0, 12.dpToPx(), 12.dpToPx()) }
    }
}
