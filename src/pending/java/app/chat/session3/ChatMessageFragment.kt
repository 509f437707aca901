package app.chat.session3

import analytics.sender.analytics
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.analytics.event
import app.avatar3.CallConstants
import app.avatar3.AnchorStatus
import app.chat.videocall.ui.ChatMessageActivity
import app.chat3.ChatEvent
import app.chat3.ChatScreenViewModel
import app.chat3.SayHiAction
import app.diagnostics.isActivityAlive
import app.diagnostics.isActivityDestroyed
import app.diagnostics.setGone
import analytics.sender.Logger.logi
import app.misc.makeVisible
import app.reporting.EventReporter
import app.text.StringDecoder
import app.tracking.TrackEvent
import app.util4.intOrDefaultNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class ChatMessageFragment{

    private suspend fun observeSpaceState() {
        val accountId = chatViewModel.getAccountId() ?: StringDecoder.decode("")
        // Main.immediate skips a re-dispatch when already on the main thread, and the lambda reads
        // messageListPanel each time it is called.
        withContext(Dispatchers.Main.immediate) {
            app.chat.session3.RewardChangeCollector(
                messageListPanel = { messageListPanel },
                accountId = accountId,
                updateImCountdown = chatViewModel::updateImCountdown
            )
        }
    }

    private suspend fun observeUserInfo() {
        // collectLatest cancels the previous block when a newer user arrives, so only the latest
        // user finishes updating the views.
        chatViewModel.userInfoFlow.filterNotNull().collectLatest { user ->
            userInfo = user
            // userInfo is stored before this check, so it stays current even when the views can no
            // longer be touched.
            if (activity.isActivityDestroyed() || !isAdded) {
                return@collectLatest
            }
            val isLoading = chatViewModel.loadingState.value ?: false
            updateUserInfo(user, isLoading)
            if (user != null) {
                updatePartyStatus()
            }
            // The || short-circuits, so updateFriendFrame runs only when updateAvatarFrame returns
            // false; the list refreshes once if either reports a change.
            if (updateAvatarFrame() || updateFriendFrame()) {
                messageListPanel?.refreshMessageList()
            }
            if (user?.intimacySpace?.isIntimacySpace() == true) {
                // A null toolbarPresenter ends handling of this user without touching the popup.
                with(toolbarPresenter ?: return@collectLatest) {
                    if (hostActivity.isActivityAlive()) {
                        logi(
                            StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                            StringDecoder.decode("sho\$wEn%tra&nce' re(tur)n")
                        )
                        return@with
                    }
                    userInfo = user
                    logi(
                        StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                        StringDecoder.decode("sho\$wEn%tra&nce' ui(d=") + user.getUid() +
                            StringDecoder.decode(",ni\$ckN%ame&=") + user.getNickName()
                    )

                    // The isShowing check makes sure the popup and its tracking event fire only
                    // once while it stays visible.
                    if (!enterPopup.value.isShowing()) {
                        enterPopup.value.show()
                        val action = StringDecoder.decode("sho\$w")
                        val role = analytics.ROLE
                        val from = StringDecoder.decode("im_\$pag%e")
                        val trackEvent = TrackEvent(StringDecoder.decode("pri\$vat%e_s&pac'e_e(ntr)anc*e"))
                        event("eve\$nt_%act&ion", trackEvent, action, "rol\$e", role)
                        trackEvent.putParam(StringDecoder.decode("fro\$m"), from)
                        EventReporter.report(trackEvent, false, 3)
                        logi(
                            StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                            StringDecoder.decode("sho\$wPE")
                        )
                    }
                }
            } else {
                with(toolbarPresenter ?: return@collectLatest) {
                    logi(
                        StringDecoder.decode("Int\$ima%teS&pac'eEn(ter)Con*tro+lle,r"),
                        StringDecoder.decode("hid\$eEn%tra&nce")
                    )
                    userInfo = null
                    if (!hostActivity.isActivityAlive()) {
                        if (enterPopup.value.isShowing()){
                            enterPopup.value.hide()
                        }
                    }
                }
            }
        }
    }

    private suspend fun observeRefreshFlag() {
        // Each true emission refreshes the list, and false is ignored.
        chatViewModel.run { AccountRepository.loginStateFlow }.collect { refresh ->
            if (refresh) {
                messageListPanel?.refreshMessageList()
            }
        }
    }

    private suspend fun observeStatusFlow() {
        chatViewModel.imStatusFlow.collectLatest(CallScene(this))
    }

    private suspend fun observeOnlineStatus() {
        // Online status is watched only inside ChatMessageActivity, and a null isInCall means
        // nothing is collected.
        val activity = activity as? ChatMessageActivity ?: return
        activity.isInCall?.collectLatest { inCall ->
            if (userInfo?.getUserOnlineStatus() == AnchorStatus.Live && inCall) {
                liveLayout?.makeVisible()
            }
        }
    }

    private inner class UpdateUserStatus<T> : FlowCollector<AnchorStatus> {
        override suspend fun emit(value: AnchorStatus) {
            // A null parse result is stored as status 0.
            userInfo?.setUserStatus(value.name.intOrDefaultNull()?:0)
            updatePartyStatus()
        }
    }

    class ToggleViewsVisibility(val fragment: ChatMessageFragment) : (Boolean?) -> Unit {
        override fun invoke(it: Boolean?) {
            // A null value leaves both views and the user info untouched.
            val isFreeCall = it ?: return
            fragment.chatRateView?.run {
                floatFreeCard?.setGone(isFreeCall)
                // The two views always receive opposite flags.
                callRateText?.setGone(!isFreeCall)
            }
            fragment.updateUserInfo(fragment.userInfo, isFreeCall)
        }
    }

    class SayHiReference(val receiver: ChatScreenViewModel): Function0<Unit> {
        override fun invoke() {
            // The launched coroutine belongs to viewModelScope, so clearing the view model cancels
            // it.
            receiver.viewModelScope.launch { app.chat3.SayHiAction() }
        }
    }

    /**
     * Only ChatEvent values pass through, and anything else is dropped, so this flow never emits
     * null despite its nullable type.
     */
    class FilteringFlow(val flow: SharedFlow<Any>): Flow<ChatEvent?> {
        class FilteringCollector<T>(val collector: FlowCollector<ChatEvent?>): FlowCollector<T> {
            override suspend fun emit(value: T) {
                if (value is ChatEvent) {
                    collector.emit(value)
                }
            }
        }

        override suspend fun collect(collector: FlowCollector<ChatEvent?>) {
            // Each collect starts a fresh collection of the shared upstream.
            return flow.collect(FilteringCollector(collector))
        }
    }

}
