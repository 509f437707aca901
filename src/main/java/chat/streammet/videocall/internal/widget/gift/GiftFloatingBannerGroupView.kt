package chat.streammet.videocall.internal.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import chat.beltevik.videocall.lib_commons.model.GiftActivityInfo

/**
 * The gift panel's column of floating activity banners, one under another; [banners] is the list
 * the panel last built them from, so the same list is not built twice.
 */
class GiftFloatingBannerGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var banners: List<GiftActivityInfo>? = null

    init {
        orientation = VERTICAL
    }
}
