/*
 * Wraps a platform DatePickerDialog that opens on the current date. The dialog is built once, in
 * the constructor, and each date set in it reaches the listener as the start of that day.
 */
package picker

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

/** A date picker opened on today; the picked day goes to [listener] as epoch milliseconds. */
class DateSelectDialog(context: Context, private val listener: OnDateSelectedListener) {

    private val dialog: DatePickerDialog

    init {
        val now = Calendar.getInstance()
        dialog = DatePickerDialog(
            context,
            { _, year, month, day ->
                val picked = Calendar.getInstance()
                // clear() unsets every field, so hour, minute, second and millisecond are zero
                // after set(). For 2024, 0, 5 the result is midnight on 5 January in the default
                // time zone.
                picked.clear()
                picked.set(year, month, day)
                listener.onDateSelected(picked.timeInMillis)
            },
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH),
            now.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun show() = dialog.show()
}
