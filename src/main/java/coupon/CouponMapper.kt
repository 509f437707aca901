package coupon

import app.api.AppProvider
import app.coupon.CouponDetail
import app.util.cast
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo
import com.beltevik.lib.appjoint.AppJoint

object CouponMapper {
    /** The coupon client and its request reason, resolved from the application's component on first use. */
    @JvmField
    val lazyInstance = lazy(Initializer)

    /** [lazyInstance] under the name the bag's coupon loader reads it by. */
    @JvmField
    val storageLazy = lazyInstance

    /** [lazyInstance]'s value, as the golden egg dialogs read it. */
    val repository: CouponState get() = lazyInstance.value

    private object Initializer : (() -> CouponState) {
        override fun invoke(): CouponState {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(CouponComponent::class.java).couponState
        }
    }

    @JvmStatic
    fun toCouponInfo(detail: CouponDetail): CouponInfo {
        return CouponInfo(
            detail.couponId, detail.couponName, detail.couponDescription, detail.validSeconds,
            detail.countryCode,
            detail.amount, detail.currency, detail.currencySymbol, detail.unknownFields, detail.createTime.toLong(), detail.expireTime.toLong()
        )
    }
}
