package chat.beltevik.videocall.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo

/**
 * Options for opening the payment screens: which window and price to show, whether to pay
 * directly, which guide dialog to show first, the coupon to apply and the call or gift the payment
 * comes from. Travels to the pay fragments as a Parcelable argument.
 */
class PayExtraInfo(
    var autoPay: Boolean = true,
    coupon: CouponInfo? = null,
    var windowType: Int = 0,
    var price: Int = 0,
    var directPay: Boolean = false,
    var directPayAct: Boolean = false,
    var displayRate: Int? = null,
    var showSevenPayGuide: Boolean = false,
    var showMonthlyPayGuide: Boolean = false,
    var isVipCardRecharge: Boolean = false,
    var newDirectPay: Boolean = false,
    var jumpFrom: String? = null,
    var cardType: String? = null,
    var fromFreeImExhaust: Boolean = false,
    var ext: String? = null,
    var giftNumId: Int? = null,
    var autoSelectCoupon: Boolean = true,
    var callChannelId: String? = null,
) : Parcelable {

    /** The coupon to apply; starts as the one given, PayLauncher fills one in when none was. */
    var couponInfo: CouponInfo? = coupon

    var needPayInterruptEvent: Boolean = false
    var payFromMeetMatchFinish: Boolean = false
    var callTagId: String? = null
    /** The pay link the coin dialog reports and passes on; empty when there is none. */
    var directPayLinkId: String = ""
    /** Set to keep the coin dialog from opening the seven-day pay guide. */
    var banSevenPay: Boolean = false

    /** fromFreeImExhaust and payFromMeetMatchFinish under the names the coin dialog reads. */
    val isFreeImExhaust: Boolean get() = fromFreeImExhaust
    val isPayFromMeetMatchFinish: Boolean get() = payFromMeetMatchFinish

    /**
     * For Java callers that pass Kotlin's default-argument mask: each set bit of [mask] (bit 0 for
     * the first parameter ... bit 17 for the last) takes that parameter's default instead.
     */
    constructor(
        autoPay: Boolean, coupon: CouponInfo?, windowType: Int, price: Int, directPay: Boolean,
        directPayAct: Boolean, displayRate: Int?, showSevenPayGuide: Boolean,
        showMonthlyPayGuide: Boolean, isVipCardRecharge: Boolean, newDirectPay: Boolean,
        jumpFrom: String?, cardType: String?, fromFreeImExhaust: Boolean, ext: String?,
        giftNumId: Int?, autoSelectCoupon: Boolean, callChannelId: String?,
        mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        if (mask and (1 shl 0) != 0) true else autoPay,
        if (mask and (1 shl 1) != 0) null else coupon,
        if (mask and (1 shl 2) != 0) 0 else windowType,
        if (mask and (1 shl 3) != 0) 0 else price,
        if (mask and (1 shl 4) != 0) false else directPay,
        if (mask and (1 shl 5) != 0) false else directPayAct,
        if (mask and (1 shl 6) != 0) null else displayRate,
        if (mask and (1 shl 7) != 0) false else showSevenPayGuide,
        if (mask and (1 shl 8) != 0) false else showMonthlyPayGuide,
        if (mask and (1 shl 9) != 0) false else isVipCardRecharge,
        if (mask and (1 shl 10) != 0) false else newDirectPay,
        if (mask and (1 shl 11) != 0) null else jumpFrom,
        if (mask and (1 shl 12) != 0) null else cardType,
        if (mask and (1 shl 13) != 0) false else fromFreeImExhaust,
        if (mask and (1 shl 14) != 0) null else ext,
        if (mask and (1 shl 15) != 0) null else giftNumId,
        if (mask and (1 shl 16) != 0) true else autoSelectCoupon,
        if (mask and (1 shl 17) != 0) null else callChannelId,
    )

    private constructor(parcel: Parcel) : this(
        autoPay = parcel.readInt() != 0,
        coupon = readCoupon(parcel),
        windowType = parcel.readInt(),
        price = parcel.readInt(),
        directPay = parcel.readInt() != 0,
        directPayAct = parcel.readInt() != 0,
        displayRate = readNullableInt(parcel),
        showSevenPayGuide = parcel.readInt() != 0,
        showMonthlyPayGuide = parcel.readInt() != 0,
        isVipCardRecharge = parcel.readInt() != 0,
        newDirectPay = parcel.readInt() != 0,
        jumpFrom = parcel.readString(),
        cardType = parcel.readString(),
        fromFreeImExhaust = parcel.readInt() != 0,
        ext = parcel.readString(),
        giftNumId = readNullableInt(parcel),
        autoSelectCoupon = parcel.readInt() != 0,
        callChannelId = parcel.readString(),
    ) {
        needPayInterruptEvent = parcel.readInt() != 0
        payFromMeetMatchFinish = parcel.readInt() != 0
        callTagId = parcel.readString()
        directPayLinkId = parcel.readString() ?: ""
        banSevenPay = parcel.readInt() != 0
    }

    // Field order must match the Parcel constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (autoPay) 1 else 0)
        val coupon = couponInfo
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
        parcel.writeInt(windowType)
        parcel.writeInt(price)
        parcel.writeInt(if (directPay) 1 else 0)
        parcel.writeInt(if (directPayAct) 1 else 0)
        writeNullableInt(parcel, displayRate)
        parcel.writeInt(if (showSevenPayGuide) 1 else 0)
        parcel.writeInt(if (showMonthlyPayGuide) 1 else 0)
        parcel.writeInt(if (isVipCardRecharge) 1 else 0)
        parcel.writeInt(if (newDirectPay) 1 else 0)
        parcel.writeString(jumpFrom)
        parcel.writeString(cardType)
        parcel.writeInt(if (fromFreeImExhaust) 1 else 0)
        parcel.writeString(ext)
        writeNullableInt(parcel, giftNumId)
        parcel.writeInt(if (autoSelectCoupon) 1 else 0)
        parcel.writeString(callChannelId)
        parcel.writeInt(if (needPayInterruptEvent) 1 else 0)
        parcel.writeInt(if (payFromMeetMatchFinish) 1 else 0)
        parcel.writeString(callTagId)
        parcel.writeString(directPayLinkId)
        parcel.writeInt(if (banSevenPay) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayExtraInfo> = object : Parcelable.Creator<PayExtraInfo> {
            override fun createFromParcel(parcel: Parcel): PayExtraInfo = PayExtraInfo(parcel)
            override fun newArray(size: Int): Array<PayExtraInfo?> = arrayOfNulls(size)
        }

        private fun readCoupon(parcel: Parcel): CouponInfo? =
            if (parcel.readInt() == 0) null else CouponInfo.CREATOR.createFromParcel(parcel)

        private fun readNullableInt(parcel: Parcel): Int? =
            if (parcel.readInt() == 0) null else parcel.readInt()

        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }
    }
}
