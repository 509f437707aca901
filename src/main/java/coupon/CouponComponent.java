package coupon;

/**
 * Entry point to the component's CouponState binding.
 */
public interface CouponComponent {
    CouponState getCouponState();
}
