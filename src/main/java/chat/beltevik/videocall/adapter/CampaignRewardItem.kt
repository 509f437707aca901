/*
 * Holds one campaign reward as an image URL and a text, and is Parcelable so it can be written
 * into a Parcel.
 */
package chat.beltevik.videocall.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampaignRewardItem(
    val imageUrl: String,
    val text: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignRewardItem) return false

        if (imageUrl != other.imageUrl) return false
        if (text != other.text) return false

        return true
    }

    /**
     * The hash combines both fields with a factor of 31, so two items that equals treats as the
     * same also hash alike.
     */
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}
