/*
 * Returns the gift fly layout found by id in the bound activity, or null if no such view exists.
 */
package app.liveroom.ui

import chat.beltevik.videocall.R
import chat.beltevik.videocall.widget.GiftFlyLayout

class GiftFlyLayoutProvider(
    private val binding: CallMissedBaseBinding
) : Function0<GiftFlyLayout?> {
    override operator fun invoke(): GiftFlyLayout? {
        return binding.activity.findViewById(R.id.giftFlyLayout)
    }
}
