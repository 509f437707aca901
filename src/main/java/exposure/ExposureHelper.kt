package exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import chat.beltevik.videocall.data.model.moment.MomentData
import chat.beltevik.videocall.square.MomentTracker

/**
 * Reports the moments shown on a screen: each tracked moment is reported once, the first time its
 * view is on screen while the screen is resumed (checked on every layout and scroll of [root]).
 */
class ExposureHelper(private val root: View, owner: LifecycleOwner) {

    private class Entry(val view: View, val data: MomentData, val position: Int)

    private val entries = ArrayList<Entry>()
    private val reported = HashSet<Long>()
    private var resumed = owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)
    private val rect = Rect()

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { check() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { check() }

    init {
        root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        root.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    fun track(view: View, data: MomentData, position: Int) {
        entries.add(Entry(view, data, position))
        check()
    }

    fun pause() {
        resumed = false
    }

    fun resume() {
        resumed = true
        check()
    }

    private fun check() {
        if (!resumed) return
        for (entry in entries) {
            if (entry.data.momentId in reported) continue
            if (entry.view.isShown && entry.view.getGlobalVisibleRect(rect)) {
                reported.add(entry.data.momentId)
                MomentTracker.reportExposure(entry.data.momentId, entry.data.ownerId, entry.position)
            }
        }
    }
}
