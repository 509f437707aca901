package handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * A Handler that hands each message to its callback. When built with an owner it keeps the owner
 * only weakly, and once the owner is gone its messages are dropped.
 */
class WeakHandler<T>(
    private val callback: ((Message) -> Unit)?,
    looper: Looper = Looper.getMainLooper(),
) : Handler(looper) {

    private var ownerRef: WeakReference<T>? = null

    /** Handles messages on the main thread for as long as the owner is referenced elsewhere. */
    constructor(callback: ((Message) -> Unit)?, owner: T) : this(callback, Looper.getMainLooper()) {
        ownerRef = WeakReference(owner)
    }

    override fun handleMessage(msg: Message) {
        val ref = ownerRef
        if (ref != null && ref.get() == null) return
        callback?.invoke(msg)
    }
}
