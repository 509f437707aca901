package date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today in the yyyy-MM-dd form the record screens load by. */
object DateUtils {
    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
}
