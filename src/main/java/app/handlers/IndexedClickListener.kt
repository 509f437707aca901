package app.handlers

import android.view.View
import app.chat.ui.FilterPopupController
import fha.u_2

/**
 * Row click of one of the filter popup's option lists: hands the list's [index] (its select type,
 * 1 for the languages) and the tapped position to FilterPopupController.handleClick, as the
 * region list's MultiListener does with 3.
 */
class IndexedClickListener(private val controller: FilterPopupController, private val index: Int) : u_2.u_3 {
    override fun a7(adapter: u_2<*, *>?, view: View?, position: Int) {
        controller.handleClick(index, position)
    }
}
