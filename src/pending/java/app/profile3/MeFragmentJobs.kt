package app.profile3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The me page's user-info refresh (UserInfoRefresher's body), run in the caller's coroutine. */
suspend fun MeFragment.fetchUserDetail() = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (UserInfoRefresher(this@fetchUserDetail, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * The constraint's width percent (matchConstraintPercentWidth), under the decompiled name the me
 * page's gems card sets it by.
 */
internal var androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.vU: Float
    get() = matchConstraintPercentWidth
    set(value) {
        matchConstraintPercentWidth = value
    }

/**
 * The menu rebuild for a user-config change that arrives while the page is hidden: waits briefly,
 * then refreshes the items (DelayedRefresh's body), run in the caller's coroutine.
 */
suspend fun refreshItemsWhenVisible(fragment: MeFragment) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (DelayedRefresh(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}

/**
 * The me page's extra profile fields on resume: the video call price request and its display
 * (VideoPriceFetcher's body), run in the caller's coroutine.
 */
suspend fun refreshProfileExtras(fragment: MeFragment) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (VideoPriceFetcher(fragment, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
