package base

import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row clicks of a list, found from the list's own touches (any adapter, headers included). */
object RecyclerClickUtil {

    private const val THROTTLE_MS = 500L

    /**
     * Calls [onClick] with the row view and its adapter position on a single tap. With [throttle]
     * a tap within 500 ms of the last handled one is dropped.
     */
    @JvmStatic
    fun setOnItemClick(recyclerView: RecyclerView, throttle: Boolean, onClick: (View, Int) -> Unit) {
        var lastClick = 0L
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return false
                val position = recyclerView.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) return false
                val now = SystemClock.elapsedRealtime()
                if (throttle && now - lastClick < THROTTLE_MS) return true
                lastClick = now
                onClick(child, position)
                return true
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return false
            }
        })
    }
}
