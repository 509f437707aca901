package app.chat.anchor

import android.view.View
import android.view.ViewGroup
import chat.beltevik.videocall.R

/**
 * Keeps the messages page's tabs (and the list under them) below the status bar: each new top
 * inset height becomes the tab row's top margin.
 */
class ListTopMarginUpdater(private val fragment: MessageTabsFragment) : (Int) -> Unit {

    override fun invoke(insetHeight: Int) {
        val tabs = fragment.view?.findViewById<View>(R.id.tlMessage) ?: return
        val lp = tabs.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = insetHeight
        tabs.layoutParams = lp
    }
}
