/*
 * Builds a new StoreHolder on each call; FanRankBadges passes it to lazy, which runs it once.
 */
package app.chat.floatwindow

import app.storage.StoreHolder

internal object FanRankBadgesHolderFactory : () -> StoreHolder {
    override fun invoke(): StoreHolder {
        return StoreHolder()
    }
}
