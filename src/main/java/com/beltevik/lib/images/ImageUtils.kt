package com.beltevik.lib.images

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * Drawables, bitmaps and Glide requests of the app's own resources, read through
 * [PackageImageRecover] so that images kept in the image package are restored. Resources that are
 * not package images load as usual. Calls without a context use the application context the
 * recover was given (the first context passed here sets it when nothing else did).
 */
object ImageUtils {

    private fun recover(context: Context?): PackageImageRecover {
        val recover = PackageImageRecover.getInstance()
        if (recover.appContext == null && context != null) {
            recover.appContext = context.applicationContext ?: context
        }
        return recover
    }

    /** The drawable of [resId], bounds set to its intrinsic size; null for 0 or no context. */
    @JvmStatic
    fun getDrawable(context: Context?, resId: Int): Drawable? {
        if (context == null || resId == 0) return null
        return recover(context).getDrawable2(context, resId)
    }

    /** [getDrawable] with the application context. */
    @JvmStatic
    fun getDrawable(resId: Int): Drawable? = getDrawable(PackageImageRecover.getInstance().appContext, resId)

    /** [getDrawable] with the application context; with no context yet it falls back to [theme]'s resources lookup. */
    @JvmStatic
    fun getDrawable(resId: Int, theme: Resources.Theme?): Drawable? {
        val context = PackageImageRecover.getInstance().appContext
        if (context != null) return getDrawable(context, resId)
        return theme?.let { ResourcesCompat.getDrawable(it.resources, resId, it) }
    }

    /** The drawable an attribute of [typedArray] names, read through the image package when it is a resource. */
    @JvmStatic
    fun getDrawable(typedArray: TypedArray, index: Int): Drawable? {
        val resId = typedArray.getResourceId(index, 0)
        val context = PackageImageRecover.getInstance().appContext
        if (resId != 0 && context != null) {
            return getDrawable(context, resId)
        }
        return typedArray.getDrawable(index)
    }

    @JvmStatic
    fun get(context: Context?, resId: Int): Drawable? = getDrawable(context, resId)

    @JvmStatic
    fun load(context: Context?, resId: Int): Drawable? = getDrawable(context, resId)

    /** The bitmap of [resId]: the restored package image, or the resource decoded as usual. */
    @JvmStatic
    @JvmOverloads
    fun decodeResource(resources: Resources, resId: Int, options: BitmapFactory.Options? = null): Bitmap? {
        val context = PackageImageRecover.getInstance().appContext
        if (context != null) {
            val density = resources.displayMetrics.densityDpi
            PackageImageRecover.decodePackageImage(context, resId, 0, density, options)?.let { return it }
        }
        return BitmapFactory.decodeResource(resources, resId, options)
    }

    /** Throws [Resources.NotFoundException] when [resId] names no resource of the app. */
    @JvmStatic
    fun validateIcon(resId: Int) {
        val context = PackageImageRecover.getInstance().appContext
            ?: throw IllegalStateException("No application context to check icon $resId")
        if (resId == 0) throw Resources.NotFoundException("Icon id 0")
        context.resources.getResourceName(resId)
    }

    /** A Glide request of [model]; a resource id loads through the image package. */
    @JvmStatic
    fun load(requestManager: RequestManager, model: Any?): RequestBuilder<Drawable> =
        if (model is Int) loadResource(requestManager, model) else requestManager.load(model)

    /** A Glide request of the resource [resId]. */
    @JvmStatic
    fun loadResource(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> {
        val drawable = getDrawable(resId)
        return if (drawable != null) requestManager.load(drawable) else requestManager.load(resId)
    }

    @JvmStatic
    fun ofResource(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> = loadResource(requestManager, resId)

    @JvmStatic
    fun fromResource(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> = loadResource(requestManager, resId)

    /** [loadResource] of [resId] used as the placeholder request. */
    @JvmStatic
    fun placeholder(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> = loadResource(requestManager, resId)

    /** [request] with the resource [resId] as placeholder. */
    @JvmStatic
    fun <T> withPlaceholder(request: RequestBuilder<T>, resId: Int): RequestBuilder<T> {
        val drawable = getDrawable(resId)
        return if (drawable != null) request.placeholder(drawable) else request.placeholder(resId)
    }

    @JvmStatic
    fun <T> applyPlaceholder(request: RequestBuilder<T>, resId: Int): RequestBuilder<T> = withPlaceholder(request, resId)

    /** [request] with the resource [resId] shown when the load fails. */
    @JvmStatic
    fun <T> applyError(request: RequestBuilder<T>, resId: Int): RequestBuilder<T> {
        val drawable = getDrawable(resId)
        return if (drawable != null) request.error(drawable) else request.error(resId)
    }
}
