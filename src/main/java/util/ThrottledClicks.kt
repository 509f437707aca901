package util

import android.view.View
import app.util3.ClickUtils

/** Sets onClick as the view's click listener, throttled as ClickUtils does. */
fun View?.setThrottledClickListener(onClick: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, onClick)
}

/** Same as setThrottledClickListener. */
fun View?.throttledClick(onClick: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, onClick)
}

/** Same as setThrottledClickListener. */
fun View?.clickThrottle(onClick: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, onClick)
}
