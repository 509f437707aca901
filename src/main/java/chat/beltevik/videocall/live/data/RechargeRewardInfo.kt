/*
 * Holds a recharge reward payload, mapped from JSON keys by Gson, and carries it through Android
 * Parcels. writeToParcel and CREATOR.createFromParcel must stay in step: four ints come first,
 * then detail and rewardList, each behind an int flag of 1 or 0 so that a null survives the round
 * trip.
 */
package chat.beltevik.videocall.live.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeRewardInfo(
    @SerializedName("display_ttl")
    val displayTtl: Int,
    @SerializedName("had_consumed")
    val hadConsumed: Boolean,
    @SerializedName("can_enter")
    val canEnter: Boolean,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("detail")
    private val detail: RewardDetail?,
    @SerializedName("reward_list")
    val rewardList: List<RewardListInfo>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RechargeRewardInfo> {

            override fun createFromParcel(parcel: Parcel): RechargeRewardInfo {
                return parcel.run {
                    // Arguments are read in the exact order writeToParcel wrote them, and the
                    // three booleans come back as ints compared to zero, so a stored 1 becomes
                    // true.
                    RechargeRewardInfo(
                        readInt(),
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt().let { baseCheck ->
                            if (baseCheck == 0) {
                                null
                            } else {
                                // The flag was 1, so RewardDetail reads its own fields from the
                                // current stream position before the list flag is read.
                                RewardDetail.CREATOR.createFromParcel(parcel)
                            }
                        },
                        readInt().let { baseCheck ->
                            if (baseCheck == 0) {
                                null
                            } else {
                                // Items are written back to back after their count, without per-item markers
                                val size = readInt()
                                // Example: flag 1 and size 2 give two RewardListInfo reads, while
                                // flag 1 and size 0 give an empty list, which is distinct from a
                                // null list.
                                val list = ArrayList<RewardListInfo>(size)
                                repeat(size) {
                                    list.add(RewardListInfo.CREATOR.createFromParcel(parcel))
                                }
                                list
                            }
                        })
                }
            }

            override fun newArray(size: Int): Array<RechargeRewardInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No-argument default: zero TTL, not consumed, enterable, disabled, no detail and no reward
     * list.
     */
    constructor() : this(0, false, true, false, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayTtl)
        parcel.writeInt(if (hadConsumed) 1 else 0)
        parcel.writeInt(if (canEnter) 1 else 0)
        parcel.writeInt(if (enable) 1 else 0)
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            detail.writeToParcel(parcel, flags)
        }

        if (rewardList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items because the reader sizes its loop from it.
            parcel.writeInt(rewardList.size)
            val iter = rewardList.iterator()
            while (iter.hasNext()) {
                iter.next().writeToParcel(parcel, flags)
            }
        }
    }
}
