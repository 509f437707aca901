package views

import android.view.View

/** [View.setVisible] in the static form the floating live stream calls it by: setVisible(view, visible). */
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
