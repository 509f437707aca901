package com.beltevik.lib.gartatia.largeimagemonitor

import android.graphics.drawable.Drawable
import android.os.MessageQueue
import android.widget.ImageView
import app.camera2.RunnableTask
import java.lang.ref.WeakReference

/**
 * The large-image monitor's state for one image view: the image and background it was last given
 * (drawable and resource id). Running it checks them against the view and the screen (the image
 * check of RunnableTask); as an idle handler it runs that check once the main queue is idle, when
 * the view has been measured.
 */
class ImageRecord(
    @JvmField val viewRef: WeakReference<out ImageView>
) : Runnable, MessageQueue.IdleHandler {
    @JvmField
    var drawable: Drawable? = null

    @JvmField
    var backgroundDrawable: Drawable? = null

    @JvmField
    var resId: Int = 0

    @JvmField
    var backgroundResId: Int = 0

    /** Whether the view registers this as an idle handler of its thread's queue. */
    var idleEnabled: Boolean = true

    /** The image, under the names the monitored views set it by. */
    var imageDrawable: Drawable?
        get() = drawable
        set(value) { drawable = value }

    var imageResId: Int
        get() = resId
        set(value) { resId = value }

    override fun run() {
        RunnableTask(this, IMAGE_CHECK).run()
    }

    /** [run] under the name the monitored view's posted check (app.handlers.RunnableDispatcher) calls. */
    fun scan() = run()

    /** Checks once and leaves the queue; attaching the view again registers it again. */
    override fun queueIdle(): Boolean {
        run()
        return false
    }

    companion object {
        /** RunnableTask's kind for the image check (any kind past its other cases). */
        const val IMAGE_CHECK = 8
    }
}
