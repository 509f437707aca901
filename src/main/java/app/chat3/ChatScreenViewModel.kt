package app.chat3

import app.diagnostics.MmkvStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.collect.AppUtils
import app.text.StringDecoder
import app.util3.AppLogger
import app.util4.Formats
import app.chat.cache.ChatSessionRegistry
import app.chat.input.DialogTracker
import app.chat.input.NoOpDialogTracker
import app.chat.input.RoomDialogTracker
import app.fragmentargs.DefaultStateDelegate
import app.fragmentargs.StateValueDelegate
import app.intimacy2.service
import app.store.PkStateServiceHolder
import app.abtest.ContentRepository
import app.account3.AccountRepository
import app.account3.UpdateUserInfoCoroutine
import app.account3.UserInfoCache
import app.paging2.Result2
import app.paging2.Success
import app.paging2.Failure
import app.message.DeepLinkTarget
import app.message.FreeTimesState
import app.message.ImFreeTimesExhaustedState
import app.concurrency.CoroutineScopes
import app.util3.UserConfigStore
import intimacy.IntimacyDetail
import intimacy.IntimacyScene
import intimacy.IntimacyRewardStatus

import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.ImMaterial
import chat.beltevik.videocall.lib_commons.model.UserInfo

import kotlinx.coroutines.Job
import app.chat3.FetchPurchaseStateAction as CallComponent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

import java.util.concurrent.CancellationException

/** ChatSessionRegistry's session lookup (a Java static) through its instance, as this view model and the chat screen call it. */
fun ChatSessionRegistry.getSession(peerUid: String) = ChatSessionRegistry.getSession(peerUid)

class ChatScreenViewModel(savedState: SavedStateHandle) : ViewModel() {

    private var contentList: List<ContentData>? = null
    private var loadMaterialJob: Job? = null
    /**
     * At most two jobs are kept, one per refresh flag, so a refreshing load and a plain load can
     * run at the same time.
     */
    private val jobs = LinkedHashMap<Boolean, Job>()

    @get:JvmName("accountIdValue") private val accountId: String? by StateValueDelegate<String>(savedState, StringDecoder.decode("acc\$oun%t"))
    @get:JvmName("chatScreenTypeValue") private val chatScreenType: ChatScreenType by DefaultStateDelegate<ChatScreenType>(savedState, StringDecoder.decode("cha\$t_s%cre&en_'typ(e"), ChatScreenType.Default.INSTANCE)

    private val userInfoRepository = ChatSessionRegistry.INSTANCE

    private val stateHandle = savedState

    /**
     * The chat partner's uid ([getAccountId]) under the name the chat activity reads and sets it
     * by; a new one goes into the saved state the id is read from.
     */
    var userId: String?
        get() = accountId
        set(value) {
            stateHandle[StringDecoder.decode("acc\$oun%t")] = value
        }

    /** The chat session registry, under the name the chat screens look sessions up through. */
    val sessionRegistry: ChatSessionRegistry
        get() = userInfoRepository

    /**
     * The tracker is built on first access. Room type 0, 1 and 2 each map to their own name, and
     * any other value falls back to the same name as 0.
     */
    @JvmField
    val chatPresenterLazy = lazy {
        when (val chatScreenType = getChatScreenType()) {
            is ChatScreenType.LiveDialog -> {
                RoomDialogTracker(
                    Formats.getRoleKey(),
                    when (chatScreenType.getRoomType()) {
                        0 -> StringDecoder.decode("liv\$e")
                        1 -> StringDecoder.decode("gam\$e")
                        2 -> StringDecoder.decode("par\$ty")
                        else -> StringDecoder.decode("liv\$e")
                    },
                )
            }
            // ChatScreenType is a Java class, not sealed for Kotlin: its only other kind is Default.
            else -> NoOpDialogTracker()
        }
    }

    /**
     * The count is seeded with the cached value, or 0 when no user info is cached yet; the
     * collector in init keeps it updated afterwards.
     */
    val freeImTimes = MutableStateFlow(getUserInfoFlow().value?.freeImTimes ?: 0)

    /** Whether the peer can take an experience (free) call; ExperienceCallStatusAction sets it. */
    @JvmField
    val loadingState= MutableLiveData<Boolean>()


    /**
     * 快捷话术列表
     */
    @JvmField
    val imMaterial = MutableStateFlow(ImMaterial())
    /**
     * The upstream stays active for 5 seconds after the last subscriber leaves, so a short
     * resubscribe does not restart it.
     */
    val quickMsgs = imMaterial.map { it.quickMsg }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    @JvmField val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow.asSharedFlow()

    /**
     * Entries whose attachmentType is "video" sort first, and a null entry counts as non-video.
     * Since sortedWith is stable, [text, video, image] becomes [video, text, image].
     */
    /** The sort of the screen's contents as a comparison of two items (FunctionComparator wraps one). */
    interface SortComparison : (ContentData?, ContentData?) -> Int

    private object VideoFirstComparator : SortComparison  {
        override fun invoke(p1: ContentData?, p2: ContentData?): Int {
            return when {
                p1?.attachmentType == "video" && p2?.attachmentType == "video" -> 0
                // p1 是视频 -> p1 排在 p2 前面 (返回负数)
                p1?.attachmentType == "video" -> -1
                // p2 是视频 -> p2 排在 p1 前面 (返回正数)
                p2?.attachmentType == "video" -> 1
                // 同等状态 -> 保持原有相对位置 (返回 0)
                else -> 0
            }
        }

    }
    /**
     * 工具栏item
     */
    private val toolbarItems = MutableStateFlow<List<DeepLinkTarget>>(emptyList())
    val toolbarItemsState = toolbarItems.asStateFlow()

    /** The toolbar items ([toolbarItemsState]) under the name the intimacy title builds its banners from. */
    val banners get() = toolbarItemsState

    /**
     * 亲密度
     */
    private val imStatus = MutableStateFlow<IntimacyDetail?>(null)
    val imStatusFlow= imStatus.asStateFlow()

    private val _rechargeEvents = MutableSharedFlow<IntimacyRewardStatus>()
    val rechargeEventFlow = _rechargeEvents.asSharedFlow()

    private val freeTimesStatus = MutableStateFlow(FreeTimesState(ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_NONE))

    /**
     * The initial value is built synchronously from the current values, so a read before the first
     * combine emission is already consistent. Eagerly keeps it active from construction.
     */
    val uiState: StateFlow<ChatPurchaseState> = combine(
        getUserInfoFlow(),
        AccountRepository.userInfoFlow,
        freeImTimes,
        AccountRepository.loginStateFlow,
        freeTimesStatus
    ) { cacheInfo, remoteInfo, freeImCount, isLoggedIn, freeTimesStatus ->
        buildUiState(cacheInfo, remoteInfo, freeImCount, isLoggedIn, freeTimesStatus)
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        // 赋予一个合理的初始值
        buildUiState(
            getUserInfoFlow().value,
            AccountRepository.userInfoFlow.value,
            freeImTimes.value,
            AccountRepository.loginStateFlow.value,
            freeTimesStatus.value
        )
    )

    init {
        viewModelScope.launch {
            getUserInfoFlow().filterNotNull().collect {
                freeImTimes.value = it.freeImTimes
            }
        }
        viewModelScope.launch(CoroutineScopes.ioDispatcher) {
            // The IM material load (FetchPurchaseStateAction, imported as CallComponent) runs as
            // this block's body.
            (CallComponent(this@ChatScreenViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
        }
    }


    fun getChatScreenType(): ChatScreenType = chatScreenType
    fun getAccountId(): String? = accountId

    /** [getChatScreenType] under the chat fragment's name. */
    fun screenType(): ChatScreenType = getChatScreenType()

    /** [getChatScreenType] under the name the intimacy title reads. */
    fun getScreenType(): ChatScreenType = getChatScreenType()

    /** The chat's session id: the peer's account ([getAccountId]). */
    fun sessionId(): String? = getAccountId()

    /** [uiState], the purchase state the input panels and the send checks read. */
    val chatState: StateFlow<ChatPurchaseState>
        get() = uiState

    /** [chatPresenterLazy], the click tracker the input panel is given. */
    val inputPanelState: Lazy<DialogTracker>
        get() = chatPresenterLazy

    /** A customer-seat chat ([hasUserConfig]): no video call, greeting or say-hi. */
    fun isCallScreened(): Boolean = hasUserConfig()

    /** An official account's chat ([isWhitelistedAccount]): no balance, greeting or say-hi. */
    fun isGiftEnabled(): Boolean = isWhitelistedAccount()

    /**
     * [hasUserConfig] and [isWhitelistedAccount] under the names the chat fragment's posted user-card
     * step (app.runtime.DispatchRunnable kind 9) checks before it sends the card; GUESS: the same two
     * guards the fragment's greeting step checks (no card for a customer seat or an official account).
     */
    fun isSending(): Boolean = hasUserConfig()

    fun isBlocked(): Boolean = isWhitelistedAccount()

    /** [loadingState], the experience-call flag, under the chat fragment's name. */
    val friendRoomOwner: MutableLiveData<Boolean>
        get() = loadingState

    /** Reloads the peer's user info ([setAutoRefresh]); refresh asks the server again. */
    fun refreshCallInfo(refresh: Boolean) = setAutoRefresh(refresh)

    /** [events], the flow the say-hi holder filters for chat events. */
    val bannerTimer: SharedFlow<Any>
        get() = events

    /** [quickMsgs], the quick messages the greeting bar lists. */
    val screenState: StateFlow<List<String>>
        get() = quickMsgs

    /** [loadTopCopywriter] under the chat fragment's name. */
    fun loadChatState() = loadTopCopywriter()

    /** [loadContentList] under the chat fragment's name. */
    suspend fun loadProfileContents(): List<ContentData> = loadContentList()

    /**
     * A null account id is looked up as an empty string rather than skipping the lookup.
     */
    fun getUserInfoFlow() = getAccountId().orEmpty().let(userInfoRepository::getSession).userInfo

    /** The chat screens' name for [getUserInfoFlow]. */
    fun userInfoFlow() = getUserInfoFlow()


    fun isWhitelistedAccount(): Boolean = listOf(
        StringDecoder.decode("999\$999%99"),
        StringDecoder.decode("999\$999%98"),
        StringDecoder.decode("999\$999%97"),
        StringDecoder.decode("999\$999%96")
    ).any { it == getAccountId() }


    fun setAutoRefresh(refresh: Boolean) {
        AppLogger.info(
            StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"),
            StringDecoder.decode("loa\$dUs%erI&nfo' ") + getAccountId()
        )
        val accountId = this.accountId ?: return
        // A refreshing load cancels both pending loads, while a plain load cancels only an earlier
        // plain load and leaves a refreshing one running.
        if (refresh) {
            jobs.values.forEach {
                it.cancel()
            }
        } else {
            jobs.get(false)?.cancel()
        }

        // This replaces the entry for this flag, whose previous job was cancelled just above.
        jobs[refresh] = viewModelScope.launch {
            accountId.let(userInfoRepository::getSession).setImStatus(refresh)
        }
    }




    private fun buildUiState(
        cacheInfo: UserInfo?,
        remoteInfo: UserInfo?,
        freeImCount: Int,
        isLoggedInFlag: Boolean,
        freeTimesStatus: FreeTimesState
    ): ChatPurchaseState {
        // 远端用户信息的 VIP 状态
        val isRemoteVip = remoteInfo?.checkIsVip() ?: false

        // 结合各方面判定综合 VIP
        val isFullyVip = isRemoteVip || isLoggedInFlag

        // Interview mode or VIP counts as first entry, which makes the chat free.
        val isFirstEntry = AppUtils.isInterviewMode() || isFullyVip

        // 本地存储的标识，默认为 true
        val isLocalFreeImTimesEmpty =
            MmkvStore.getBoolean2(StringDecoder.decode("fir\$st_%rev&iew'_si(nce)_3_*0_1"), true)

        // 有缓存用户信息且剩余免费次数大于 0
        val hasFreeTimesRemaining = cacheInfo != null && freeImCount > 0

        // 聚合最终免费与否
        val isFree = isFirstEntry || isLocalFreeImTimesEmpty || hasFreeTimesRemaining
        AppLogger.instance.debug(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"),StringDecoder.decode("map\$Cha%tSc&ree'nSt(ate) ") + "${isFree} $isFullyVip $isLocalFreeImTimesEmpty $hasFreeTimesRemaining")
        AppLogger.instance.debug(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"),StringDecoder.decode("map\$Cha%tSc&ree'nSt(ate) ch*atD+eta,ilC-onf.ig:/ ") + "${freeTimesStatus}")

        // Whitelisted accounts and any free condition always give Default; otherwise the scene
        // follows freeTimesStatus, and NONE also maps to Default. For example, not free with LOCK
        // gives ShowLock.
        val purchaseStatus = if (isFree || isWhitelistedAccount()) {
            ChatMode.Default
        } else {
            when (freeTimesStatus.state) {
                ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_LOCK -> ChatMode.ShowLock
                ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP -> ChatMode.FreeImExhaust
                ImFreeTimesExhaustedState.IM_FREE_TIMES_EXHAUSTED_NONE -> ChatMode.Default
            }
        }

        return ChatPurchaseState(
            isFullyVip,
            isLocalFreeImTimesEmpty,
            hasFreeTimesRemaining,
            purchaseStatus
        )
    }

    fun loadUserInfo() {
        AppLogger.info(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"), StringDecoder.decode("loa\$dUs%erS&tat'us ") + getAccountId())
        val accountId = getAccountId() ?: return
        // Only the latest status fetch is allowed to run.
        loadMaterialJob?.cancel()
        loadMaterialJob = viewModelScope.launch(Dispatchers.IO) {
            accountId.let { userInfoRepository.getSession(it).fetchUserStatus()  }
        }
    }

    suspend fun loadContentList(): List<ContentData> {
        // The first non-null fetch result is cached and returned for the rest of this view model's
        // life. A null account id or a null fetch gives an empty list that is not cached, so the
        // next call fetches again.
        return contentList ?: (getAccountId()?.let{
            ContentRepository.fetchContents(it, true)
        }?.sortedWith(Comparator(VideoFirstComparator)))?.also {
            contentList = it
        }.orEmpty()
    }

    /** [hasUserConfig] under the getter name the chat screen's title binder reads it by. */
    fun getHasUserConfig(): Boolean = hasUserConfig()

    fun hasUserConfig(): Boolean {
        val sId = getAccountId().orEmpty()
        return UserConfigStore.isCustomerSeat(sId)
    }


   // ==========================================
    // IM 剩余时长
    // ==========================================

    /**
     * Loads the chat peer's intimacy detail (scene IM) into [imStatusFlow], as the call page's
     * IntimacyCoroutine does for a call peer. A non-numeric account id or a failed request keeps
     * the last detail.
     */
    suspend fun refreshIntimacyScore() {
        val userId = getAccountId()?.toLongOrNull() ?: return
        val result = service.fetchIntimacyUser(userId, IntimacyScene.IM)
        if (result is Success) {
            result.value?.let { imStatus.value = it }
        }
    }

    fun updateImCountdown() {
        viewModelScope.launch {
            // A missing or non-numeric account id leaves the countdown untouched.
            val userId = getAccountId()?.toLongOrNull()
                ?: return@launch
            val result = service.fetchSceneInfo(userId)
            when (result) {
                is Success -> {
                    AppLogger.instance.debug(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"), StringDecoder.decode("get\$Int%ima&cyI'MRe(war)dSt*atu+s s,ucc-ess"))
                    val immediateStatus=result.value.status
                    _rechargeEvents.emit(result.value.status)
                    // The left time is used only while the status is available; otherwise the
                    // countdown is set to 0.
                    val leftTime=if(immediateStatus.available) immediateStatus.leftTime else 0L

                    updateIntimacyCountdown(userId,leftTime)
                }
                is Failure  -> {
                    val cause = result.cause
                    // Cancellation returns without resetting the countdown, while any other
                    // failure resets it to 0.
                    if(cause is CancellationException) return@launch;
                    AppLogger.instance.error(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"), StringDecoder.decode("upd\$ate%Int&ima'cyI(MRe)war*dSt+atu,s ") + (result.cause.message ?: ""))

                    updateIntimacyCountdown(accountId = userId, userLeftTitle = 0L)
                }
                //no op
                else -> Unit
            }
        }
    }

    /**
     * [updateImCountdown] (fetch the IM reward status, emit it to the reward message and set the
     * countdown) under the names the message observer calls: when a reward message is finished and
     * when a message asks for the reply reward to be refreshed.
     */
    /** Awaits the chat account's session, which loads its greeting text (FetchSayHiTextAction). */
    suspend fun fetchSayHiText() = kotlinx.coroutines.coroutineScope {
        (FetchSayHiTextAction(this@ChatScreenViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }

    fun refreshRewardState() = updateImCountdown()

    fun refreshImReplyReward() = updateImCountdown()

    private suspend fun updateIntimacyCountdown(accountId: Long, userLeftTitle: Long) {
        // The update runs on the cache's dispatcher, with UpdateUserInfoCoroutine added to the
        // context, and copies the info with only leftTime changed.
        withContext(
            UserInfoCache.dispatcher,
            UpdateUserInfoCoroutine(
                accountId.toString(),
                { basicInfo -> basicInfo.copy(intimacyImRewardCd = userLeftTitle) },
                null
            ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }



    fun loadTopCopywriter() {
        viewModelScope.launch {
            val userId = getAccountId()?.toLongOrNull() ?: return@launch

            // Accounts with a customer-seat config never fetch toolbar items, so the list keeps
            // its current value, which is empty unless set earlier.
            if(hasUserConfig()) {
                AppLogger.info(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"),StringDecoder.decode("is \$sea%t"))
                return@launch
            }
            val result = PkStateServiceHolder.provider.value.fetchItems(userId)
            when (result) {
                is Success -> {
                    AppLogger.instance.debug(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"), StringDecoder.decode("get\$Top%Cop&ywr'ite(r s)ucc*ess"))
                    toolbarItems.value = result.value.items
                }

                is Failure -> {
                    val cause = result.cause
                    // A failed fetch leaves the current toolbar items as they are.
                    if(cause is CancellationException) return@launch;
                    AppLogger.instance.error(StringDecoder.decode("Cha\$tSc%ree&nVi'ewM(ode)l"), StringDecoder.decode("get\$Top%Cop&ywr'ite(r f)ail*ed ") + (result.cause.message ?: ""))
                }
                //no op
                else -> Unit
            }
        }
    }

}

/**
 * The chat screen's top copywriter (toolbar items) load as a coroutine block, the form the title
 * binder launches in the view model's scope: [ChatScreenViewModel.loadTopCopywriter]; the
 * continuation argument of its Java form is unused (the launch gives its own).
 */
class LoadTopCopywriterJob(
    private val viewModel: ChatScreenViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadTopCopywriter()
}
