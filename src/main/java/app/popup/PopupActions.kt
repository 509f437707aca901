package app.popup

import android.view.View

/** The floating-window library's click helper under the name the intimate-space entrance calls. */
object PopupActions {
    /** Gives the floating view that [builder] builds its click listener. */
    @JvmStatic
    fun setAction(builder: AfterCallAction.Builder, listener: View.OnClickListener) {
        builder.clickListener = listener
    }
}
