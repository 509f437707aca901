/*
 * Holds the paid turntable config read from JSON, which can also travel as a Parcelable.
 * writeToParcel and the private Parcel constructor must use the same field order. That order is
 * three ints, then a presence flag, then the reward count and each reward's own parcel data.
 * CREATOR rebuilds instances through that constructor.
 */
package chat.beltevik.videocall.lib_commons.model.turntable

import app.StackFiller
import app.StringDecoder
import ai9.ClockSource
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 付费转盘配置
 */
data class PayTurntableConfig constructor(
    @SerializedName("recharge_coins_per")
    val rechargeCoins: Int = 0,
    @SerializedName("version")
    val version: Int = 0,
    @SerializedName("times")
    val times: Int = 0,
    @SerializedName("rewards")
    val rewards: List<PayTurntableReward>? = null
) : Parcelable {

    /**
     * Appends the three ints and then the rewards list, which the last helper closes with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Pay\$Tur%nta&ble'Con(fig)(re*cha+rge,Coi-ns="))
        ClockSource.appendInt(builder, rechargeCoins, ", v\$ers%ion&=")
        ClockSource.appendInt(builder, version, ", t\$ime%s=")
        ClockSource.appendInt(builder, times, ", r\$ewa%rds&=")
        return StackFiller.appendListAndClose(builder, rewards, ')')
    }

    /**
     * Reads the fields in the exact order writeToParcel wrote them. A flag of 0 gives null
     * rewards; any other value is followed by a count and that many rewards.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else mutableListOf<PayTurntableReward>().apply { repeat(parcel.readInt()) { add(PayTurntableReward.CREATOR.createFromParcel(parcel)) } })

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two rewards write rechargeCoins, version, times, 1, 2 and then both reward payloads. Null
     * rewards write the three ints and 0. An empty list writes 1, 0 and reads back as an empty
     * list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rechargeCoins)
        parcel.writeInt(version)
        parcel.writeInt(times)
        rewards?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    /**
     * A companion named CREATOR gives the class a static field of that name, which Android's
     * Parcel looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PayTurntableConfig> {
        override fun createFromParcel(parcel: Parcel): PayTurntableConfig {
            return PayTurntableConfig(parcel)
        }

        override fun newArray(size: Int): Array<PayTurntableConfig?> {
            return arrayOfNulls(size)
        }
    }
}
