package titlebar

import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R

/** The empty state of a list: its text and its retry action, found in [root]. */
class ToolbarBinding(val root: View) {
    val emptyText: TextView? = root.findViewById(R.id.empty_text)
    val actionView: View? = root.findViewById(R.id.empty_action)
}

/** A [ToolbarBinding] over the view [root] gives, made on first use. */
fun bindToolbar(root: () -> View): Lazy<ToolbarBinding> = lazy(LazyThreadSafetyMode.NONE) { ToolbarBinding(root()) }
