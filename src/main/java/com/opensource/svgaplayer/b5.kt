package com.opensource.svgaplayer

import java.lang.ref.WeakReference
import kotlin.jvm.internal.Lambda
import app.text.AppUtils

/**
 * Holds the view weakly so a pending parse does not keep it alive; every use must handle a cleared
 * reference.
 */
abstract class b5(
    @JvmField val b5_5: WeakReference<SVGAImageView>
) : SVGAParser.ParseCallback {

    // When false, no target size is reported
    @JvmField
    val n = true

    constructor(view: SVGAImageView) : this(WeakReference(view))

    fun aM(): String? {
        var resourceName: String? = null
        try {
            // Attempt to retrieve the view and its resource name
            val view = b5_5.get()
            resourceName = view?.let { it.context.resources.getResourceName(it.id) }
            // A missing view or name goes to the catch, so every failure gets the same fallback
            // name. An invalid id also throws and ends up there.
            if (resourceName == null) throw RuntimeException()
        } catch (e: Exception) {
            // If an exception occurs, use default value and print stack trace
            e.printStackTrace()
            resourceName = AppUtils.decode("unk\$now%n")
        }

        // Return the resource name
        return resourceName
    }

    /**
     * Returns null when disabled or when the view is gone. Otherwise it reports the view's current
     * width and height.
     */
    override fun n(): SVGAParser.ParseCallback.b5? {
        // Check if callback is enabled
        if (!n) return null

        // Get the view size
        val viewSize = b5_5.get()?.let { view ->
            SVGAParser.ParseCallback.b5(view.width, view.height)
        } ?: return null

        // Message for the view size; built but never invoked
        class LogMessage : Lambda<String>(0), (() -> String) {
            override fun invoke(): String {
                return AppUtils.decode("get\$Tar%get&Bit'map(Siz)e: *id=") + aM() +
                    AppUtils.decode(", s\$ize%=") + viewSize.toString()
            }
        }
        LogMessage()

        return viewSize
    }
}
