/*
 * Immutable value holding a gift id, a count and a title, whose toString joins the three values
 * after labels that pass through AppUtils.stripNoiseChars.
 */
package app.dialog5

import app.text.AppUtils

data class GiftItem(
    val giftId: Int,
    val count: Int,
    val title: String
) {
    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("Gif\$tDa%ta(&cos'tNu(m="))
            append(giftId)
            append(AppUtils.stripNoiseChars(", s\$end%Gif&tNu'm="))
            append(count)
            append(AppUtils.stripNoiseChars(", g\$ift%Ico&n="))
            append(title)
            append(')')
        }
    }
}
