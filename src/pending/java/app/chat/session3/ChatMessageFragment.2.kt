package app.chat.session3

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.account3.AccountRepository
import app.text.AppUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserProperties
import kotlin.jvm.internal.FunctionAdapter

class ChatMessageFragment {
    /**
     * Nested fragments take the parent fragment's factory, others the activity's. requireActivity
     * throws if the fragment is not attached.
     */
    private class DefaultViewModelFactoryLambda(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelProviderFactory
        }
    }

    private class CreationExtrasSupplier(private val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelCreationExtras
        }
    }

    /**
     * Resolving to the parent fragment or activity shares view models with that owner instead of
     * scoping them to this fragment.
     */
    private class ParentOwnerLambda(private val fragment: Fragment) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * The lazy owner is resolved only when the store is first requested.
     */
    private class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    private class ViewModelStoreOwnerLambda(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer()
        }
    }

    private class ViewModelOwnerSupplier(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return ownerProducer()
        }
    }

    /**
     * The result may be null, so callers must handle a missing user.
     */
    private class DefaultSettingsLambda : () -> UserProperties? {
        override fun invoke(): UserProperties? {
            return AccountRepository.getCurrentUserInfo()
        }
    }

    /**
     * An explicit extras producer wins. Otherwise the owner's default extras are used, or Empty
     * when the owner provides no defaults.
     */
    private class CreationExtrasFromFragment(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        }
    }

    private class ViewModelFactoryProvider(private val fragment: Fragment) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelProviderFactory
        }
    }

    private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.value.viewModelStore
        }
    }

    private class CreationExtrasProvider(private val fragment: Fragment) :
        () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return (fragment.parentFragment ?: fragment.requireActivity()).defaultViewModelCreationExtras
        }
    }

    private class CreationExtrasWithFallback(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: Lazy<ViewModelStoreOwner>,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: owner.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
        }
    }

    /**
     * 创建一个新的对象，用于处理与消息发送相关的回调
     */
    private class MessageSendCallback(
        private val eventLogger: app.analytics.EventLogger,
        private val host: ChatMessageFragment,
        private val isFreeQuota: Boolean,
        private val sentMessage: com.netease.nimlib.sdk.msg.model.IMMessage,
    ) : app.chat.session.SendCallback {

        /**
         * Success is reported before the list scrolls and the quota changes.
         */
        override fun onSuccess(message: com.netease.nimlib.sdk.msg.model.IMMessage) {
            eventLogger.putParam(
                AppUtils.stripNoiseChars("sen\$d_s%tat&us"),
                AppUtils.stripNoiseChars("suc\$ces%s")
            )
            eventLogger.reportEvent()

            host.messageListPanel?.doScrollToBottom()

            if (isFreeQuota) {// 免费条数减1
                val chatVM = host.getChatViewModel()
                var freeTimes: Int
                var newValue: Int
                // This compare-and-set loop retries until no other writer changed the count in
                // between, so concurrent decrements are never lost. There is no lower bound: 1
                // becomes 0 and 0 becomes -1, and both enable auto refresh.
                do {
                    freeTimes = chatVM.freeImTimes.value
                    newValue = freeTimes - 1
                } while (!chatVM.freeImTimes.compareAndSet(freeTimes, newValue))
                val currentFreeTimes = newValue
                if (currentFreeTimes <= 0) {
                    chatVM.setAutoRefresh(true)
                }
            }

            // Only messages marked 1 under the quick-message key log the extra event.
            if (message.remoteExtension[AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg")] == 1) { // 快速消息
                app.analytics.EventLogger(AppUtils.stripNoiseChars("cha\$t_q%uic&k_m'sg"))
                    .putParam(AppUtils.stripNoiseChars("act\$ion%_ty&pe"), "2")
                    .putParam(AppUtils.stripNoiseChars("qui\$ck_%msg&_co'nte(nt"), message.content)
                    .putParam(
                        AppUtils.stripNoiseChars("qui\$ck_%msg&_ha's_s(ay_)hi"),
                        host.isFriendRoom.toString()
                    )
                    .reportEvent()
            }

            val chatVM = host.getChatViewModel()
            // A null account id still yields a key, so the flag is written under the fallback key.
            val uid = chatVM.getAccountId() ?: AppUtils.stripNoiseChars("")
            val cacheKey = app.chat.cache.ChatSessionRegistry.cacheKey(uid)
            // One shared flow per key, seeded from the stored flag (default true), so every
            // collector of this key sees the change.
            val unreadState = app.chat.cache.ChatSessionRegistry.stateFlows.getOrPut(cacheKey) {
                kotlinx.coroutines.flow.MutableStateFlow(
                    app.diagnostics.MmkvStore.getBoolean2(
                        cacheKey,
                        true
                    )
                )
            }
            // The in-memory flow updates first so collectors react at once. The store write means
            // a flow created later for this key starts at false.
            unreadState.value = false
            app.diagnostics.MmkvStore.putBoolean2(cacheKey, false)
        }

        override fun onFailed(errorCode: Int) {
            // Only code 408 shows a toast. Every failure is still reported and logged below.
            if (errorCode == 408) {
                app.util3.ToastUtils.showShortText(app.util3.ResourceUtils.getStringById(R.string.send_failed_please_try_again))
            }
            eventLogger.putParam(
                AppUtils.stripNoiseChars("sen\$d_s%tat&us"),
                AppUtils.stripNoiseChars("fai\$lur%e")
            )
                .putParam(AppUtils.stripNoiseChars("fai\$led%_co&de"), errorCode.toString())
                .reportEvent()

            app.util3.AppLogger.getInstance()
                .d(
                    AppUtils.stripNoiseChars("Cha\$tFr%agm&ent"),
                    AppUtils.stripNoiseChars("sen\$d m%sg &fai'led( er)r c*ode+: ") + errorCode
                )

            // 添加系统消息到消息列表
            if (errorCode.toShort() == 7101.toShort() ||
                errorCode.toShort() == 20000.toShort()
            ) {
                // Only the low 16 bits are compared, so 7101 + 65536 also matches. For these codes
                // the message is marked and stored as sent, and a local tip is added.
                val msg = sentMessage
                msg.status = com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success

                // update message status
                val msgService: com.netease.nimlib.sdk.msg.MsgService? =
                    call.log.MessageDurationHelper.msgService
                // Without a service the status is not stored, but the list still refreshes.
                msgService?.updateIMMessageStatus(msg)

                // The refresh comes after the status change so the list shows it.
                host.messageListPanel?.refreshMessageList()

                val tip = com.netease.nimlib.sdk.msg.MessageBuilder.createTipMessage(
                    msg.getSessionId(),
                    msg.getSessionType()
                )
                // The content is null if the fragment is detached from its activity.
                tip.content = host.getActivity()?.getString(R.string.black_list_send_tip)
                tip.status = com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.success
                val config = com.netease.nimlib.sdk.msg.model.CustomMessageConfig()
                // The tip must not raise the unread count.
                config.enableUnreadCount = false
                tip.config = config
                com.netease.nim.base.common.NimHelper.getService(com.netease.nimlib.sdk.msg.MsgService::class.java)
                    ?.saveMessageToLocal(tip, true)
            }
        }
    }

    private class ParentOwnerSupplier(private val fragment: Fragment) : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return fragment.parentFragment ?: fragment.requireActivity()
        }
    }

    /**
     * Equality follows the wrapped function, so two wrappers of the same lambda are equal and
     * removeObserver can match either one. hashCode agrees with equals.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function(value)
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }

    /**
     * This suspends for as long as it is collected, because a state flow never completes. Each
     * emission updates the flag and redraws the tips.
     */
    private suspend fun collectUserStatus() {
        val chatVM = getChatViewModel()
        val uid = chatVM.getAccountId() ?: AppUtils.stripNoiseChars("")
        app.chat.cache.ChatSessionRegistry.unreadStateOf(uid).state.collect {
            isShowPostFreeText = it
            updateFreeTips()
        }
    }

}
