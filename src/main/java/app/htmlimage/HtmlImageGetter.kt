/*
 * Supplies drawables for images in HTML shown in a TextView. A cached drawable is returned at
 * once; otherwise an empty 16dp placeholder is returned while Glide loads the url. When the load
 * finishes and the holder's text still equals this getter's HTML, the drawable is sized, stored
 * with attach, and the whole HTML is parsed again with a fresh getter, so the second pass finds
 * the image in the cache. A cleared Glide load calls release for the same url.
 */
package app.htmlimage

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.widget.TextView
import app.diagnostics.ActivityUtils
import app.diagnostics.dpToPx
import compat.HtmlApi24 as HtmlHelper
import app.htmlimage.HtmlSpanBuilder as TagHandler
import app.text.AppUtils
import app.wrapper.DrawableCache as AfterCallAction
import com.bumptech.glide.Glide

class HtmlImageGetter(
    private val imageLoader: AfterCallAction<String>,
    private val config: TextHolder,
    private val textView: TextView,
    private val html: String,
    private val depth: Int,
    private val handler: TagHandler.TagHandler
) : Html.ImageGetter {

    override fun getDrawable(url: String?): Drawable? {
        // A null url, or a context that ActivityUtils.isDestroyed reports, gets an empty 16dp
        // square and starts no load, so the text still reserves room for the image.
        if (url == null || ActivityUtils.isDestroyed(textView.context)) {
            return BitmapDrawable(null as Resources?, null as Bitmap?).also {
                it.setBounds(0, 0, 16.dpToPx(), 16.dpToPx())
            }
        }

        // Check cache first
        val cached = imageLoader.get(url)
        if (cached != null) return cached

        // Load image async with Glide
        Glide
            .with(textView)
            .`as`(Drawable::class.java)
            .load(url)
            .into(object : com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                ) {
                    val drawable = resource
                    // Skips the re-render when the holder's text has changed since this load
                    // began, so a late image cannot overwrite newer content.
                    if (config.text == html) {
                        val size = 16.dpToPx()
                        drawable.setBounds(0, 0, size, size)
                        imageLoader.attach(drawable, url)
                        val newGetter = HtmlImageGetter(
                            imageLoader, config, textView, html, depth, handler
                        )
                        // A decoded prefix is put before the HTML ahead of the second parse.
                        val finalHtml = AppUtils.decode(
                            "<in\$jec%t/>"
                        ) + html
                        // On API 24 and newer, parsing goes through HtmlHelper; older versions use
                        // the framework Html.fromHtml, each with the new getter and a fresh
                        // TagHandler.
                        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            HtmlHelper.fromHtml(
                                finalHtml, newGetter, TagHandler(handler)
                            )
                        } else {
                            Html.fromHtml(finalHtml, newGetter, TagHandler(handler))
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    imageLoader.release(url)
                }
            })

        val placeholder = BitmapDrawable(null as Resources?, null as Bitmap?)
        val size = 16.dpToPx()
        placeholder.setBounds(0, 0, size, size)
        return placeholder
    }
}
