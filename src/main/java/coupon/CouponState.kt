package coupon

import app.coupon.RemoteSource
import com.beltevik.lib.scommon.RPCReason

/**
 * The coupon client the app component binds ([CouponComponent.getCouponState]), with the request
 * reason its callers send (a user action). Callers collect the client's flows themselves.
 */
class CouponState(@JvmField val repository: RemoteSource) {
    @JvmField
    val options: Int = RPCReason.RPC_REASON_USER_ACTION.value

    /** [repository] under the name the golden egg dialogs and the bag's coupon loader read it by. */
    @JvmField
    val api: RemoteSource = repository

    /** [options] under the name the bag's coupon loader reads it by. */
    @JvmField
    val callOptions: Int = options

    /** [options] under the name the golden egg dialogs read it by. */
    val commonParams: Int get() = options
}
