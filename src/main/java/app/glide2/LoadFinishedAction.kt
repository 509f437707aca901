package app.glide2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.SingleRequest as bZ_2
import com.bumptech.glide.request.target.Target as gh

class LoadFinishedAction(val request: bZ_2<*>, val target: gh<*>) : Function1<Any?, Unit> {
    override operator fun invoke(drawable: Any?) {
        // The isCleared() result chooses between clear and failure, so exactly one of the two callbacks
        // always runs.
        if (request.isCleared()) target.onLoadCleared(drawable as Drawable?) else target.onLoadFailed(drawable as Drawable?)
    }
}
