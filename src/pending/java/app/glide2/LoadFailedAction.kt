package app.glide2

import android.graphics.drawable.Drawable
import app.image.target.gh
import faD.bZ_2

class LoadFailedAction(val request: bZ_2<*>, val target: gh<*>) : Function1<Any?, Unit> {
    override operator fun invoke(drawable: Any?) {
        // The target is told of failure only when request.cY() is false. The cast throws
        // ClassCastException for a non-null value that is not a Drawable.
        if (!request.cY()) target.onLoadFailed(drawable as Drawable?)
    }
}
