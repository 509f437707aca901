package app.anim

import android.view.View
import app.click.ThrottledClick
import kotlin.jvm.internal.Ref

/** Sets onClick as the view's click listener; clicks within 800 ms of the last one let through are dropped. */
fun View.setOnSafeClick(onClick: (View) -> Unit) {
    val lastClickTime = Ref.LongRef()
    setOnClickListener { view -> ThrottledClick(lastClickTime, 800L) { onClick(view) }.invoke() }
}
