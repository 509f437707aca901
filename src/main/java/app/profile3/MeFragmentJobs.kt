package app.profile3

import api.UserApi
import app.network.ServiceCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

/**
 * The anchor's earnings on the me page, loaded each time the tab shows for an anchor account: asks
 * user/info for the balance fields the anchor-money command pushes (GUESS: that these fields are
 * the income the page means; no file shows the request) and, on a successful answer, redraws them
 * as anchorCashUpdate does. A failed request or an answer that is not a success changes nothing.
 */
suspend fun loadAnchorIncome(fragment: MeFragment) {
    val response = runCatching {
        // GUESS: the field list, the user's JSON keys of the pushed balances and the withdraw limit.
        ServiceCache.getService(UserApi::class.java, true, true)
            .getUserInfo("total_specie,today_specie,silver_beans,cash,withdraw_limit")
    }.getOrNull() ?: return
    val data = response.data
    if (!response.isSuccess || data == null) return
    withContext(Dispatchers.Main) {
        val info = fragment.userInfo ?: return@withContext
        info.totalSpecie = data.totalSpecie
        info.todaySpecie = data.todaySpecie
        info.silverBeans = data.silverBeans
        info.cash = data.cash
        info.withdrawLimit = data.withdrawLimit
        fragment.anchorCoinsHolder.value?.text = data.totalSpecie.toString()
        fragment.updateWithdrawInfo(info)
        MeFragment.updateCoinsCard(fragment, info)
    }
}
