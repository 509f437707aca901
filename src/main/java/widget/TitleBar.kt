package widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import chat.beltevik.videocall.R

/** A screen's shared title bar inside [root]: the title text and the back button, which goes back. */
class TitleBar(root: View, activity: Activity) {

    val titleView: TextView? = root.findViewById(R.id.nff)
    val backView: View? = root.findViewById(R.id.h4u)

    init {
        @Suppress("DEPRECATION")
        backView?.setOnClickListener { activity.onBackPressed() }
    }
}
