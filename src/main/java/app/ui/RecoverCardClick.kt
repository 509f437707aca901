/*
 * Click handler that selects the tab whose index is stored as the item root's Int tag, then
 * restores the icon to full opacity; a missing or non-Int tag does nothing.
 */
package app.ui

import android.view.View
import app.ui.binding.ImageTextItemBinding

internal class RecoverCardClick(private val cardHolder: ImageTextItemBinding, private val adapter: PartyTabAdapter) : (View) -> Unit {
    override operator fun invoke(view: View) {
        val tag: Any? = cardHolder.rootView.getTag()
        if (tag is Int) {
            val intValue: Int = tag
            adapter.selectTab(intValue, true)
            cardHolder.iconView.setAlpha(1.0f)
        }
    }
}
