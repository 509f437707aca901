package chat.streammet.videocall.internal.widget.imagewall

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.text.AppUtils

/**
 * The crush-bonus banner of the image wall: the time left on the bonus as hours, minutes and
 * seconds, which the countdown fills in each second. A tap opens the bonus image picker (the
 * countdown sets the click).
 */
class CrushBonusListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val hourText: TextView = TextView(context)
    val minuteText: TextView = TextView(context)
    val secondText: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(hourText)
        addView(separator())
        addView(minuteText)
        addView(separator())
        addView(secondText)
    }

    private fun separator(): TextView = TextView(context).apply { text = AppUtils.stripNoiseChars(":") }
}
