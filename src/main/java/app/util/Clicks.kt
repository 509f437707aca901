package app.util

import android.view.View

/** Sets onClick as the view's click listener; a null view is left alone. */
infix fun View?.clicks(onClick: (View) -> Unit) {
    this?.setOnClickListener { onClick(it) }
}
