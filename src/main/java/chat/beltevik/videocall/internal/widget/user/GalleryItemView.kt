package chat.beltevik.videocall.internal.widget.user

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.imageload.ImageLoader
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * One cell of the profile's gallery rows (avatar frames, entry cars): a picture, or an SVGA
 * animation when the resource is one. [bind] shows the given url in the matching view and hides
 * the other.
 */
class GalleryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** How a gallery resource is drawn: a still picture or an SVGA animation. */
    enum class ResourceType { IMAGE, SVGA }

    private val imageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val svgaView = SVGAImageView(context)
    private val parser by lazy(LazyThreadSafetyMode.NONE) { SVGAParser(context) }

    /** The url the SVGA view was last asked for, so a late parse of an older url is dropped. */
    private var boundUrl: String? = null

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(svgaView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun bind(url: String?, type: ResourceType) {
        boundUrl = url
        if (type == ResourceType.SVGA && !url.isNullOrEmpty()) {
            imageView.visibility = GONE
            svgaView.visibility = VISIBLE
            val requested = url
            try {
                parser.parse(URL(url), object : SVGAParser.ParseCallback {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaView.post {
                            if (boundUrl == requested) {
                                svgaView.setImageDrawable(SVGADrawable(videoItem))
                                svgaView.startAnimation()
                            }
                        }
                    }

                    override fun onError() {}
                })
            } catch (e: java.net.MalformedURLException) {
                svgaView.setImageDrawable(null)
            }
        } else {
            svgaView.visibility = GONE
            imageView.visibility = VISIBLE
            ImageLoader.loadImage(context, imageView, url)
        }
    }
}
