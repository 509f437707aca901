/*
 * Stand-in for the floating-window library's click helper under the name the me page calls:
 * attach(builder, listener) gives the built floating view its click listener.
 */
package app.floatwindow

import android.view.View

object FloatCallbacks {
    @JvmStatic
    fun attach(builder: FloatWindow.Builder, listener: View.OnClickListener) {
        builder.clickListener = listener
    }
}
