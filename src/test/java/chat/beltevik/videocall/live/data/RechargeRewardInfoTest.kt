/*
 * Checks that RechargeRewardInfo survives a Parcel write and read with its nested RewardDetail and
 * RewardListInfo list intact, comparing by equals. roundTrip writes with writeParcelable, rewinds,
 * and reads back with the class's own loader. The tests cover a full object, one with null detail
 * and list, and one with an empty detail and empty list.
 */
package chat.beltevik.videocall.live.data

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RechargeRewardInfoTest {

    private fun roundTrip(info: RechargeRewardInfo): RechargeRewardInfo {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(info, 0)
            // Rewinding is required before reading, or the read would start after the written
            // data.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(RechargeRewardInfo::class.java.classLoader)!!
        } finally {
            // Recycled in finally, so a failed read still returns the parcel to the pool.
            parcel.recycle()
        }
    }

    @Test
    fun survivesParcellingWithItsNestedDetailAndList() {
        val info = RechargeRewardInfo(
            30, true, false, true,
            RewardDetail(15, "https://frame", 7, 2, 9),
            listOf(
                RewardListInfo("gift", "g1", "a rose", "3", null),
                RewardListInfo("vip", null, "vip days", "7", "https://img")
            )
        )
        assertEquals(info, roundTrip(info))
    }

    @Test
    fun nullAndEmptyPartsKeepTheirShape() {
        val none = RechargeRewardInfo(0, false, true, false, null, null)
        assertEquals(none, roundTrip(none))
        val empty = RechargeRewardInfo(1, false, false, false, RewardDetail(), emptyList())
        // Only the list is compared here: an empty list must come back empty, not null.
        assertEquals(emptyList<RewardListInfo>(), roundTrip(empty).rewardList)
    }
}
