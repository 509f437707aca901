/*
 * Carries the settings GlideImage passes on: a context, an allowHardware flag, a request factory,
 * and optional transformation and extra lists. defaultFactory builds a drawable request through
 * Glide.with for whichever context it is given.
 */
package app.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.Glide

class GlideConfig(
    val context: Context,
    val allowHardware: Boolean,
    val requestFactory: (Context) -> RequestBuilder<Drawable>,
    @JvmField val transformations: List<DownscaleTransformation>?,
    @JvmField val extras: List<Any>?,
) {

    companion object {

        @JvmField
        val defaultFactory: (Context) -> RequestBuilder<Drawable> = DrawableRequestFactory
    }

    private object DrawableRequestFactory : (Context) -> RequestBuilder<Drawable> {

        override fun invoke(context: Context): RequestBuilder<Drawable> {
            return Glide.with(context).asDrawable()
        }
    }
}
