package app.glide2

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.SingleRequest as bZ_2
import com.bumptech.glide.request.target.Target as gh

class LoadFailedAction(val request: bZ_2<*>, val target: gh<*>) : Function1<Any?, Unit> {
    override operator fun invoke(drawable: Any?) {
        // The target is told of failure only when request.isCleared() is false. The cast throws
        // ClassCastException for a non-null value that is not a Drawable.
        if (!request.isCleared()) target.onLoadFailed(drawable as Drawable?)
    }
}
