package app.glide2

import android.graphics.drawable.Drawable
import app.image.target.gh
import faD.bZ_2

class LoadFinishedAction(val request: bZ_2<*>, val target: gh<*>) : Function1<Any?, Unit> {
    override operator fun invoke(drawable: Any?) {
        // The cY() result chooses between clear and failure, so exactly one of the two callbacks
        // always runs.
        if (request.cY()) target.onLoadCleared(drawable as Drawable?) else target.onLoadFailed(drawable as Drawable?)
    }
}
