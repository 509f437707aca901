/*
 * Describes one item of a recharge reward list as five nullable strings mapped from JSON by Gson.
 * RechargeRewardInfo parcels these items back to back, and each item writes and reads its strings
 * in one fixed order.
 */
package chat.beltevik.videocall.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RewardListInfo(
    @SerializedName("item_type")
    private val itemType: String?,
    @SerializedName("item_id")
    private val itemId: String?,
    @SerializedName("item_desc")
    val itemDesc: String?,
    @SerializedName("item_num")
    val itemNum: String?,
    @SerializedName("item_rsc_url")
    val itemRscUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardListInfo> {

            override fun createFromParcel(parcel: Parcel): RewardListInfo {
                return parcel.run {
                    // Each readString matches one writeString below by position, so swapping two
                    // fields on only one side would swap their values without any error.
                    RewardListInfo(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<RewardListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : this(
        null,
        null,
        null,
        null,
        null
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nulls need no flag here because Parcel.writeString records a null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(itemDesc)
        parcel.writeString(itemNum)
        parcel.writeString(itemRscUrl)
    }
}
