package util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import chat.beltevik.videocall.R

/** A list's empty state: layout_common_empty_view showing the given icon and text. */
object EmptyViewFactory {
    @JvmStatic
    fun create(context: Context, @DrawableRes iconRes: Int, @StringRes textRes: Int): View {
        // Inflated with no parent; the adapter that shows it supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_common_empty_view, null)
        view.findViewById<ImageView>(R.id.ivEmpty).setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tvEmpty).setText(textRes)
        return view
    }
}
