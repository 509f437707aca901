package chat.streammet.videocall.internal.widget.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.CardItemBindingBase
import app.ui.binding.GiftPanelBannerBinding
import chat.streammet.videocall.R

/**
 * The gift panel's custom activity banner: layout_gift_panel_banner (its root takes the banner
 * image as background, with the marquee title and the arrow icon), bound as [binding].
 */
class GiftBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: CardItemBindingBase

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_gift_panel_banner, this, false)
        addView(root)
        binding = GiftPanelBannerBinding(root, DataBindingUtil.getDefaultComponent())
    }
}
