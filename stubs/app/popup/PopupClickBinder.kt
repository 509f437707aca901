/*
 * Stand-in for the floating-window library's click helper under the name the sign-in entrance
 * calls: bind(builder, listener) gives the floating view its click listener.
 */
package app.popup

import android.view.View

object PopupClickBinder {
    @JvmStatic
    fun bind(builder: GameHelper.Builder, listener: View.OnClickListener) {
        builder.clickListener = listener
    }
}
