/*
 * Coupon screen state: CouponLoader fills the unused, used and expired coupon lists after a
 * successful load, and each is null until then; selectedCoupons keeps insertion order and holds no
 * duplicates.
 */
package app.bag2;

import androidx.lifecycle.ViewModel;

import app.state3.ObservableValue;

import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;

import java.util.LinkedHashSet;
import java.util.List;

public final class CouponViewModel extends ViewModel {
    public final ObservableValue<List<CouponInfo>> unusedCoupons = new ObservableValue<>(null);
    public final ObservableValue<List<CouponInfo>> usedCoupons = new ObservableValue<>(null);
    public final ObservableValue<List<CouponInfo>> expiredCoupons = new ObservableValue<>(null);
    public final LinkedHashSet selectedCoupons = new LinkedHashSet<>();
}
