package app.livestate

import android.content.Context
import android.util.Size
import android.widget.ImageView
import app.imageload.ImageLoader

/** [ImageLoader.loadRounded] in the form the push room preview calls it: the cover at [radiusDp] corners. */
fun ImageLoader.loadRounded(context: Context, view: ImageView, url: String?, radiusDp: Float, placeholderRes: Any? = null) =
    loadRounded(context, view, url, cornersRadius = radiusDp, placeholderRes = placeholderRes)

/**
 * [ImageLoader.loadSized] in the form the push room preview calls it: [url] at [targetSize]; with an
 * empty url the resource ([placeholderRes], or [fallbackRes] where the call names it so) is shown,
 * as loadSized shows its resource for an empty path.
 */
fun ImageLoader.loadSized(
    context: Context,
    view: ImageView,
    url: String = "",
    targetSize: Size? = null,
    fallbackRes: Int = 0,
    placeholderRes: Int = fallbackRes
) = loadSized(context, view, pathUrl = url, animResId = placeholderRes, animSize = targetSize)
