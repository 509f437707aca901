/*
 * Handles a loaded item list. A non-empty list gets its first item marked selected, then that item
 * and the list are published and selectionState is set false. A null or empty list only sets
 * selectionState true.
 */
package app.bag2

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem

internal class SelectFirstItemHandler(private val viewModel: BagPropertyViewModel) : (List<BagPropertyItem>?) -> Unit {
    override fun invoke(list: List<BagPropertyItem>?) {
        if (list != null && list.isNotEmpty()) {
            val first = list.first()
            first.isSelect = true

            viewModel.selectedProperty.value = first
            viewModel.bagProperties.value = list
            viewModel.selectionState.value = false
        } else {
            viewModel.selectionState.value = true
        }
    }
}
