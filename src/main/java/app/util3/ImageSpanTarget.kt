package app.util3

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.span.BitmapCenterSpan
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of an image span loaded after its text was built: the loaded drawable is sized to
 * the default width and height, kept in [cache] under its url (later texts take it at once), put
 * as a centred span over [start, end) of [builder], and handed to [updateCallback] so the text can
 * be shown again.
 */
class ImageSpanTarget(
    private val cache: LinkedHashMap<String, Drawable>,
    private val url: String,
    private val width: Int,
    private val height: Int,
    private val builder: SpannableStringBuilder,
    private val start: Int,
    private val end: Int,
    private val updateCallback: (Drawable) -> Unit
) : CustomTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.setBounds(0, 0, width, height)
        cache[url] = resource
        builder.setSpan(BitmapCenterSpan(resource), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        updateCallback(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
