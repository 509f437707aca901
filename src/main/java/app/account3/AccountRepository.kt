package app.account3

import android.text.TextUtils
import api.AccountApi
import api.LoginAccountApi
import api.UserApi
import app.api.ApiConfig
import app.concurrency.CoroutineScopes
import app.diagnostics.MmkvStore
import app.event2.UserInfoChangeEvent
import app.eventbus.AppEventBus
import app.json.JsonUtil
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.prefs.UserInfoStore
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.Union
import chat.beltevik.videocall.lib_commons.model.UserConfigData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object AccountRepository {

    /** The repository itself, for callers that ask for an instance. */
    @JvmStatic
    fun getInstance(): AccountRepository = this

    /** The repository itself, under the name Java callers written against a companion read it by. */
    @JvmField
    val Companion: AccountRepository = this

    interface CountListener {
        fun onActiveCountChanged(count: Int)
        fun onFollowerCountChanged(count: Int)
    }

    @JvmField val userInfoStore = UserInfoStore()

    /** The user-info store, under the name the gift panel reads the coin balance from. */
    val account: UserInfoStore
        get() = userInfoStore

    /** The user-info store, under the name the splash screen reads it by (a static field, as the content tasks read it). */
    @JvmField val preferences: UserInfoStore = userInfoStore

    /** The user-info store, under the name logout clears the account preferences by. */
    val prefs: UserInfoStore
        get() = userInfoStore

    /** The user-info store, under the name the token check saves a new access token through. */
    val tokenStore: UserInfoStore
        get() = userInfoStore

    /** The user-info store, under the name the web bridge reads the page token from. */
    @JvmField val storage: UserInfoStore = userInfoStore

    /** The user-info store, under the name the delete-account dialog reads the gem count from. */
    @JvmField val userStore: UserInfoStore = userInfoStore

    // Scope for the state flows below; failures are logged instead of crashing
    private val flowScope = CoroutineScopes.mainScope + CoroutineExceptionHandler { _, e ->
        AppLogger.e(
            StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry"),
            StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry )cat*ch +exc,ept-ion. ") + e
        )
    }

    @JvmField val listeners = ArrayList<CountListener>()

    /**
     * Collected eagerly from creation and holds null until the store first emits;
     * limitedParallelism(1) keeps upstream work on one IO thread at a time.
     */
    val userInfoFlow: StateFlow<UserInfo?> = userInfoStore.userInfoFlow
        .flowOn(CoroutineScopes.ioDispatcher.limitedParallelism(1))
        .stateIn(flowScope, SharingStarted.Eagerly, null)

    val loginStateFlow: StateFlow<Boolean> = userInfoStore.purchaseUserFlow
        .stateIn(flowScope, SharingStarted.Eagerly, false)

    var anchorConfig: AnchorConfigData? = null
        set(value) {
            field = value
            // The Java readers reach the same config under their own holders' names.
            app.config.Logger.anchorConfig = value
            app.config.AnchorConfigHolder.anchorConfig = value
            config.AnchorConfigHolder.config = value
            config.Logger.anchorConfig = value
            anchor.Logger.anchorConfig = value
        }

    private var activeCount = 0

    var userConfig: UserConfigData? = null
    @JvmStatic
    fun getCountry(): String = MmkvStore.getString("cou") ?: StringDecoder.decode("")

    /** [getCountry] as a property, as the app-info provider reads it. */
    val country: String
        @JvmName("countryValue") get() = getCountry()

    @JvmStatic
    fun getLanguage(): String = MmkvStore.getString("lan") ?: StringDecoder.decode("")
    @JvmStatic
    fun getUid(): String = userInfoStore.prefs().getString(StringDecoder.decode("uid"), StringDecoder.decode(""))

    /** The stored uid, under the names other callers use for getUid(). */
    @JvmStatic
    fun currentUid(): String = getUid()

    /** [getUid] under the name the callback dialog (AnchorIncomingCallActivity) logs the user by. */
    @JvmStatic
    fun getCurrentUid(): String = getUid()

    @JvmStatic
    fun getUserId(): String = getUid()

    /** [getUid] under the name the image cache keys its entries by. */
    @JvmStatic fun getCurrentId(): String = getUid()

    /** [saveUserInfo] under the name the real-person check stores the updated user by. */
    @JvmStatic fun updateUserInfo(userInfo: UserInfo) = saveUserInfo(userInfo)

    /** [userInfoFlow] under the name the chat screen reads the signed-in user's flow by. */
    val selfFlow: StateFlow<UserInfo?>
        get() = userInfoFlow

    /** [getCurrentUserInfo] under the chat screen's name. */
    fun self(): UserInfo? = getCurrentUserInfo()

    /** The store whose display coins are the chat screen's balance ([UserInfoStore.current]). */
    val balance: UserInfoStore
        get() = userInfoStore

    /** The store of the signed-in user's coins, under the name the room game screen reads its balance through. */
    val current: UserInfoStore
        get() = userInfoStore

    /** [setDisplayCoins] under the chat screen's name. */
    fun setBalance(coins: Int) = setDisplayCoins(coins)

    /** The sender's uid that the chat screen's send event starts with ([getUid]). */
    fun sentMessageCount(): String = getUid()

    /** The repository itself, and getUid/getUidAsInt/getCurrentUserInfo read as properties (its JVM getter renamed: getInstance() is the function above). */
    @get:JvmName("instanceValue")
    val instance: AccountRepository
        get() = this

    /** The repository itself, under the name the party mic controller reads it by. */
    val UserKeyHolder: AccountRepository
        get() = this

    @get:JvmName("uidValue")
    val uid: String
        get() = getUid()

    /** [uid] under the name the live tool panel finds its own mic seat by. */
    @get:JvmName("liveHostUidValue")
    val liveHostUid: String
        get() = getUid()

    /** The signed-in account's [Session], under the name the pay view model reads its uid through (a static field, as the Java tasks read it). */
    @JvmField val session: Session = Session

    @get:JvmName("uidAsIntValue")
    val uidAsInt: Int
        get() = getUidAsInt()

    @get:JvmName("currentUserInfoValue")
    val currentUserInfo: UserInfo?
        get() = getCurrentUserInfo()

    /**
     * Any uid that is not a valid Int gives 0, e.g. "" or "12a" or a value beyond Int range.
     */
    @JvmStatic
    fun getUidAsInt(): Int = try {
        getUid().toInt()
    } catch (e: Exception) {
        0
    }

    /**
     * All three must hold: stored user info is non-empty, the stored flag is false, and a uid is
     * present.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = userInfoStore.savedUserInfo().length > 0
            && !MmkvStore.getBoolean(
        StringDecoder.decode("nim\$_lo%gin&_st'ate(_ki)cke*d"), false
    ) && !TextUtils.isEmpty(getUid())

    @JvmStatic
    fun isKicked(): Boolean = userInfoStore.purchaseUser.get(false) as Boolean

    fun getUserLevel(): Int {
        return getCurrentUserInfo()?.levelV2 ?: 0
    }

    @JvmStatic
    fun isAnchor(): Boolean {
        return userInfoFlow.value?.isAnchor == true
    }

    /** [isAnchor], under the name the me page asks it by. */
    @JvmStatic
    fun isAnchorAccount(): Boolean = isAnchor()

    /** Whether the anchor's live switch is on ([livestate.LiveStateController]), as the main screen's toggle reads it. */
    @JvmStatic
    fun isLiveOn(): Boolean = livestate.LiveStateController.isOn

    /** [isAnchor], under the name the call message handler's is_anchor param reads it by. */
    @JvmStatic
    fun accountFlag(): Boolean = isAnchor()

    /**
     * Throws IllegalStateException if no ApiConfig implementation is registered with AppJoint.
     */
    @JvmStatic
    fun isAnchorRole(): Boolean {
        val config = AppJoint.getService(ApiConfig::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + ApiConfig::class.java + StringDecoder.decode(" in\$ter%fac&e")
            )
        return config.getAppName() == "anchor"
    }

    fun isPartyAnchor(): Boolean {
        return getCurrentUserInfo()?.isPartyAnchor == true
    }

    @JvmStatic
    fun isPartyAgencyLeader(): Boolean {
        val userInfo = getCurrentUserInfo()
        val isPartyLeader =
            userInfo?.getUnionType() == "party_agency" && userInfo.isLeader()
        val config = AppJoint.getService(ApiConfig::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + ApiConfig::class.java + StringDecoder.decode(" in\$ter%fac&e")
            )
        val channelKey = config.getAppName()

        AppLogger.d(
            StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry"),
            StringDecoder.decode("cha\$=") + channelKey +
                    StringDecoder.decode(" is\$Par%tyL&ead'er=") + isPartyLeader +
                    StringDecoder.decode(" un\$ion%Typ&e=") + userInfo?.getUnionType() +
                    StringDecoder.decode(" is\$Lea%der&=") + userInfo?.isLeader() +
                    StringDecoder.decode(" an\$cho%rRo&le=") + userInfo?.getAnchorRole()
        )
        // True either from the user's own union membership or when the app name matches a fixed
        // key, whatever the user.
        return isPartyLeader || StringDecoder.decode("par\$ty_%age&ncy'_le(ade)r") == channelKey
    }


    /** [getCurrentUserInfo] under the name the VIP card screen reads it by. */
    fun getUserInfo(): UserInfo? = getCurrentUserInfo()

    /** [getCurrentUserInfo] under the name the coin pay dialog calls. */
    @JvmStatic
    fun currentUser(): UserInfo? = getCurrentUserInfo()

    /**
     * Falls back to parsing the stored JSON while the flow still holds its initial null, so
     * callers right after startup still get a user.
     */
    /** The coin balance (the user-info store's getBalance) under the name the want-gift panel's send click reads it by. */
    fun getCoinBalance(): Int = preferences.getBalance()

    /** [getCurrentUserInfo] under the name the chat user list reads it by. */
    @JvmStatic
    fun getCurrentUser(): UserInfo? = getCurrentUserInfo()

    /** [getCurrentUserInfo] under the name the match page's adapter (app.ui.VelvoToAdapter2) calls. */
    @JvmStatic
    @JvmName("currentUserInfo")
    fun currentUserInfoOf(): UserInfo? = getCurrentUserInfo()

    @JvmStatic
    fun getCurrentUserInfo(): UserInfo? {
        return userInfoFlow.value ?: JsonUtil.fromJsonClass(
            UserInfo::class.java,
            userInfoStore.userInfoJson.get(StringDecoder.decode("")) as String
        ) as UserInfo?
    }

    /** The signed-in user's properties: the current user info. */
    @JvmStatic
    fun getUserProperties(): UserInfo? = getCurrentUserInfo()

    /** [getUserProperties] under the call name the room background dialog reads the wealth level by. */
    fun userProperties(): UserInfo? = getCurrentUserInfo()

    /** The display coin balance as a property, under the name the gift sender sets it by after a send. */
    var displayCoins: Int
        @JvmName("getDisplayCoinsValue") get() = userInfoStore.getDisplayUserCoins()
        @JvmName("setDisplayCoinsValue") set(value) = setDisplayCoins(value)

    @JvmStatic
    fun setDisplayCoins(value: Int) {
        userInfoStore.prefs().putInt(value, StringDecoder.decode("dis\$pla%y_u&ser'_co(ins"))
    }

    fun isFaceRecognitionRequired(): Boolean {
        // Without anchor config this is false, as it is when the private call config or its
        // setting is absent.
        val config = anchorConfig ?: return false
        return config.privateCallConfig?.enableFaceRecognitionBeforeCall == true
    }

    /**
     * Whether the chat screen hides the call rate text. GUESS: no setting or field in the tree
     * holds it, so it stays at false (the rate shows).
     */
    fun hideCallRate(): Boolean = false

    /**
     * Either source is enough: the stored flag equal to "yes", or the user info reporting VIP.
     */
    fun isVip(): Boolean {
        return TextUtils.equals(
            userInfoStore.prefs().getString(StringDecoder.decode("key\$_is%_vi&p"), StringDecoder.decode("")),
            "yes"
        ) || getCurrentUserInfo()?.checkIsVip() == true
    }

    @JvmStatic
    fun saveUserInfo(userInfo: UserInfo) {
        userInfoStore.userInfoJson.put(JsonUtil.toJson2(userInfo))
        userInfoStore.prefs().putString(
            StringDecoder.decode("key\$_is%_vi&p"),
            userInfo.isVip ?: StringDecoder.decode("")
        )
        // Coin values are written only when they differ from the stored ones.
        if (userInfoStore.prefs().getInt(StringDecoder.decode("use\$r_c%oin&s"), 0) != userInfo.getCoins()) {
            userInfoStore.prefs().putInt(userInfo.getCoins(), StringDecoder.decode("use\$r_c%oin&s"))
        }
        if (userInfoStore.getDisplayUserCoins() != userInfo.getDisplayCoins()) {
            userInfoStore.prefs().putInt(userInfo.getDisplayCoins(), StringDecoder.decode("dis\$pla%y_u&ser'_co(ins"))
        }
        // Posted after every store write, so subscribers that read the store see the new values.
        AppEventBus.post(UserInfoChangeEvent(userInfo))
    }

    @JvmStatic
    fun saveLoginInfo(userInfo: UserInfo) {
        val uid = userInfo.uid
        // An empty uid is only logged and is still stored below, after which isLoggedIn() returns
        // false.
        if (uid.isEmpty()) {
            AppLogger.e(
                StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry"),
                StringDecoder.decode("uid\$ is% em&pty'!!!(!!!)!"),
            )
        }
        userInfoStore.prefs().putString(StringDecoder.decode("uid"), uid)
        userInfoStore.prefs().putString(
            StringDecoder.decode("tok\$en"),
            userInfo.getToken() ?: StringDecoder.decode("")
        )
        userInfoStore.prefs().putInt(userInfo.isInfoComplete(), StringDecoder.decode("use\$r_i%s_c&omp'let(e_i)nfo"))
        userInfoStore.userInfoJson.put(JsonUtil.toJson2(userInfo))
        // Stored as true only when getRunOutOnce() is exactly "0"; null or any other value stores
        // false.
        userInfoStore.prefs().putBoolean(
            StringDecoder.decode("key\$_ha%s_f&irs't_p(ay"),
            userInfo.getRunOutOnce() == "0"
        )
        userInfoStore.purchaseUser.put(userInfo.isRepurchase())
        userInfoStore.prefs().putBoolean(StringDecoder.decode("key\$_is%_pa&id"), userInfo.isRepurchase())
        userInfoStore.prefs().putString(
            StringDecoder.decode("key\$_is%_vi&p"),
            userInfo.isVip ?: StringDecoder.decode("")
        )
        userInfoStore.prefs().putString(
            StringDecoder.decode("gen\$der"),
            userInfo.gender ?: StringDecoder.decode("")
        )
        // An empty mid leaves any earlier stored value in place.
        val mid = userInfo.getMid()
        if (!mid.isNullOrEmpty()) {
            userInfoStore.prefs().putString(StringDecoder.decode("key\$_us%er_&mid"), mid)
        }
    }

    fun isRepurchased(): Boolean {
        return userInfoStore.prefs().getBoolean(StringDecoder.decode("key\$_is%_pa&id"), false)
    }

    /** [isRepurchased], under the name the chat screen's fake-call trigger checks it by (its "isRepurchase or isAnchor" exclusion). */
    @JvmStatic
    fun isExcluded(): Boolean = isRepurchased()

    /**
     * A failed response or any exception yields null, so callers cannot tell the two apart.
     */
    suspend fun fetchUnion(): Union? {
        return try {
            ServiceCache.getService(UserApi::class.java, true, true)
                .getUnion(EmptyFormBody.emptyBody)
                .let { res ->
                    if (res.isSuccess()) {
                        res.getData()
                    } else {
                        null
                    }
                }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Errors are logged and swallowed; a failed response changes nothing.
     */
    suspend fun refreshFreeChatState() {
        try {
            ServiceCache.getService(UserApi::class.java, true, true)
                .getUserInfo(StringDecoder.decode(""))
                .let { res ->
                    if (res.isSuccess()) {
                        getCurrentUserInfo()?.let { userInfo ->
                            res.getData().getCanFreeChat()?.let {
                                MmkvStore.put(
                                    it,
                                    StringDecoder.decode("can\$_fr%ee_&cha't")
                                )
                            }
                            // Re-persists the current user's login fields after the free-chat flag
                            // is stored; a null current user skips both.
                            saveLoginInfo(userInfo)
                        }
                    }
                }
        } catch (e: Exception) {
            AppLogger.e(
                StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry"),
                StringDecoder.decode("que\$ryU%ser&Inf'o:") + e
            )
        }
    }

    /** Reloads the signed-in user's info (coins, VIP state) from the server, as after a payment. */
    suspend fun refreshAccount() {
        fetchUserInfo()
    }

    /** [refreshAccount] under the name the pay-success handler and the game screens call. */
    suspend fun refreshUserInfo() = refreshAccount()

    /**
     * Re-reads the signed-in account ([refreshAccount]) under the name the chat page's account
     * check (app.call.sync.SuspendCheckJob) runs. GUESS: the name suggests a check for a
     * suspended account; the tree shows no such check, so it refreshes the account, whose detail
     * carries its state.
     */
    suspend fun checkSuspend() = refreshAccount()

    /**
     * [fetchUserInfo] of the signed-in user in the continuation-passing form the pay-info
     * coroutine (call.log.FetchPayInfoCoroutine) calls from Java: answers COROUTINE_SUSPENDED or
     * the UserInfo (null when the request fails).
     */
    @JvmStatic
    fun fetchCurrentUserInfo(repository: AccountRepository, continuation: Continuation<Any?>): Any? =
        suspend { fetchUserInfo() }.startCoroutineUninterceptedOrReturn(continuation)

    /** [fetchCurrentUserInfo] under the name the call view model's user info load step calls it by. */
    @JvmStatic
    fun fetchUserInfo(repository: AccountRepository, continuation: Continuation<Any?>): Any? =
        fetchCurrentUserInfo(repository, continuation)

    /** [fetchUserInfo] under the name the call view model refreshes the account by, its argument the switch_from value ("background"). */
    suspend fun getUserInfo(switchFrom: String): UserInfo? = fetchUserInfo(switchFrom)

    @JvmStatic suspend fun fetchUserInfo(mid: String = StringDecoder.decode("")): UserInfo? {
        var userDetail: UserInfo? = null
        try {
            ServiceCache.getService(LoginAccountApi::class.java, true, true)
                .accountDetail(mid)
                .let { res ->
                    if (res.isSuccess()) {
                        userDetail = res.getData().getUserInfo()
                        // Null data returns early, skipping the save and the listener calls.
                        val user = userDetail ?: return userDetail
                        // A second request fills the token only when it is missing; if that
                        // request fails, the user is still saved without it.
                        if (user.getYXToken().isNullOrEmpty()) {
                            ServiceCache.getService(AccountApi::class.java, true, true)
                                .getAccessToken(EmptyFormBody.emptyBody)
                                .let { res ->
                                    if (res.isSuccess()) {
                                        user.setYXToken(res.getData().getYXToken())
                                    }
                                }
                        }
                        saveUserInfo(user)
                        // Listeners are called on Main. activeCount is reset from getFollowing()
                        // inside the loop, so with no listeners registered it keeps its previous
                        // value.
                        withContext(Dispatchers.Main) {
                            listeners.forEach { listener ->
                                activeCount = user.getFollowing()
                                // A negative following count is clamped, e.g. -3 becomes 0, while
                                // the follower count is passed on unclamped.
                                if (activeCount < 0) {
                                    activeCount = 0
                                }
                                listener.onActiveCountChanged(activeCount)
                                listener.onFollowerCountChanged(user.getFollower())
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            AppLogger.e(
                StringDecoder.decode("Acc\$oun%tRe&pos'ito(ry"),
                StringDecoder.decode("upd\$ate%Use&rDe'tai(l e)xce*pti+on:, ") + e
            )
        }
        return userDetail
    }

    /** [getAccessToken] as a property, as the app-info provider reads it. */
    val accessToken: String
        @JvmName("accessTokenValue") get() = getAccessToken()

    fun getAccessToken(): String {
        return userInfoStore.prefs().getString(
            StringDecoder.decode("key\$_ac%ces&s_t'oke(n"),
            StringDecoder.decode("")
        )
    }



    @JvmStatic
    fun setNeedCompleteProfile(isNeed: Boolean) {
        userInfoStore.prefs().putBoolean(
            StringDecoder.decode("key\$_ne%ed_&com'ple(te_)use*r_p+rof,ile"),
            isNeed
        )
    }

    /**
     * Decrementing stops at 0 (0 stays 0), increments are unbounded, and listeners are told in
     * both cases.
     */
    @JvmStatic
    fun updateActiveCount(need: Boolean) {
        if (need) {
            activeCount++
        } else {
            --activeCount
            if (activeCount < 0) {
                activeCount = 0
            }
        }

        listeners.forEach { it.onActiveCountChanged(activeCount) }
    }

    @JvmStatic
    fun updateAvatar(avatar: String) {
        val info = getCurrentUserInfo() ?: return
        // Anchors' new avatars go to the audit fields with status "0" rather than the live URL.
        if (info.isAnchor) {
            info.setAvatarAuditStatus(StringDecoder.decode("0"))
            info.setAvatarAuditUrl(avatar)
        } else {
            info.avatarUrl = avatar
        }
        // Only the JSON is rewritten; unlike saveUserInfo, no change event is posted.
        userInfoStore.userInfoJson.put(JsonUtil.toJson2(info))
    }
}
