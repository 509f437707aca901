/*
 * Displays one room background tile. It inflates its layout into a container with rounded corners,
 * binds a background image and four status views, and tracks whether the image has finished
 * loading. After construction, setInfo first resets loadImageSuccess. For a Data item it starts an
 * image load whose callback sets the flag later. For the PlaceHolder item it shows a fixed image
 * and hides every overlay.
 */
package chat.beltevik.videocall.lib_commons.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.bag.RoomBackgroundItemInfo
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper
import extensions.dp
import extensions.setVisible
import app.imageload.ImageLoader
import app.chat.dialog.RoundedOutlineProvider

class RoomBackgroundItemView : PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper {

    private val backgroundImage: ImageView
    private val wearingIndicator: TextView
    private val statusIcon: ImageView
    private val levelText: TextView
    private val lockOverlay: View

    /**
     * The child views are looked up right after inflation, so each private val is assigned once
     * per instance. The tile's corners are clipped to an outline of 8dp, converted to pixels.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.ljk, this)
        val cornerRadius = 8f.dp
        if (cornerRadius > 0f) {
            outlineProvider = RoundedOutlineProvider(cornerRadius)
            clipToOutline = true
        }
        backgroundImage = findViewById(R.id.h44)
        wearingIndicator = findViewById(R.id.nju)
        statusIcon = findViewById(R.id.h6l)
        levelText = findViewById(R.id.nlg)
        lockOverlay = findViewById(R.id.n1_)
    }

    /**
     * This is true only after a load callback has reported success since the last setInfo call.
     * The PlaceHolder branch leaves it false.
     */
    var loadImageSuccess = false

    fun setInfo(info: RoomBackgroundItemInfo) {
        loadImageSuccess = false

        when(info) {
            is RoomBackgroundItemInfo.Data -> {
                ImageLoader.loadImage(
                    context,
                    backgroundImage,
                    info.imageUrl,
                    R.mipmap.rjz,
                    null,
                    object : ImageLoader.LoadCallback {
                        override fun onLoadSuccess() {
                            loadImageSuccess = true
                        }

                        override fun onLoadFailure() {
                            loadImageSuccess = false
                        }

                    },
                    null,
                    80
                )

                // Visibility follows the lock flag. A locked item shows only the lock overlay and
                // the level text. An unlocked item shows the status icon, plus the wearing
                // indicator when isWearing is set.
                wearingIndicator.setVisible(!info.isLock && info.isWearing)
                statusIcon.setVisible(!info.isLock)
                lockOverlay.setVisible(info.isLock)

                levelText.setVisible(info.isLock)
                if (info.isLock) {
                    // requireLevel fills the format argument of the string resource. The text is
                    // only set when the level view is visible.
                    levelText.text = context.getString(R.string.rr_, info.requireLevel)
                }
            }
            RoomBackgroundItemInfo.PlaceHolder -> {
                // Shows the same mipmap that is passed to loadImage in the Data branch, but
                // without starting a load.
                backgroundImage.setImageResource(R.mipmap.rjz)

                statusIcon.setVisible(false)
                wearingIndicator.setVisible(false)
                levelText.setVisible(false)
                lockOverlay.setVisible(false)
            }
        }
    }

}
