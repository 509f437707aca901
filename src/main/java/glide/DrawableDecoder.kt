package glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import java.io.InputStream

/**
 * Decodes a drawable from the stream that [toStream] makes of the incoming data; it takes part
 * only while [enabledFlag] is set in the load's options (off by default).
 */
class DrawableDecoder<T : Any>(
    private val context: Context,
    private val toStream: (T) -> InputStream
) : ResourceDecoder<T, Drawable> {

    override fun handles(source: T, options: Options): Boolean = options.get(enabledFlag) == true

    override fun decode(source: T, width: Int, height: Int, options: Options): Resource<Drawable>? {
        val drawable = Drawable.createFromResourceStream(context.resources, null, toStream(source), null)
            ?: return null
        return SimpleResource(drawable)
    }
}
