package app.coupon

import app.network8.CacheMode
import app.network8.FakeCallOptions
import app.proto2.ApiResponse
import kotlinx.coroutines.flow.Flow

/**
 * The coupon service: the coupons in the user's bag, the user's coupons and the coupons the user
 * can still obtain. Each call sends one request and its flow emits the one answer.
 */
interface RemoteSource {
    fun streamBagCoupons(req: CouponBagRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponBagResponse>>

    fun streamUserCoupon(req: CouponRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponListResponse>>

    fun streamObtainableCoupons(req: ObtainableRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponDetailListMessage>>

    /** [streamUserCoupon], the user's coupons, under the name the golden egg dialogs load them by. */
    fun fetchCoupons(req: CouponRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponListResponse>> =
        streamUserCoupon(req, flags, cache, deadline, options, fingerprint)

    /** [streamBagCoupons], the coupons in the bag, under the name the bag's coupon loader fetches them by. */
    fun fetchCouponBag(req: CouponBagRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponBagResponse>> =
        streamBagCoupons(req, flags, cache, deadline, options, fingerprint)

    /** [streamObtainableCoupons], the coupons the user can obtain, under the name the golden egg coupon step loads them by. */
    fun obtainableCoupons(req: ObtainableRequest, flags: Int, cache: CacheMode?, deadline: Long?, options: FakeCallOptions?, fingerprint: String): Flow<ApiResponse<CouponDetailListMessage>> =
        streamObtainableCoupons(req, flags, cache, deadline, options, fingerprint)
}
