/*
 * Describes a campaign reward (image, description, amount and effective days) that can travel
 * through an Android Parcel, and renders it as a short label. The order in which writeToParcel
 * writes the fields is the order in which CREATOR reads them back, so the two must change
 * together. equals and hashCode both use all four fields, so equal rewards give equal hashes.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import android.os.Parcel
import android.os.Parcelable
import app.text.AppUtils
import app.util3.ResourceUtils
import app.util4.Formats
import chat.beltevik.videocall.R
import com.google.gson.annotations.SerializedName
import ui.layout.CharAppender
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

class CampaignReward(
        @SerializedName("img")
        val img: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("effective_day")
        val effectiveDay: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(description)
        dest.writeInt(amount)
        dest.writeInt(effectiveDay)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Amount takes priority: amount 1500 gives "×" followed by Formats.formatCountShort(1500).
     * Amount 0 with effectiveDay 3 fills the time_day string resource with 3. If neither value is
     * positive, the label is empty.
     */
    fun getRewardText(): String {
        return when {
            amount > 0 -> "×" + Formats.formatCountShort(amount)
            effectiveDay > 0 -> ResourceUtils.getStringWithArgs(R.string.time_day, effectiveDay)
            else -> ""
        }
    }

    /**
     * Starts with a segment passed through AppUtils.decode. Each appendField call gets the
     * builder, one field and the label literal for the following field.
     * CharAppender.appendAndClose gets effectiveDay and ')' and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.decode("Cam\$pai%gnR&ewa'rd((img)="))
        CompositeMediaFactory.appendField(builder, img, ", d\$esc%rip&tio'n=")
        CompositeMediaFactory.appendField(builder, description, ", a\$mou%nt=")
        FragmentedMp4Factory.appendField(builder, amount, ", e\$ffe%cti&veD'ay=")
        return CharAppender.appendAndClose(builder, effectiveDay, ')')
    }

    override fun hashCode(): Int {
        var result = img.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + amount
        result = 31 * result + effectiveDay
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignReward) return false

        if (img != other.img) return false
        if (description != other.description) return false
        if (amount != other.amount) return false
        if (effectiveDay != other.effectiveDay) return false

        return true
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CampaignReward> = object: Parcelable.Creator<CampaignReward> {
            override fun createFromParcel(source: Parcel): CampaignReward {
                // Reads two strings and then two ints, matching writeToParcel. The !! throws if
                // either string read comes back null.
                return CampaignReward(source.readString()!!, source.readString()!!, source.readInt(), source.readInt())
            }
            override fun newArray(size: Int): Array<out CampaignReward?> {
                return arrayOfNulls<CampaignReward>(size)
            }
        }
    }
}
