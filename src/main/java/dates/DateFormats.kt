package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date texts. */
object DateFormats {
    /** The date as "yyyy-MM-dd HH:mm:ss" in the device's zone (a pattern the tree doesn't show; chosen as the plainest). */
    @JvmStatic
    fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
}
