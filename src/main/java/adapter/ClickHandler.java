package adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click listener that hands each click to a (View) -> Unit function; the bindings build it
 * around their row's click lambdas (MyBagCouponBinding).
 */
public final class ClickHandler implements View.OnClickListener {
    public final Function1<View, Unit> action;

    public ClickHandler(Function1<View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
