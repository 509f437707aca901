/*
 * Collects the holder's state flow and turns each chat event into UI feedback. The say-hi button
 * is disabled only while loading. Success and already-said-hi show the same toast, a VIP
 * requirement opens the VIP purchase page, and network or general errors show the network-error
 * toast. The class is itself a suspend block over a coroutine scope, so the holder can launch it
 * directly.
 */
package app.chat.ui

import app.util3.ToastUtils
import app.galvivia.PayLauncher
import app.text.StringDecoder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import app.chat3.ChatEvent
import app.chat3.AlreadySaidHiEvent
import app.chat3.ErrorEvent
import app.chat3.NeedVip
import app.chat3.NetworkErrorEvent

class SayHiFlowJob(val owner: SayHiHolder) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form the say-hi holder launches it by: the holder, then the coroutine's continuation,
     * unused (the launch gives its own).
     */
    constructor(owner: SayHiHolder, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /** Launched as a coroutine block, it collects the state ([collectState]). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collectState()

    suspend fun collectState() {
        owner.stateFlow.collect {
            // This is recomputed on every emission, so any event other than loading re-enables the
            // button, including events that fall into the else branch.
            owner.sayHiButton?.isEnabled = it != ChatEvent.LoadingEvent.INSTANCE
            when (it) {
                ChatEvent.SuccessEvent.INSTANCE -> ToastUtils.showLongResource(R.string.say_hi_suc)
                AlreadySaidHiEvent.INSTANCE -> ToastUtils.showLongResource(R.string.say_hi_suc)
                // Passes the holder's context and title, with a decoded constant as the second
                // argument.
                NeedVip.INSTANCE -> PayLauncher.jumpToVipBuyPage(
                    owner.mContext,
                    StringDecoder.decode("2"),
                    EventScene.InfoGreeting,
                    owner.mTitle
                )

                is NetworkErrorEvent -> ToastUtils.showLongResource(R.string.network_err)
                // ErrorEvent matches only its singleton, while the branch above accepts any
                // NetworkErrorEvent instance.
                ErrorEvent.INSTANCE -> ToastUtils.showLongResource(R.string.network_err)
                else -> {}
            }
        }
    }
}
