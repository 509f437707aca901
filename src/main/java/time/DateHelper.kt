package time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The month screens' current month, in the yyyy-MM form they load records by. */
object DateHelper {
    fun currentMonth(): String = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
}
