/*
 * Decodes an input with a wrapped Bitmap decoder, blurs the bitmap in repeated passes, then hands
 * it to a pluggable transform that wraps it as the Glide resource returned. Requests opt in by
 * carrying a BlurConfig under BlurDecoderKeys.decoderKey in their Options, and handles accepts a
 * request only when that option is present and the wrapped decoder also accepts it. The
 * companion's three transforms build on one another: the cast one calls the drawable one, which
 * calls the pool one.
 */
package app.blur

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import mathutil.MathUtil
import app.text.AppUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.google.android.renderscript.Toolkit
import java.io.IOException

/**
 * Output is whatever the supplied transform produces, and a null from the transform is returned as
 * the decode result.
 */
class BlurBitmapDecoder<Input : Any, Output : Any>(val decoderContext: BitmapDecoderContext, val decoder: ResourceDecoder<Input, Bitmap>, val transform: Function2<Bitmap, BitmapDecoderContext, Resource<Output>?>): ResourceDecoder<Input, Output> {

    companion object {
        val poolTransform = BitmapPoolTransformFn
        val bitmapToDrawable = BitmapToDrawableFn
        val resourceCast = ResourceCastFn
    }

    @Throws(IOException::class)
    override fun decode(source: Input, width: Int, height: Int, options: Options): Resource<Output>? {
        val blurConfig = options.get(BlurDecoderKeys.decoderKey)
        // A null Resource or null Bitmap from the wrapped decoder makes decode return null without
        // running the blur or the transform.
        val orgBitmap = decoder.decode(source,width,height,options)?.let { Resource -> Resource.get() }
        if (orgBitmap != null ){
            var bitmap: Bitmap = orgBitmap
            // Radius and pass count come from the request's blur option; a zero in either runs no pass.
            val radius = MathUtil.clamp(blurConfig?.radius ?: 0, 0, 25)
            // Both values are clamped to 0..25, so radius 40 with sampling 3 runs three passes at
            // radius 25.
            val sampling = MathUtil.clamp(blurConfig?.sampling ?: 0, 0, 25)
            if (radius != 0 && sampling != 0 ) {
                // Each pass blurs the previous pass's output, so passes compound rather than
                // repeat the same blur.
                for (i in 0 until sampling) {
                    bitmap = Toolkit.blur(bitmap, radius)
                }
            }
            return transform(bitmap , decoderContext)
        }
        return null
    }

    @Throws(IOException::class)
    override fun handles(source: Input, options: Options): Boolean {
        val key = options.get(BlurDecoderKeys.decoderKey)
        Log.d(AppUtils.stripNoiseChars("Blu\$rBi%tma&pDe'cod(er"), "handle "+(key != null))
        // Without the option Glide is told this decoder does not apply; with it, acceptance is
        // left to the wrapped decoder.
        return when(key) {
            null -> false
            else -> return decoder.handles(source, options)
        }
    }

    object BitmapToDrawableFn : Function2<Bitmap, BitmapDecoderContext, Resource<BitmapDrawable>?> {
        override fun invoke(bitmap: Bitmap, drawable: BitmapDecoderContext): Resource<BitmapDrawable>? {
            // The bitmap is first wrapped as a pooled BitmapResource, which the lazy drawable
            // resource then holds.
            val resource = poolTransform(bitmap, drawable)
            val res = drawable.context.resources
            return LazyBitmapDrawableResource.obtain(res, resource)
        }
    }

    object BitmapPoolTransformFn : Function2<Bitmap, BitmapDecoderContext, Resource<Bitmap>?> {
        override fun invoke(bitmap: Bitmap, decoder: BitmapDecoderContext): Resource<Bitmap>? {
            return BitmapResource.obtain(bitmap,decoder.bitmapPool)
        }
    }

    object ResourceCastFn : Function2<Bitmap, BitmapDecoderContext, Resource<Any>?> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(bitmap : Bitmap,decoderContext: BitmapDecoderContext): Resource<Any>? {
            val result: Any? = bitmapToDrawable(bitmap, decoderContext)
            // A null from the drawable step stays null; otherwise the drawable resource is passed
            // on typed as Resource<Any>.
            return result as? Resource<Any>
        }
    }
}
