/*
 * Fetches promotion gift data and publishes it to collectors as PromoteActivityState.Loaded.
 * stateLauncher wraps the work in a ConcurrencyArgAction on viewModelScope. Its block casts its
 * argument to a pair of ints, calls fetchPromoteActivityGift, and emits only when the response has
 * status 1 and a non-null catalog. Failures other than cancellation are logged, and nothing is
 * emitted for them.
 */
package app.signin2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrency.ConcurrencyArgAction
import app.concurrency.ConcurrencyPolicy
import app.concurrency.FallbackValueProvider
import app.paging2.Result2
import app.paging2.Success
import app.paging2.Failure
import app.text.StringDecoder.AppUtils
import app.util3.AppLogger
import catalog.OrderHolder
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityGiftItemData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.jvm.internal.Ref
import java.util.concurrent.CancellationException

class PromoteActivityViewModel : ViewModel() {

    /**
     * With no replay or buffer, emit waits for current collectors, and a value emitted with no
     * collector is dropped.
     */
    private val _events = MutableSharedFlow<PromoteActivityState>()
    @JvmField val sharedEvents = _events.asSharedFlow()
    val stateLauncher = ConcurrencyArgAction(
        ConcurrencyPolicy.IgnoreNew,
        Ref.ObjectRef(),
        viewModelScope,
        { arg ->
            @Suppress("UNCHECKED_CAST")
            val pair = arg as Pair<Int, Int>
            // The argument must be a Pair of two Ints, passed in order as the repository's two
            // parameters.
            when (val result = OrderHolder.repository.fetchPromoteActivityGift(pair.first, pair.second)) {
                is Success -> {
                    val activityGiftBag = result.value
                    AppLogger.d(
                        AppUtils.stripNoiseChars("Pro\$mot%eAc&tiv'ity(Gif)tVi*ewM+ode,l"),
                        AppUtils.stripNoiseChars("req\$ues%tPr&omo'teA(cti)vit*yGi+ft ,suc-ces.s ") + activityGiftBag
                    )
                    val activityGiftBags = activityGiftBag?.catalog
                    // A null body, a status other than 1, or a missing catalog ends the call
                    // silently, with nothing emitted.
                    if (activityGiftBag != null && activityGiftBag.status == 1 && activityGiftBags != null) {
                        val gifts = activityGiftBags.giftList.map {
                            // toInt truncates the amount.
                            PromoteActivityGiftItemData(it.giftIcon, it.giftName, it.amount.toInt())
                        }
                        val nobleGifts = activityGiftBags.decorationList.map {
                            PromoteActivityGiftItemData(it.coins, it.rscType, 0)
                        }
                        // Decoration entries come first in the list and always carry an amount of
                        // 0.
                        val items = nobleGifts + gifts
                        _events.emit(
                            PromoteActivityState.Loaded(
                                giftItems = items,
                                key = activityGiftBag.key,
                                mode = activityGiftBag.mode,
                                message = activityGiftBag.message,
                                caption = activityGiftBag.caption,
                                variant = activityGiftBag.variant
                            )
                        )
                    }
                }

                is Failure<*> -> {
                    // Cancellations are expected when the scope ends, so only other failures are
                    // logged.
                    if (result.cause !is CancellationException) {
                        AppLogger.e(
                            AppUtils.stripNoiseChars("Pro\$mot%eAc&tiv'ity(Gif)tVi*ewM+ode,l"),
                            AppUtils.stripNoiseChars("req\$ues%tPr&omo'teA(cti)vit*yGi+ft ") + result.cause
                        )
                    }
                }
            }
        },
        lazy(FallbackValueProvider)
    )
}
