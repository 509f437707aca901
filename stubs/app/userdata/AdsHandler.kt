package app.userdata

import android.content.Context

/**
 * Stand-in for the Facebook app-events logger under the app's short name (the Facebook SDK is not
 * served, and its events server can't be had here). app.analytics3.PurchaseLogger builds one per
 * application and logs purchases through [level]; app.analytics.EventLogger dispatches its events
 * through [delegate]. Both are the same logger, which sends nothing.
 */
class AdsHandler(context: Context) {
    @JvmField
    val level: GiftLevel = GiftLevel(context)

    /** [level], under the name the analytics events are dispatched through. */
    val delegate: GiftLevel
        get() = level
}
