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

    /** [repository] under the name the golden egg dialogs read it by. */
    val api: RemoteSource get() = repository

    /** [options] under the name the golden egg dialogs read it by. */
    val commonParams: Int get() = options
}
