/*
 * Stand-in for the floating-window library's click helper (io.github.petterpx:floatingx, not
 * served) under the name the floating video's factory calls: the built window gets the listener.
 */
package floatwindow

import android.view.View

object FloatWindow {
    @JvmStatic
    fun attachListener(builder: FloatConfig.FloatViewBuilder, listener: View.OnClickListener) {
        builder.clickListener = listener
    }
}
