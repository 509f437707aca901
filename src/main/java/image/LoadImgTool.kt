/*
 * Both loaders build the same Glide request and differ only in the source, a url string or a file
 * Uri. The radius goes from dp to pixels through radiusPx, and CenterCrop runs before
 * RoundedCorners, so the corners are cut from the already cropped picture.
 */
package image

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.roundToInt

/** Loads a picture into an image view through Glide, centre-cropped with rounded corners (dp). */
object LoadImgTool {

    @JvmStatic
    fun load(context: Context, imageView: ImageView, url: String?, radiusDp: Float) {
        Glide.with(context).load(url)
            .transform(CenterCrop(), RoundedCorners(radiusPx(context, radiusDp)))
            .into(imageView)
    }

    @JvmStatic
    fun loadFile(context: Context, imageView: ImageView, uri: Uri, radiusDp: Float) {
        Glide.with(context).load(uri)
            .transform(CenterCrop(), RoundedCorners(radiusPx(context, radiusDp)))
            .into(imageView)
    }

    /**
     * Example: 8 dp at density 2.75 gives 22 px, while 0.1 dp at density 1 rounds to 0 and is
     * raised to 1, so RoundedCorners always gets a positive radius.
     */
    private fun radiusPx(context: Context, radiusDp: Float): Int =
        (radiusDp * context.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)
}
