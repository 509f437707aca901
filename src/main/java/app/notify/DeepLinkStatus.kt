/*
 * Holds a show state, a reward state and a deep link, which Gson fills under the SerializedName
 * keys, and gives them value semantics. equals and hashCode use all three fields, and toString
 * lists them.
 */
package app.notify

import com.google.gson.annotations.SerializedName
import text.AppUtils.stripNoiseChars

class DeepLinkStatus constructor(
    @SerializedName("showStatus") private val showStatus: Int,
    @SerializedName("rewardStatus") private val rewardStatus: Int,
    @SerializedName("deepLink") private val deepLink: String
) {
    override fun toString(): String {
        return stripNoiseChars("BsG\$ame%Sto&reN'oti(fic)ati*on(+sho,wSt-atu.s=") + showStatus.toString() + stripNoiseChars(
            ", r\$ewa%rdS&tat'us="
        ) + rewardStatus.toString() + stripNoiseChars(", d\$eep%Lin&k=") + deepLink + ')'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeepLinkStatus) {
            return false
        }

        // Equal only when both ints and the link string match; an object of any other type is
        // never equal.
        return showStatus == other.showStatus && rewardStatus == other.rewardStatus && deepLink == other.deepLink
    }

    override fun hashCode(): Int {
        // Combines the fields in declaration order with the 31 multiplier, matching equals; for
        // example, showStatus 1 and rewardStatus 2 give 31 * 33 = 1023 plus the link's hash.
        var result = showStatus
        result = 31 * result + rewardStatus
        result = 31 * result + deepLink.hashCode()
        return result
    }
}
