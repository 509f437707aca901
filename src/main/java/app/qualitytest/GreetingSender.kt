/*
 * Posts greeting texts one at a time as chat messages from the call's cached caller, spaced by
 * delays. The view model's live data sets minDelay and maxDelay, and sendNext draws each following
 * gap from them. sendNext takes the list's head, waits on the activity's lifecycle scope, and
 * posts a ChatAttachment on the EventBus. It then calls itself with the shrunken list until the
 * list is empty.
 */
package app.qualitytest

import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.fA
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.account3.UserRepository
import app.call.pay.VideoChatViewModel as BillingListener
import app.call.pay.FetchResultCoroutine
import app.chat.event2.MessageWrapper
import app.eventbus.EventBus
import app.text.AppUtils
import app.util3.AppLogger
import app.callstate.CallState
import chat.attachment.ChatAttachment
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.RoomInfo
import chat.streammet.videocall.lib_commons.model.chat.VideoChatContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.layout.CharAppender
import java.net.URLEncoder
import kotlin.math.max
import kotlin.math.min

class GreetingSender {
    var sentCount = 0

    var viewModel: BillingListener? = null

    /**
     * These defaults apply until the live data delivers bounds, and minDelay stays at or below
     * maxDelay so the range in sendNext is never empty.
     */
    var minDelay = 3
    var maxDelay = 5

    /** [bindViewModel] under the name the video call's pay guide starts the content loading by. */
    fun show(activity: fA, key: String, onContent: (VideoChatContent) -> Unit) =
        bindViewModel(activity, key, onContent)

    fun bindViewModel(
        activity: fA,
        androidId: String,
        onMinMaxChanged: (VideoChatContent) -> Unit
    ) {
        // The view model and its observer are set up only once, tied to the first activity's
        // lifecycle; later calls reuse them.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                activity.viewModelStore,
                activity.defaultViewModelProviderFactory,
                activity.defaultViewModelCreationExtras
            )[BillingListener::class]
            viewModel?.liveData?.observe(activity) {
                val cfg = it as VideoChatContent
                // Ordering with min and max handles swapped bounds: randMin 8 and randMax 2 give
                // minDelay 2 and maxDelay 8.
                minDelay = min(cfg.randMin, cfg.randMax)
                maxDelay = max(cfg.randMin, cfg.randMax)
                onMinMaxChanged.invoke(cfg)
            }
        }
        // This runs on every call, so each call starts a new FetchResultCoroutine in the view
        // model's scope.
        viewModel?.let { vm ->
            vm.viewModelScope.launch(block = FetchResultCoroutine(androidId, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun sendNext(requestPrimaryFd: Int, fallbackGreetings: MutableList<String>?, activity: fA?, qualityTestUtils: CallState?) {
        val act = activity ?: return
        val greetingsToSend = fallbackGreetings ?: return

        AppLogger.info(
            AppUtils.stripNoise("xhs\$-lo%g"),
            AppUtils.stripNoise("ran\$dom%Sen&dAn'cho(rMs)g r*and+omT,ime- : ") + requestPrimaryFd
        )

        // The index expression evaluates to 0, so this checks that the list is non-empty and takes
        // its first entry; an empty list ends the chain.
        if (fallbackGreetings.size > 0.inv().inv() and 0) {
            val nextMsg = greetingsToSend.removeAt(0.inv().inv() and 0)

            // The lifecycle scope cancels a pending delay when the activity is destroyed, which
            // stops the chain.
            act.lifecycle.coroutineScope.launch {
                // requestPrimaryFd is the delay in seconds before this greeting is posted
                val delayMs = requestPrimaryFd * 1000L
                delay(delayMs)

                CharAppender.log(
                    "gen\$era%teM&sgC'ont(ent) ms*g :+ ", nextMsg,
                    AppUtils.stripNoise("xhs\$-lo%g")
                )

                val callMetaUserId = qualityTestUtils?.callerId ?: AppUtils.stripNoise("")

                val callerUser = UserRepository.getCachedUser(callMetaUserId)

                var encodedName: String?

                val chatMsg = ChatAttachment().apply {
                    val encodedUrlForSnapshot = callerUser?.avatarUrl ?: AppUtils.stripNoise("")

                    encodedName = URLEncoder.encode(encodedUrlForSnapshot, AppUtils.stripNoise("UTF\$-8"))

                    val userSnapshot = CallUser(
                        callerUser?.uid,
                        callerUser?.nickName,
                        encodedName,
                        0.inv().inv() and 0,
                        callerUser?.gender,
                        callerUser?.age ?: 0,
                        callerUser?.addressNew
                    )

                    setFromCall(
                        10,
                        nextMsg,
                        userSnapshot,
                        RoomInfo(qualityTestUtils?.roomId),
                        qualityTestUtils?.extraInfo
                    )
                }

                // The message is posted before the next greeting is scheduled, so with bounds 3
                // and 5 the following one comes about 3, 4 or 5 seconds later, since the range is
                // inclusive.
                EventBus.post(MessageWrapper(chatMsg))

                // Schedule the next greeting after a random delay within the configured bounds
                sendNext(
                    (minDelay..maxDelay).random(),
                    greetingsToSend, act, qualityTestUtils
                )

                // The recursive call returns as soon as it launches, so this count rises before
                // the next greeting is actually posted.
                sentCount++
            }
        }
    }
}
