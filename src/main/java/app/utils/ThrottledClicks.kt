package app.utils

import android.view.View
import app.util3.ClickUtils

/** Sets onClick as the view's click listener, throttled as ClickUtils does; a null view is left alone. */
fun View?.setThrottledClickListener(onClick: (View) -> Unit) {
    ClickUtils.setThrottledClickListener(this, onClick)
}
