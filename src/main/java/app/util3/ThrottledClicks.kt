package app.util3

import android.view.View

/** Sets onClick as this view's click listener, throttled as ClickUtils does (800 ms); a null view is left alone. */
fun View?.setThrottledClickListener(onClick: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, onClick)
}

fun View?.setOnThrottledClickListener(onClick: (View) -> Unit) {
    setThrottledClickListener(onClick)
}

fun View?.clickThrottled(onClick: (View) -> Unit) {
    setThrottledClickListener(onClick)
}

/** [setThrottledClickListener] under the name the room admin list sets its tip buttons' clicks by. */
fun View?.throttledThenDebounce(onClick: (View) -> Unit) {
    setThrottledClickListener(onClick)
}
