package com.beltevik.lib.gartatia.largeimagemonitor

import android.graphics.drawable.Drawable
import app.media6.SVGARecord
import java.util.WeakHashMap
import java.util.Collections

/**
 * Maps SVGA drawables, held weakly, to the record of the animation they draw, so the large-image
 * check can tell how large an animation's images are.
 */
class DrawableRecordManager {
    @JvmField
    val drawableRecords: MutableMap<Drawable, SVGARecord> =
        Collections.synchronizedMap(WeakHashMap())

    /** The record kept for [drawable], or null. */
    fun findRecordFor(drawable: Drawable): SVGARecord? = drawableRecords[drawable]

    companion object recordProvider {
        @Volatile
        private var created: DrawableRecordManager? = null

        /** The one manager, created on first use. */
        fun getInstance(): DrawableRecordManager = created ?: synchronized(this) {
            created ?: DrawableRecordManager().also { created = it }
        }

        @JvmStatic
        @get:JvmName("instanceValue") val instance: DrawableRecordManager
            get() = getInstance()
    }
}
