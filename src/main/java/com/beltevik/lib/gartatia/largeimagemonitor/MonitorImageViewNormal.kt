/*
 * Gives a plain ImageView the same record hooks as MonitorImageView, without the size-check
 * companion. Each drawable setter stores the new drawable on the view's ImageRecord and runs it,
 * immediately on the main thread and through FileUtils.launchInBackground elsewhere; resource
 * setters only store the id. Attach and detach add and remove the record as an idle handler when
 * idleEnabled is set.
 */
package com.beltevik.lib.gartatia.largeimagemonitor

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.ImageView
import app.files.FileUtils
import java.lang.ref.WeakReference
import com.beltevik.lib.gartatia.largeimagemonitor.ImageRecord as AfterCallAction

open class MonitorImageViewNormal : ImageView {
    @JvmField
    var monitorState: AfterCallAction? = null

    protected constructor(context: Context) : super(context)

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (monitorState == null) {
            // The record is created lazily by whichever hook runs first and holds this view only
            // weakly.
            monitorState = AfterCallAction(WeakReference(this))
        }
        if (monitorState!!.idleEnabled) {
            try {
                val queue = Looper.myQueue()
                // Removing before adding keeps a single registration across repeated attaches;
                // exceptions from the queue are ignored.
                queue.removeIdleHandler(monitorState!!)
                queue.addIdleHandler(monitorState!!)
            } catch (e: Exception) {
            }
        }
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        if (monitorState!!.idleEnabled) {
            try {
                val queue = Looper.myQueue()
                queue.removeIdleHandler(monitorState!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // super runs first, so the record sees the view's new background.
        super.setBackgroundDrawable(background)
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        val state = monitorState!!
        state.backgroundDrawable = background
        val action = Runnable { state.run() }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            FileUtils.launchInBackground { action.run() }
        }
    }

    override fun setBackgroundResource(resId: Int) {
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        // The id is stored before super, so it is already on the record if super's drawable setter
        // runs.
        monitorState!!.backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        val state = monitorState!!
        state.imageDrawable = drawable
        val action = Runnable { state.run() }
        // Same threading rule: synchronous on the main thread, and handed to
        // FileUtils.launchInBackground otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            FileUtils.launchInBackground { action.run() }
        }
    }

    override fun setImageResource(resId: Int) {
        if (monitorState == null) {
            monitorState = AfterCallAction(WeakReference(this))
        }
        // Only the id is stored here; super does the loading and this setter does not run the
        // record.
        monitorState!!.imageResId = resId
        super.setImageResource(resId)
    }
}
