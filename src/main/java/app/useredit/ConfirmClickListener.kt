/*
 * Handles taps on the save button of the text-edit screen. It saves the trimmed input when it is
 * non-empty and differs from the activity's original text, and it finishes the screen when the
 * text is unchanged. The button is blocked during the tap and re-enabled by a runnable posted 600
 * ms later.
 */
package app.useredit

import TextHelpers.StringUtils
import android.view.View
import android.widget.TextView

class ConfirmClickListener(
    button: TextView,
    val activity: EditTextActivity,
) : View.OnClickListener {
    val view: View = button

    override fun onClick(view: View) {
        // Blocking clicks first stops quick repeat taps from starting a second save.
        this.view.isClickable = false
        val text = activity.binding.editText.text
        val str = text?.let { it ->
            StringUtils.trim(it)
        }.toString()
        if (!str.isEmpty()
        ) {
            if (activity.originalText != str) {
                // The loading dialog is shown before onSave so the activity's observers can
                // dismiss it on success or error.
                activity.dialog.value.show()
                activity.onSave(str)
            } else {
                activity.finish()
            }
        }
        // Posted on every tap, including empty input, so the button never stays blocked.
        this.view.postDelayed(
            ReenableClickRunnable(this.view),
            600L,
        )
    }

    class ReenableClickRunnable(val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
