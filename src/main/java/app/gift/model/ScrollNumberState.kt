/*
 * Mutable holder that pairs a scroll-number text view with a number, a position, an item value and
 * a streamer gift. Its toString writes each field after a decoded label.
 */
package app.gift.model

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.beltevik.videocall.lib_commons.widget.MultiScrollNumberTextView
import app.strings.StringAppender as ToStringHelper

/**
 * Holds the state of a scroll-number animation.
 */
data class ScrollNumberState(
    var view: MultiScrollNumberTextView? = null,
    var number: Int = 0,
    var position: Int = 0,
    @JvmField var item: Int = 0,
    @JvmField var gift: StreamerGift? = null
) {
    /**
     * view and gift go straight into the builder, so a null one prints as null. The other three
     * fields go through ToStringHelper.appendValue with their labels.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Str\$eam%erN&umb'erA(nim)Dat*a(c+omb,oCo-unt.Vie/w="))
        builder.append(view)
        builder.append(StringDecoder.decode(", n\$umb%er="))
        ToStringHelper.appendValue(builder, number, ", t\$ota%lNu&mbe'r=")
        ToStringHelper.appendValue(builder, position, ", p\$osi%tio&n=")
        ToStringHelper.appendValue(builder, item, ", i\$tem%=")
        return builder.append(gift).append(')').toString()
    }
}
