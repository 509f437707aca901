package dialog

import android.app.Dialog
import android.view.View
import android.widget.EditText

/**
 * The submit button of an input dialog: hands the trimmed text of [input] to [onSubmit] and
 * closes [dialog]; an empty input keeps the dialog open.
 */
class SubmitClickListener(
    val view: View,
    val input: EditText?,
    val onSubmit: (String) -> Unit,
    val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = input?.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        onSubmit(text)
        dialog.dismiss()
    }
}
