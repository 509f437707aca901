package app.ui6

import app.selection.SelectionMap

/**
 * The click of one grid item of [ItemRowContent]: turns the selected state at [index] over (an
 * unset or null state counts as unselected).
 */
class ItemClickHandler(
    private val selection: SelectionMap,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        if (index in selection.indices) {
            selection[index] = selection[index] != true
        }
    }
}
