/*
 * Holds two pass-through EventSubscriber instances for anchor recall bells and coupon notices,
 * each keyed by its own record key, and builds a third one for RoomView during object
 * initialization.
 */
package app.mapping

import app.call6.NotifyAnchorRecallBell
import app.call6.NotifyCouponObtain
import app.call6.RoomView
import app.events.EventSubscriber

object RoomMappers {
    val roomKeyMapper = EventSubscriber<NotifyAnchorRecallBell, NotifyAnchorRecallBell>(
        keySelector = { it.anchorKey() },
        mapper = { it }
    )

    val roomRecordMapper = EventSubscriber<NotifyCouponObtain, NotifyCouponObtain>(
        keySelector = { it.couponKey() },
        mapper = { it }
    )

    init {
        // Constructed but not retained
        EventSubscriber<RoomView, RoomView>(
            keySelector = { it.roomViewKey() },
            mapper = { it }
        )
    }
}
