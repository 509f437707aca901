/*
 * Shows one room background choice. setInfo clears loadImageSuccess, then either shows the
 * placeholder with every extra hidden for RoomEvent.Empty, or, for RoomEvent.Data, starts an image
 * load whose listener sets loadImageSuccess and shows the label, expand icon, mask and lock text
 * according to isWearing. The constructor gives the item rounded corners of 8 dp by clipping to an
 * outline. A private extension at the end only renames the arguments of ImageLoader.loadImage.
 */
package chat.beltevik.videocall.live.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import com.bumptech.glide.load.engine.GlideException
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import com.bumptech.glide.load.DataSource as DataSource2
import app.imageload.ImageLoader
import app.live.model2.RoomEvent
import app.misc.dpFloatToPx
import ext.visibleIf

/**
 * With only a (context, attrs) constructor, the view can be inflated from XML but cannot be built
 * from a context alone.
 */
class RoomBackgroundItemView : ConstraintLayoutWrapper {

    private val backgroundView: ImageView
    private val labelText: TextView
    private val expandIcon: ImageView
    private val lockText: TextView
    private val maskView: View

    /** 背景图是否加载成功 */
    var loadImageSuccess: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        // The children have to be inflated before the findViewById calls at the end of the
        // constructor.
        inflate(context, R.layout.view_room_background_item, this)
        val radiusPx = dpFloatToPx(8f)
        // If the conversion gives no radius, no outline is set and the corners stay square.
        if (radiusPx > 0f) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view != null) {
                        // Width and height are read on each outline request, so the rounded clip
                        // follows size changes.
                        outline?.setRoundRect(0, 0, view.width, view.height, radiusPx)
                    }
                }
            }
            clipToOutline = true
        }
        backgroundView = findViewById(R.id.ivBackground)
        labelText = findViewById(R.id.tvLabel)
        expandIcon = findViewById(R.id.ivExpend)
        lockText = findViewById(R.id.tvLock)
        maskView = findViewById(R.id.viewMask)
    }

    fun setInfo(item: RoomEvent) {
        // Cleared before each bind, so the flag is false until the new load reports back, and it
        // stays false for Empty.
        loadImageSuccess = false
        when (item) {
            RoomEvent.Empty -> {
                backgroundView.setImageResource(R.mipmap.img_background_placeholder)
                expandIcon.visibleIf(false)
                labelText.visibleIf(false)
                lockText.visibleIf(false)
                maskView.visibleIf(false)
            }
            is RoomEvent.Data -> {
                // The background image comes from the item's lockIcon field.
                ImageLoader.loadImage(
                    context = context,
                    imageView = backgroundView,
                    url = item.lockIcon,
                    placeholderRes = R.mipmap.img_background_placeholder,
                    callback = object : ImageLoader.LoadListener {
                        override fun onResourceReady(dataSource: DataSource2?) {
                            // Set from the load callback, so it becomes true some time after
                            // setInfo returns.
                            loadImageSuccess = true
                        }

                        override fun onLoadFailed(error: GlideException?) {
                            loadImageSuccess = false
                        }
                    }
                )
                // For a worn item, the mask and lock text show and the label and expand icon are
                // hidden; otherwise the expand icon shows, and the label shows only if
                // requireLevel is also true.
                val isWearing = item.isWearing
                labelText.visibleIf(!isWearing && item.requireLevel)
                expandIcon.visibleIf(!isWearing)
                maskView.visibleIf(isWearing)
                lockText.visibleIf(isWearing)
                if (isWearing) {
                    // The text is only set when the lock view is visible, so any old text stays
                    // hidden on items that are not worn.
                    lockText.text = context.getString(R.string.background_level_label, item.lockText)
                }
            }
        }
    }

}

/** [ImageLoader.loadImage] under the argument names the item view passes (imageView, callback). */
private fun ImageLoader.loadImage(
    context: Context,
    imageView: ImageView,
    url: String?,
    placeholderRes: Int,
    callback: ImageLoader.LoadListener,
) = loadImage(context, imageView, url, placeholderRes, listener = callback)
