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
        /*
         * The values under the names the gift dialog's Java collector reads them by as fields (the
         * names this state's log line gives them): the same values, fixed at construction.
         */
        @JvmField val items: List<PromoteActivityGiftItemData> = giftItems
        @JvmField val taskId: String = key
        @JvmField val roomType: Int = mode
        @JvmField val popContent: String = message
        @JvmField val popTitle: String = caption
        @JvmField val giftBagType: Int = variant

        /**
         * Field values are appended unmasked, so message and caption appear verbatim wherever this
         * state is logged.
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
