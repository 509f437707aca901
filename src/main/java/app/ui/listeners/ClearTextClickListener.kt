/*
 * Click handler that submits the field's current text to the confirm handler.
 */
package app.ui.listeners

import android.view.View
import android.widget.EditText

import app.liveroom.ui.InputConfirmHandler

class ClearTextClickListener(
    private val editText: EditText,
    handler: InputConfirmHandler
) : Function1<@ParameterName(name = "v") View, Unit> {

    private val validator: Function1<String, Boolean> = handler

    override fun invoke(view: View) {
        val content = editText.text.toString()
        // Clears the field only when the handler accepts the text; rejected text stays.
        if (validator(content)) {
            editText.setText("")
        }
    }
}
