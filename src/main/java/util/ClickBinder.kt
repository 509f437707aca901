package util

import android.view.View

/** Sets click listeners on views that may be absent; a null view is skipped. */
object ClickBinder {
    @JvmStatic
    fun bind(view: View?, listener: View.OnClickListener) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic
    fun onClick(view: View?, listener: View.OnClickListener) {
        view?.setOnClickListener(listener)
    }
}
