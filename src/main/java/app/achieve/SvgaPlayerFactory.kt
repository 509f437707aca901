/*
 * Supplies a fresh bs built on the given activity as a context each time it is invoked.
 */
package app.achieve

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.opensource.svgaplayer.bs

class SvgaPlayerFactory(activity: FragmentActivity) : () -> bs {
    private val context: Context = activity

    override fun invoke(): bs {
        return bs(context)
    }
}
