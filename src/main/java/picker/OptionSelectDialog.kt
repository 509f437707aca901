/*
 * Builds a new AlertDialog list on each show() call, with one row per option; a null option shows
 * as an empty row.
 */
package picker

import android.app.AlertDialog
import android.content.Context

/** A list of [options]; the one tapped goes to [listener]. */
class OptionSelectDialog(
    private val context: Context,
    private val options: List<String?>,
    private val listener: OnOptionSelectedListener
) {
    fun show() {
        val items = options.map { it.orEmpty() }.toTypedArray<CharSequence>()
        AlertDialog.Builder(context)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                // Reports the tapped row's text, so a null option comes back as an empty string.
                listener.onOptionSelected(items[which].toString())
            }
            .show()
    }
}
