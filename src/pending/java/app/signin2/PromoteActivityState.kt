/*
 * States that PromoteActivityViewModel emits. Loaded carries the gift items plus the fields copied
 * from a fetched gift bag.
 */
package app.signin2

import app.text.StringDecoder.AppUtils
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityGiftItemData

sealed class PromoteActivityState {
    data class Loaded(
        val giftItems: List<PromoteActivityGiftItemData>,
        val key: String,
        val mode: Int,
        val message: String,
        val caption: String,
        val variant: Int
    ) : PromoteActivityState() {
        /**
         * Replaces the data class's generated toString. It concatenates stripNoiseChars labels
         * with each field in declaration order and closes with ')'.
         */
        override fun toString(): String =
            AppUtils.stripNoiseChars("Sho\$wGi%ftD&ial'og((ite)ms=") + giftItems +
                AppUtils.stripNoiseChars(", t\$ask%Id=") + key +
                AppUtils.stripNoiseChars(", r\$oom%Typ&e=") + mode +
                AppUtils.stripNoiseChars(", p\$opC%ont&ent'=") + message +
                AppUtils.stripNoiseChars(", p\$opT%itl&e=") + caption +
                AppUtils.stripNoiseChars(", g\$ift%Bag&Typ'e=") + variant + ')'
    }
}
