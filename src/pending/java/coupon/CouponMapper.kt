package coupon

import app.api.AppProvider
import app.coupon.CouponDetail
import app.util.cast
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import com.beltevik.lib.appjoint.AppJoint

object CouponMapper {
    val instance = lazy(Initializer)

    private object Initializer : (() -> chat.beltevik.videocall.repository.repo.coupon.CouponInfo) {
        override fun invoke(): chat.beltevik.videocall.repository.repo.coupon.CouponInfo {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(AudioProfile::class.java).counponInfo
        }
    }

    fun convertToCouponInfo(detail: CouponDetail): CouponInfo {
        return CouponInfo(
            detail.couponId, detail.couponName, detail.couponDescription, detail.validSeconds,
            detail.countryCode,
            detail.amount, detail.currency, detail.currencySymbol, detail.unknownFields(), detail.createTime, detail.expireTime
        )
    }
}
