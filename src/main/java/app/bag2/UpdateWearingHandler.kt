/*
 * Marks worn state across bagProperties: each item whose itemId equals the selected item's id gets
 * isWearing 1, and every other item gets 0. A null list leaves everything unchanged.
 */
package app.bag2

import app.text.StringDecoder

internal class UpdateWearingHandler(private val viewModel: BagPropertyViewModel) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val selectedId = viewModel.selectedProperty.value?.itemId ?: StringDecoder.stripNoiseChars("")
        val properties = viewModel.bagProperties.value ?: return

        properties.forEach { property ->
            property.isWearing = if (selectedId == property.itemId) 1 else 0
        }
    }
}
