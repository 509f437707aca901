/*
 * Holds the detail of a recharge reward, with a discount, VIP days, cash level, portrait frame and
 * frame URL, read from JSON by Gson and passed through Parcels. The primary constructor is
 * private, so callers use the reordered public constructor or the no-argument one. writeToParcel
 * writes four ints and then the nullable string, and createFromParcel reads them back in that
 * order.
 */
package chat.beltevik.videocall.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardDetail private constructor(
    @SerializedName("discount_percent")
    private val discountPercent: Int,
    @SerializedName("vip_days")
    private val vipDays: Int,
    @SerializedName("cash_level")
    private val cashLevel: Int,
    @SerializedName("portrait_frame")
    private val portraitFrame: Int,
    @SerializedName("portrait_frame_url")
    private val portraitFrameUrl: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardDetail> {

            override fun createFromParcel(parcel: Parcel): RewardDetail {
                return parcel.run {
                    // The read order follows writeToParcel rather than the public constructor's
                    // argument order, so the private primary constructor is the one called here.
                    RewardDetail(
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<RewardDetail?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Public argument order; the primary order fixes toString and hashCode
    constructor(
        discountPercent: Int,
        portraitFrameUrl: String?,
        vipDays: Int,
        cashLevel: Int,
        portraitFrame: Int
    ) : this(discountPercent, vipDays, cashLevel, portraitFrame, portraitFrameUrl)

    constructor() : this(
        0,
        "",
        0,
        0,
        0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString accepts null, so portraitFrameUrl needs no separate presence flag, unlike
     * the nested objects in RechargeRewardInfo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(discountPercent)
        parcel.writeInt(vipDays)
        parcel.writeInt(cashLevel)
        parcel.writeInt(portraitFrame)
        parcel.writeString(portraitFrameUrl)
    }
}
