/*
 * Maps a subscription plan status's integer value to its SubscriptionPlanStatus constant for
 * Wire's enum adapter.
 */
package app.subscription;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class SubscriptionPlanStatusAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        SubscriptionPlanStatus.Companion.getClass();
        // Values 0 through 4 map in order to NONE, ACTIVE, PAUSED, CANCELED and EXPIRED. Any other
        // value, such as 5 or -1, returns null.
        return value != 0 ? value != 1 ? value != 2 ? value != 3 ? value != 4 ? null : SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_EXPIRED : SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_CANCELED : SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_PAUSED : SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_ACTIVE : SubscriptionPlanStatus.SUBSCRIPTION_PLAN_STATUS_NONE;
    }

    /**
     * Passes the enum class, syntax and identity value straight to EnumAdapter.
     */
    public SubscriptionPlanStatusAdapter(KClass kClason, Syntax syntax, WireEnum wireEnum) {
        super(kClason, syntax, wireEnum);
    }
}
