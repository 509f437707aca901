/*
 * Fetches remote configuration in one of two modes and copies its fields into local key-value
 * storage, preferences, view-model LiveData and shared singletons. Each run first reports an
 * analytics event with the mode, then either calls fetchAnchorConfig (anchor mode) or
 * fetchUserConfig with device signals. On success, each returned section is written out in a fixed
 * order, and the result object is posted last. A failed status is logged. Any thrown exception
 * other than a cancellation resets one stored int and is logged and reported.
 */
package app.main2

import analytics.sender.EventReporter
import api.UserApi
import app.account3.AccountRepository
import app.analytics.AnalyticsEvent
import app.account3.AccountRepository as Logger
import app.chat.event.ChatEventMarkerG
import app.chatroom2.ChatRoomManager2
import app.collect.AppUtils
import app.device2.JsonUtils
import app.diagnostics.MmkvStore
import app.eventbus.EventBus
import app.galvivia.PaymentAppScanner
import app.interview.InterviewState
import app.network.ServiceCache
import app.pay.PayRequest
import app.payment.ui.PaymentActivity
import app.prefs.AppPreferences
import app.recent.ContactCache
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.LevelIconUtils
import app.util3.UserConfigStore
import upload.PayProductCache
import upload.PayUtils

import androidx.lifecycle.MutableLiveData

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData

/**
 * Implements the suspend function type over CoroutineScope, so an instance can be handed straight
 * to a coroutine builder such as launch as its block. sceneName is only used on the user-config
 * branch and in the first log line.
 */
internal class ConfigSyncTask(
    private val sceneName: String,
    private val viewModel: MainViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form the filter popup launches the sync by (PopupOpenClickListener): the same values, then
     * the coroutine's continuation, unused (the launch gives its own).
     */
    constructor(sceneName: String, viewModel: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) :
        this(sceneName, viewModel)

    /** Launched as a coroutine block, it runs the sync. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Any Exception raised inside, other than a cancellation, is caught, logged and reported, so
     * none of them reaches the caller; a cancellation is rethrown.
     */
    suspend fun run() {
        // The tag is decoded again on every run and shared by every log line below.
        val TAG = StringDecoder.decode("Mai\$nVi%ewM&ode'l")
        try {
            AppLogger.info(TAG, StringDecoder.decode("dq-\$tab% ge&tCo'nfi(gs )upd*ate+Sce,ne=") + sceneName)
            // This flag picks the branch. It is reported before any request, so each attempt is
            // counted even if it later fails or throws.
            val isAnchor = AppUtils.isInterviewMode()
            val configEvent = AnalyticsEvent(StringDecoder.decode("get\$_co%nfi&g"))
            configEvent.put(StringDecoder.decode("is_\$anc%hor"), isAnchor.toString())
            EventReporter.report(configEvent, false, 3)
            if (isAnchor) {
                // A thrown network error jumps to the catch below. A returned non-success response
                // is handled next.
                val response = ServiceCache.getService(UserApi::class.java, true, true).run { fetchAnchorConfig() }
                // In anchor mode a failed status is only logged before returning. No status
                // analytics event is sent and nothing is written.
                if (!response.isSuccess) {
                    AppLogger.error(TAG, StringDecoder.decode("dq-\$tab% ge&tAn'cho(rCo)nfi*gs +sta,tus-=") + response.status)
                    return
                }
                val data: AnchorConfigData = response.data
                // Logger is an import alias of AccountRepository. Anchor data therefore lands on
                // the same object that receives userConfig in the other branch.
                Logger.anchorConfig = data
                // Nullable sections go through let, so a missing field leaves the previously
                // stored value untouched.
                data.cdnDomains?.let { MmkvStore.put(it, StringDecoder.decode("use\$r_a%vat&ar_'dom(ain)s")) }
                data.giftRunwayConfig?.let { viewModel.applyRunwayConfig(it) }
                // Written without a null check. The value comes before the key here, unlike
                // putBoolean2 below.
                AppPreferences.prefs.putInt(data.userLevelEffectSecond, StringDecoder.decode("use\$r_l%eve&l_e'ffe(ct_)sec*ond"))
                data.decorationConfig?.let { viewModel.cacheRoomCarAnimations(it) }
                data.personalDecorations?.let { viewModel.savePersonalDecorations(it) }
                data.inviteRewardEnable?.let { MmkvStore.put(it, StringDecoder.decode("ope\$n_i%nvi&te_'sha(re")) }
                // The sub-tab list is compared as JSON with the stored string. Only a difference
                // stores it and posts ChatEventMarkerG, so syncing an identical list twice posts
                // once at most.
                data.tabConfig?.let { tabConfig ->
                    if (MmkvStore.getString(StringDecoder.decode("par\$ty_%sub&_ta'b_l(ist")) != JsonUtils.toJson(tabConfig.partySubTabList)) {
                        MmkvStore.put(JsonUtils.toJson(tabConfig.partySubTabList), StringDecoder.decode("par\$ty_%sub&_ta'b_l(ist"))
                        EventBus.post(ChatEventMarkerG())
                    }
                    // A tab counts as shown only when the int is exactly 1. Values of 0, 2 or -1
                    // all store false.
                    MmkvStore.put(tabConfig.gameTab == 1, StringDecoder.decode("sho\$w_g%ame&_ta'b"))
                    MmkvStore.put(tabConfig.liveTab == 1, StringDecoder.decode("sho\$w_l%ive&_ta'b"))
                    MmkvStore.put(tabConfig.partyTab == 1, StringDecoder.decode("sho\$w_p%art&y_t'ab"))
                    MmkvStore.put(tabConfig.getMomentPublishEntrance() == 1, StringDecoder.decode("pub\$lis%h_e&ntr'anc(e"))
                    // A null or empty list leaves liveThemeTabs as it was. postValue may be called
                    // from any thread and delivers on the main thread.
                    val tabs = tabConfig.getLiveSubTagList()
                    if (!tabs.isNullOrEmpty()) {
                        viewModel.liveThemeTabs.postValue(tabConfig.getLiveSubTagList())
                    }
                }
                data.moneyJar?.let { jar ->
                    MmkvStore.put(jar.isShowPartyRoomMoneyJar, StringDecoder.decode("par\$ty_%roo&m_s'how(_mo)ney*_ja+r"))
                    MmkvStore.put(jar.isShowGameRoomMoneyJar, StringDecoder.decode("gam\$e_r%oom&_sh'ow_(mon)ey_*jar"))
                }
                data.gameResources?.let { resources -> MmkvStore.put(JsonUtils.toJson(resources), StringDecoder.decode("gam\$e_m%ini&miz'e_r(eso)urc*e")) }
                data.showUseConfig?.let {
                    // Global state is written here directly. The same showUseConfig is read again
                    // further down for imListMerge.
                    InterviewState.is_super_message_switch = it.isShowSuperWin
                    InterviewState.picture_frequency.postValue(it.isShowGlobalRank)
                }
                data.liveConfig?.let { liveConfig -> liveConfig.getMicOffDurationList()?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("anc\$hor%_mi&c_o'ff_(dur)ati*on")) } }
                data.rankUpdateDateConfig?.let { InterviewState.rank_date_value = it }
                AppPreferences.prefs.putInt(data.displayLevelThreshold, StringDecoder.decode("dis\$pla%y_l&eve'l_t(hre)sho*ld"))
                data.specieLevelList?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("anc\$hor%_le&vel'_li(st")) }
                data.cashLevelList?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("use\$r_l%eve&l_l'ist")) }
                // privateRoomFunction is written on every success, with the key first for
                // putBoolean2.
                data.privateRoomFunction.let { MmkvStore.putBoolean2(StringDecoder.decode("ope\$n_p%riv&ate'_ro(om"), it) }
                // When the config exists but waitReplyLimit is null, 0 is stored.
                if (data.intimacyAnchorConfig != null) {
                    MmkvStore.put(data.intimacyAnchorConfig?.waitReplyLimit ?: 0, StringDecoder.decode("anc\$hor%_li&mit'_se(nd_)msg"))
                }
                data.imConfig?.let { imConfig ->
                    MmkvStore.put(imConfig.batchInfoPageSize, StringDecoder.decode("bat\$ch_%inf&o_p'age(_si)ze"))
                    MmkvStore.put(imConfig.userReplyReward, StringDecoder.decode("use\$r_r%epl&y_r'ewa(rd"))
                    MmkvStore.put(imConfig.replyRewardSwitch, StringDecoder.decode("im_\$rep%ly_&rew'ard(_sw)itc*h"))
                }
                data.showUseConfig?.let { MmkvStore.put(it.imListMerge, StringDecoder.decode("is_\$ope%n_m&erg'e_l(ist")) }
                // enterRoom runs on every successful anchor sync that carries a room id, including
                // repeated runs.
                data.chatRoomConfig?.let { config -> config.getGlobalChatRoomId()?.let { ChatRoomManager2.enterRoom(it) } }
                // A null imFilterList becomes an empty list, so the cached contacts are replaced
                // with nothing rather than kept.
                ContactCache.setContacts((data.imFilterList ?: emptyList()).toList())
                // Runs after the level lists above have been written.
                LevelIconUtils.loadLevelConfigs()
                (viewModel.anchorConfig as MutableLiveData<AnchorConfigData>).postValue(data)
                // Ends the anchor branch so the user-config request below never runs for anchors.
                return
            }
            // One of two decoded codes is sent, chosen by whether a payment app is found.
            val coinRequest = if (PaymentAppScanner.checkHasPayApp()) StringDecoder.decode("1") else StringDecoder.decode("2")
            val response = ServiceCache.getService(UserApi::class.java, true, true).run {
                // The SIM, root and VPN checks are sent as request parameters.
                fetchUserConfig(gemRequest = PayUtils.hasSim(), gemStatus = PayUtils.isRooted(), gemResult = PayUtils.isVpnActive(), coinRequest = coinRequest) }
            if (response.isSuccess) {
                // The store is updated before the recharge type is read from it on the next line.
                UserConfigStore.updateUserConfig(response.data)
                val rechargeActType = UserConfigStore.getRechargeActType()
                // Only a positive type triggers the preload. A value of 0 or below skips it.
                if (rechargeActType > 0) {
                    // Preloads the coin products for the running recharge activity in the background
                    val type = StringDecoder.decode("typ\$e_c%oin")
                    val payRequest = PayRequest(null, rechargeActType, null, 5)
                    PayProductCache.preloadCoinProducts(type, payRequest)
                }
                response.data.getCdnDomains()?.let { MmkvStore.put(it, StringDecoder.decode("use\$r_a%vat&ar_'dom(ain)s")) }
                response.data.getGiftRunwayConfig()?.let { viewModel.applyRunwayConfig(it) }
                response.data.getUniCurrency()?.let { AppPreferences.setImPrice(it.imPrice) }
                AppPreferences.prefs.putInt(response.data.getUserLevelEffectSecond(), StringDecoder.decode("use\$r_l%eve&l_e'ffe(ct_)sec*ond"))
                response.data.getLiveLimit()?.let { AppPreferences.setKeyLiveLimitChat(it.chat) }
                response.data.getDecorationConfig()?.let { viewModel.cacheRoomCarAnimations(it) }
                response.data.getSpecialSubConf()?.let { viewModel.saveSpecialSubConf(it) }
                // Example: with no liveGiftBag, 35 is stored. With staySecond 20, 20 is stored.
                // With staySecond 0, 35 is stored. paySecond follows the same rule with 60 as the
                // fallback.
                response.data.getActivities()?.let { activities ->
                    AppPreferences.setStaySecond(if (activities.liveGiftBag == null || activities.liveGiftBag!!.staySecond != 0) activities.liveGiftBag?.staySecond ?: 35 else 35)
                    AppPreferences.setPaySecond(if (activities.liveGiftBag == null || activities.liveGiftBag!!.paySecond != 0) activities.liveGiftBag?.paySecond ?: 60 else 60)
                }
                // The tab config is fetched three times in this branch, each time null-checked on
                // its own.
                response.data.getTabConfig()?.let { MmkvStore.put(it.gameLobbyShow, StringDecoder.decode("sho\$w_g%ame&_lo'bby")) }
                response.data.getPersonalDecorations()?.let { viewModel.savePersonalDecorations(it) }
                response.data.getInviteRewardEnable()?.let { MmkvStore.put(it, StringDecoder.decode("ope\$n_i%nvi&te_'sha(re")) }
                response.data.getTabConfig()?.let { tabConfig ->
                    if (MmkvStore.getString(StringDecoder.decode("par\$ty_%sub&_ta'b_l(ist")) != JsonUtils.toJson(tabConfig.partySubTabList)) {
                        MmkvStore.put(JsonUtils.toJson(tabConfig.partySubTabList), StringDecoder.decode("par\$ty_%sub&_ta'b_l(ist"))
                        EventBus.post(ChatEventMarkerG())
                    }
                    MmkvStore.put(tabConfig.gameTab == 1, StringDecoder.decode("sho\$w_g%ame&_ta'b"))
                    MmkvStore.put(tabConfig.liveTab == 1, StringDecoder.decode("sho\$w_l%ive&_ta'b"))
                    MmkvStore.put(tabConfig.partyTab == 1, StringDecoder.decode("sho\$w_p%art&y_t'ab"))
                    // These two flags are written only in the user branch, not in anchor mode.
                    MmkvStore.put(tabConfig.newTabFrame == 1, StringDecoder.decode("sho\$w_n%ew_&fra'me"))
                    MmkvStore.put(tabConfig.privateRoomTab == 1, StringDecoder.decode("sho\$w_p%riv&ate'_ro(om_)wal*l"))
                    val tabs = tabConfig.getLiveSubTagList()
                    if (!tabs.isNullOrEmpty()) {
                        viewModel.liveThemeTabs.postValue(tabConfig.getLiveSubTagList())
                    }
                }
                response.data.getMoneyJar()?.let { jar ->
                    MmkvStore.put(jar.isShowPartyRoomMoneyJar, StringDecoder.decode("par\$ty_%roo&m_s'how(_mo)ney*_ja+r"))
                    MmkvStore.put(jar.isShowGameRoomMoneyJar, StringDecoder.decode("gam\$e_r%oom&_sh'ow_(mon)ey_*jar"))
                }
                response.data.getGameResources()?.let { resources -> MmkvStore.put(JsonUtils.toJson(resources), StringDecoder.decode("gam\$e_m%ini&miz'e_r(eso)urc*e")) }
                AppPreferences.prefs.putInt(response.data.getDisplayLevelThreshold(), StringDecoder.decode("dis\$pla%y_l&eve'l_t(hre)sho*ld"))
                response.data.getClientPayConfig()?.let { payConfig ->
                    payConfig.getNewInteraction()
                    // sourceChannel is assigned after checkSourceChannel runs, so defaultTab is
                    // the value left in place.
                    PaymentActivity.checkSourceChannel()
                    PaymentActivity.sourceChannel = payConfig.defaultTab
                    MmkvStore.put(payConfig.showRechargeHistory == 1, StringDecoder.decode("sho\$w_r%ech&arg'e_h(ist)ory")) 
                }
                // The whole config is kept on the shared repository object for later reads.
                AccountRepository.userConfig = response.data
                viewModel.saveRechargeConfig(response.data.getRechargePopConfig())
                response.data.getShowUseConfig()?.let {
                    InterviewState.is_super_message_switch = it.isShowSuperWin
                    InterviewState.picture_frequency.postValue(it.isShowGlobalRank)
                }
                // Unlike the anchor branch, which sets InterviewState.rank_date_value directly,
                // this goes through the view model.
                response.data.getRankUpdateDateConfig()?.let { viewModel.saveRankUpdateDate(it) }
                response.data.getSpecieLevelList()?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("anc\$hor%_le&vel'_li(st")) }
                response.data.getCashLevelList()?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("use\$r_l%eve&l_l'ist")) }
                response.data.getChatRoomConfig()?.let { config -> config.getGlobalChatRoomId()?.let { ChatRoomManager2.enterRoom(it) } }
                response.data.getTabConfig()?.let { tabConfig ->
                    tabConfig.getHotSubTagList()?.let {
                        AppLogger.debug(TAG, StringDecoder.decode("KEY\$_HO%T_S&UB_'TAG(_LI)ST *hot+Sub,Tag-Lis.t=") + it + StringDecoder.decode(" st\$r=") + JsonUtils.toJson(it))
                        // The hot sub-tag list is stored as JSON only when present, so a null
                        // keeps the old list.
                        MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("hot\$_su%b_t&ag_'lis(t"))
                    }
                }
                AppLogger.debug(
                    TAG,
                    StringDecoder.decode("cus\$tom%erS&eat'Lis(t =") + response.data.customerSeatList + StringDecoder.decode(" cu\$sto%mer&Swi'tch(:") + response.data.customerSwitch
                )
                ContactCache.setContacts((response.data.getImFilterList() ?: emptyList()).toList())
                LevelIconUtils.loadLevelConfigs()
                // The scene is stamped onto the config before posting, so receivers see it on both
                // the data and the pair.
                response.data.updateScene=sceneName
                // Posted last, after every write above, so subscribers can read the stored values
                // when they react.
                EventBus.post(UserConfigPair(response.data, sceneName))
                return
            }
            // Reached only when the user-config response is not successful. Its status is
            // reported, then logged.
            val statusEvent = AnalyticsEvent(StringDecoder.decode("get\$_co%nfi&g"))
            statusEvent.put(StringDecoder.decode("sta\$tus"), response.status.toString())
            EventReporter.report(statusEvent, false, 3)
            AppLogger.error(TAG, StringDecoder.decode("dq-\$tab% ge&tUs'erC(onf)igs* st+atu,s=") + response.status)
        } catch (e: Exception) {
            // CancellationException is a subclass of Exception. Without this rethrow, coroutine
            // cancellation would be swallowed and reported as an error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            // Any other exception from the request or from any write above lands here and resets
            // this int to 0. Writes that finished before the throw are not undone.
            AppPreferences.prefs.putInt(0, StringDecoder.decode("key\$_ta%b_r&efr'esh(_ti)me"))
            AppLogger.error(TAG, StringDecoder.decode("dq-\$tab% ge&tCo'nfi(gs )e=") + e)
            val errorEvent = AnalyticsEvent(StringDecoder.decode("get\$_co%nfi&g"))
            // A null message becomes the text "null" through toString, so the event always carries
            // a value.
            errorEvent.put(StringDecoder.decode("err\$or"), e.message.toString())
            EventReporter.report(errorEvent, false, 3)
        }
    }
}
