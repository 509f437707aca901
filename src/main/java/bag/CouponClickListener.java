package bag;

import android.view.View;

import app.bag.CouponSelectLambda;
import app.bag.MyBagCouponItem;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The coupon row's click, app.bag.CouponSelectLambda, under the name MyBagCouponBinding builds. */
public final class CouponClickListener implements Function1<View, Unit> {
    private final CouponSelectLambda select;

    public CouponClickListener(MyBagCouponItem coupon, CouponInfo info) {
        this.select = new CouponSelectLambda(coupon, info);
    }

    @Override
    public Unit invoke(View view) {
        select.invoke(view);
        return Unit.INSTANCE;
    }
}
