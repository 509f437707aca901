package com.beltevik.lib.images

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity

/**
 * LayoutInflaters for code that inflates outside an activity's own setContentView (dialogs, list
 * items, custom views): each is a clone of the context's inflater with a
 * [PackageImageLayoutInflaterWrapper.LayoutInflaterFactory] in front of the factories it already
 * had, so the views it inflates are the wrapper views that load their images through
 * PackageImageRecover. The context's own inflater is left unchanged.
 */
object LayoutInflaters {

    @JvmStatic
    fun from(context: Context?): LayoutInflater {
        val base = LayoutInflater.from(context)
        val factory = PackageImageLayoutInflaterWrapper.LayoutInflaterFactory()
        if (context is AppCompatActivity) {
            // AppCompat's delegate builds its widgets first; the factory then wraps them by name.
            factory.delegateFactory = context.delegate as? LayoutInflater.Factory2
        }
        factory.clonedInflater = base.cloneInContext(context)
        val inflater = base.cloneInContext(context)
        // A clone may take a factory even when the original already had one; the existing
        // factories stay behind this one and still handle what it returns null for.
        inflater.factory2 = factory
        return inflater
    }

    @JvmStatic
    fun get(context: Context?): LayoutInflater = from(context)

    @JvmStatic
    fun getInflater(context: Context?): LayoutInflater = from(context)

    @JvmStatic
    fun inflaterFor(context: Context?): LayoutInflater = from(context)

    @JvmStatic
    fun inflaterOf(context: Context?): LayoutInflater = from(context)

    @JvmStatic
    fun createInflater(context: Context?): LayoutInflater = from(context)
}
