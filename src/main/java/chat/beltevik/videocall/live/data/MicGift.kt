/*
 * Describes a gift sent to a mic seat in a live room. Gson fills it from the annotated JSON keys,
 * and it crosses Android components as a Parcelable. The three animation values arrive as plain
 * constructor parameters and are kept as properties with private setters, so outside code can read
 * them but not change them. The parcel carries giftId, giftName, giftIcon, giftDisplayCoins,
 * amount, animationDurationSec, animationFileType and animationFileUrl in that order, while the
 * constructor takes them in another order, so CREATOR reorders them. equals and hashCode use all
 * eight fields.
 */
package chat.beltevik.videocall.live.data

import analytics.params.LogBuilderUtils

import app.text.AppUtils

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

class MicGift(
    @SerializedName("display_coins")
    val giftDisplayCoins: Int,

    @SerializedName("amount")
    val amount: Int,

    animationDurationSec: Int,

    @SerializedName("gift_id")
    val giftId: String,

    @SerializedName("gift_name")
    val giftName: String,

    @SerializedName("gift_icon")
    val giftIcon: String,

    animationFileType: String,

    animationFileUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MicGift> {
            override fun createFromParcel(source: Parcel): MicGift {
                // Each string read is asserted non-null; writeToParcel writes only the non-null
                // String properties, so a parcel it produced meets this.
                val giftId = source.readString()!!
                val giftName = source.readString()!!
                val giftIcon = source.readString()!!
                val giftDisplayCoins = source.readInt()
                val amount = source.readInt()
                val animationDurationSec = source.readInt()
                val animationFileType = source.readString()!!
                val animationFileUrl = source.readString()!!
                // Arguments go back in constructor order, with coins, amount and duration first
                // and then the strings, not in the read order above.
                return MicGift(
                    giftDisplayCoins,
                    amount,
                    animationDurationSec,
                    giftId,
                    giftName,
                    giftIcon,
                    animationFileType,
                    animationFileUrl
                )
            }

            override fun newArray(size: Int): Array<MicGift?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No-arg instance with zero coins, amount and duration, and every string built by
     * stripNoiseChars.
     */
    constructor() : this(
        0, 0, 0,
        AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""),
        AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars("")
    )

    /**
     * The JSON key sits on this property because the constructor parameter is not a property
     * itself; Gson writes the backing field by reflection and so bypasses the private setter.
     */
    @SerializedName("animation_duration_sec")
    var animationDurationSec = animationDurationSec
        private set

    /**
     * Same pattern as the duration: filled from the constructor or JSON, read-only outside the
     * class.
     */
    @SerializedName("animation_file_type")
    var animationFileType = animationFileType
        private set

    @SerializedName("animation_file_url")
    var animationFileUrl = animationFileUrl
        private set

    override fun describeContents() = 0

    /**
     * Compares every field, including the three animation properties that are not constructor
     * vals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MicGift) return false
        if (giftId != other.giftId) return false
        if (giftName != other.giftName) return false
        if (giftIcon != other.giftIcon) return false
        if (giftDisplayCoins != other.giftDisplayCoins) return false
        if (amount != other.amount) return false
        if (animationDurationSec != other.animationDurationSec) return false
        if (animationFileType != other.animationFileType) return false
        if (animationFileUrl != other.animationFileUrl) return false
        return true
    }

    /**
     * Folds the fields in equals order with multiplier 31, with the three integers folded inline,
     * and adds animationFileUrl's hash last without a further multiply.
     */
    override fun hashCode(): Int {
        var result = giftId.hashCode() * 31
        result = HashCombiner.combine(giftName, result, 31)
        result = (((HashCombiner.combine(giftIcon, result, 31) + giftDisplayCoins) * 31 + amount) * 31 + animationDurationSec) * 31
        result = HashCombiner.combine(animationFileType, result, 31)
        return animationFileUrl.hashCode() + result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Mic\$Gif%t(g&ift'Id="))
        CompositeMediaFactory.appendValue(builder, giftId, ", g\$ift%Nam&e=")
        CompositeMediaFactory.appendValue(builder, giftName, ", g\$ift%Ico&n=")
        CompositeMediaFactory.appendValue(builder, giftIcon, ", g\$ift%Dis&pla'yCo(ins)=")
        FragmentedMp4Factory.appendValue(builder, giftDisplayCoins, ", a\$mou%nt=")
        FragmentedMp4Factory.appendValue(builder, amount, ", a\$nim%ati&onD'ura(tio)nSe*c=")
        FragmentedMp4Factory.appendValue(builder, animationDurationSec, ", a\$nim%ati&onF'ile(Typ)e=")
        CompositeMediaFactory.appendValue(builder, animationFileType, ", a\$nim%ati&onF'ile(Url)=")
        // The last field and the closing parenthesis go to one helper, whose result is returned as
        // the finished string.
        return LogBuilderUtils.appendAndBuild(builder, animationFileUrl, ')')
    }

    /**
     * Write order must match createFromParcel field for field, or every later value is read into
     * the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(giftId)
        writeString(giftName)
        writeString(giftIcon)
        writeInt(giftDisplayCoins)
        writeInt(amount)
        writeInt(animationDurationSec)
        writeString(animationFileType)
        writeString(animationFileUrl)
    }
}
