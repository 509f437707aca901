package app.subscription

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: State of a subscription plan. Value is the proto number; SubscriptionPlanStatusAdapter maps numbers back. */
enum class SubscriptionPlanStatus(override val value: Int) : WireEnum {
    SUBSCRIPTION_PLAN_STATUS_NONE(0),
    SUBSCRIPTION_PLAN_STATUS_ACTIVE(1),
    SUBSCRIPTION_PLAN_STATUS_PAUSED(2),
    SUBSCRIPTION_PLAN_STATUS_CANCELED(3),
    SUBSCRIPTION_PLAN_STATUS_EXPIRED(4);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionPlanStatus> =
            SubscriptionPlanStatusAdapter(SubscriptionPlanStatus::class, Syntax.PROTO_3, SUBSCRIPTION_PLAN_STATUS_NONE) as ProtoAdapter<SubscriptionPlanStatus>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SubscriptionPlanStatus? = entries.firstOrNull { it.value == value }
    }
}
