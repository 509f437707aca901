package app.click

import acc.ResourceLookup
import analytics.params.FormatHelper
import analytics.sender.EventSender
import androidx.viewpager2.widget.ViewPager2
import app.analytics.EventLogger
import app.call.preview.UserContentShowActivity
import app.text.StringDecoder
import binding.UserContentBinding as SvgaPagerBinding
import common.Lists

class PreviewPageChangeCallback(
    val activity: UserContentShowActivity,
    val binding: SvgaPagerBinding
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Keeps the activity's current index in step with the pager, so the click listener reads the
     * item that is on screen.
     */
    override fun onPageSelected(position: Int) {
        activity.currentIndex = position
        // Shows a one-based counter, so position 0 of five items reads 1/5.
        binding.descTv.text = "${activity.currentIndex + 1}/${activity.mediaList.size}"
        super.onPageSelected(position)

        val item = Lists.getOrNull(activity.currentIndex, activity.mediaList)
        if (item != null) {
            // The target id comes from the launching intent and is null if that extra is absent.
            val targetUid = activity.intent.getStringExtra(StringDecoder.stripNoiseChars("key\$_ui%d"))
            // Only the message and profile pages map to their own values, and every other source
            // falls to the default.
            val fromValue = when (activity.fromPage) {
                "from_message" -> StringDecoder.stripNoiseChars("mes\$sag%e")
                "from_profile" -> StringDecoder.stripNoiseChars("pro\$fil%e")
                else           -> StringDecoder.stripNoiseChars("")
            }

            val event = EventLogger(StringDecoder.stripNoiseChars("use\$r_p%ro_&alb'um_(pre)vie*w"))
            // The inner call runs first, adding the target id and returning the next key; that
            // result goes into the outer helper, whose return value becomes the key for the media
            // type.
            event.putParam(
                FormatHelper.putTranslatedAndGet(
                    "scr\$oll",
                    event,
                    ResourceLookup.putAndGetNextKey("tar\$get%_ui&d", event, targetUid, "use\$r_a%cti&on"),
                    "alb\$um_%typ&e"
                ),
                item.mediaType
            )
            event.putParam(StringDecoder.stripNoiseChars("ite\$m_i%d"), item.itemId)
            event.putParam(StringDecoder.stripNoiseChars("fro\$m"), fromValue)
            EventSender.send(event, false, 3)
        }
    }
}
