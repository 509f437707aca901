/*
 * Tells the target that loading started, passing the value cast to a nullable Drawable, but only
 * while request.isRunning() is true.
 */
package app.glide2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.SingleRequest as bZ_2
import com.bumptech.glide.request.target.Target as gh

class LoadStartedAction(val request: bZ_2<*>, val target: gh<*>) : Function1<Any?, Unit> {
    override operator fun invoke(drawable: Any?) {
        if (request.isRunning()) target.onLoadStarted(drawable as Drawable?)
    }
}
