package bag;

import android.view.View;

import app.bag.CouponClickLambda;
import app.bag.MyBagCouponItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The coupon row's rule icon click, app.bag.CouponClickLambda, under the name MyBagCouponBinding builds. */
public final class CouponRuleClickListener implements Function1<View, Unit> {
    private final CouponClickLambda click;

    public CouponRuleClickListener(MyBagCouponItem coupon) {
        this.click = new CouponClickLambda(coupon);
    }

    @Override
    public Unit invoke(View view) {
        click.invoke(view);
        return Unit.INSTANCE;
    }
}
