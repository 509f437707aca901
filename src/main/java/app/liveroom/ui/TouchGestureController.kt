package app.liveroom.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.live.model2.LayoutMetrics
import kotlin.math.abs

/**
 * Turns vertical drags on the room's touch area into room updates for its listeners, in the form
 * ScrollPagerHolder reads them: spanCount 2 for each move and 1 for the release, selectedIndex 3
 * when the finger goes up and 4 when it goes down, and density the distance travelled upwards in
 * pixels (since the last move for a move, since the press for the release). A drag starts once the
 * finger has moved past the touch slop; the listeners are dropped when the owner is destroyed.
 */
class TouchGestureController(view: View?, owner: LifecycleOwner) {

    @JvmField
    val listeners = ArrayList<RoomStateListener>()

    /** Set once the room's touch area is ready (app.camera2.RunnableTask, kind 2). */
    @JvmField
    var ready = false

    /** Taps (a press let go without a drag) since the last tap check, which reads and clears it. */
    @JvmField
    var tapCount = 0

    /**
     * Whether the room shows a media session; the tap check tells [tapListeners] only then.
     * GUESS: nothing in the tree sets it; it stays at the type's default.
     */
    @JvmField
    var isMediaSession = false

    /**
     * Whether a multi-finger gesture is under way; a posted reset (app.handlers.RunnableDispatcher,
     * kind 5) clears it. GUESS: nothing in the tree sets it; it stays at the type's default.
     */
    @JvmField
    var multiTouch = false

    /** Told of a single tap by the tap check. */
    @JvmField
    val tapListeners = ArrayList<TapListener>()

    /** A single tap on the room's touch area. */
    fun interface TapListener {
        fun onTap()
    }

    private val touchSlop = view?.let { ViewConfiguration.get(it.context).scaledTouchSlop } ?: 0
    private var startY = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        view?.setOnTouchListener(GestureTouchListener())
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.clear()
            }
        })
    }

    private fun dispatch(phase: Int, distanceUp: Float, fingerUp: Boolean) {
        val metrics = LayoutMetrics(distanceUp)
        metrics.spanCount = phase
        metrics.selectedIndex = if (fingerUp) 3 else 4
        // A copy, so a listener may remove itself while being told.
        for (listener in ArrayList(listeners)) {
            listener.onRoomUpdate(metrics)
        }
    }

    private inner class GestureTouchListener : View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.rawY
                    lastY = startY
                    dragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val y = event.rawY
                    if (!dragging && abs(y - startY) > touchSlop) {
                        dragging = true
                        lastY = y
                    }
                    if (dragging) {
                        val delta = lastY - y
                        lastY = y
                        dispatch(2, delta, y < startY)
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        val y = event.rawY
                        dispatch(1, startY - y, y < startY)
                    }
                    if (!dragging && event.actionMasked == MotionEvent.ACTION_UP) {
                        tapCount++
                    }
                    dragging = false
                }
            }
            return true
        }
    }
}
