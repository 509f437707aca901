package app.main2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device2.JsonUtils
import app.diagnostics.MmkvStore
import app.event2.DecorationHolder
import app.eventbus.EventBus
import app.gift.resource.GiftResource
import app.interview.InterviewState
import app.popup.PopupContent
import app.prefs.GifConfigStore
import app.state3.ObservableValue
import app.text.StringDecoder
import app.util3.UserConfigStore
import chat.beltevik.videocall.lib_commons.helper.AppResourceUtils
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.DecorationConfig
import chat.beltevik.videocall.lib_commons.model.GiftRunwayConfig
import chat.beltevik.videocall.lib_commons.model.ImContactsTag
import chat.beltevik.videocall.lib_commons.model.LiveThemeSubTab
import chat.beltevik.videocall.lib_commons.model.RankUpdateDateConfig
import chat.beltevik.videocall.lib_commons.model.RechargePopConfig
import chat.beltevik.videocall.lib_commons.model.UserConfigData
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.google.gson.JsonObject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import model.AppResourceData

/**
 * The main screen's view model, shared by the tab fragments of the main activity: the user and
 * anchor configs of the last config sync (ConfigSyncTask), the live theme tabs, and the stores the
 * sync spreads the configs into.
 */
class MainViewModel : ViewModel() {

    /** The user config, as UserConfigStore holds it after each sync; null until the first. */
    @JvmField val userConfig = ObservableValue<UserConfigData>()

    /** Set by the anchor branch of the config sync. */
    @JvmField val anchorConfig: LiveData<AnchorConfigData> = MutableLiveData()

    val liveThemeTabs = MutableLiveData<List<LiveThemeSubTab>>()

    val isReady = ObservableValue<Boolean>()

    /** The new-follow count the me page shows as a badge. */
    val triggerCount = ObservableValue<Int>()

    /** The contact tags of each user config (an empty list when the config has none). */
    val socialStateFlow: Lazy<Flow<List<ImContactsTag>>> = lazy {
        @Suppress("UNCHECKED_CAST")
        (ImContactsFlow(UserConfigStore.userConfigFlow.filterNotNull()) as Flow<List<ImContactsTag>>)
    }

    @JvmField val errorMessage = ObservableValue<String>()

    @JvmField val awakeDisabled = ObservableValue<Boolean>()

    @JvmField val userInfo = ObservableValue<UserInfo>()

    @JvmField val isDialogShowing = ObservableValue<Boolean>()

    /**
     * The Message tab's badge count, which the tab layout's setup step (app.main.TabLayoutInitializer)
     * reads when it lays out that tab. Nothing in the tree posts it yet, so the badge shows 0.
     */
    @JvmField val state = ObservableValue<tickets.PurchaseTicketResponse>()

    /** Popup entries waiting to be shown, in order. */
    @JvmField val eventChannel = Channel<PopupContent>(Channel.UNLIMITED)

    /** The resource data of the last resource-list fetch (ResourceLoader). */
    val appResources = ObservableValue<AppResourceData?>()

    val specialSubConf = ObservableValue<JsonObject>()

    init {
        viewModelScope.launch {
            UserConfigStore.userConfigFlow.filterNotNull().collect { userConfig.bz(it) }
        }
    }

    /**
     * Reports the user offline to the server (ReportOfflineCoroutine's body: the offline action,
     * the awake flag it answers and its event), run in the caller's coroutine.
     */
    suspend fun reportToServerOffline() = kotlinx.coroutines.coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (ReportOfflineCoroutine(this@MainViewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }

    /** Stores the runway's enter time and queue length where the gift views read them. */
    fun applyRunwayConfig(config: GiftRunwayConfig) {
        val prefs = GifConfigStore().prefs
        prefs.putInt(config.enterTime, StringDecoder.decode("ent\$er_%tim&e"))
        prefs.putInt(config.runwayMaxLen, StringDecoder.decode("run\$way%_ma&x_l'en"))
    }

    /** Stores the room car animations; the main tabs prefetch their files from this list. */
    fun cacheRoomCarAnimations(configs: List<DecorationConfig?>) {
        MmkvStore.put(JsonUtils.toJson(configs.filterNotNull()), StringDecoder.decode("roo\$m_c%ar_&ani'm"))
    }

    /** Stores the user's decorations and tells the open screens of the new frames. */
    fun savePersonalDecorations(data: PersonalDecorationsData) {
        MmkvStore.put(JsonUtils.toJson(data), StringDecoder.decode("use\$r_p%ers&ona'l_a(ppe)ara*nce"))
        EventBus.post(DecorationHolder(data))
    }

    fun saveSpecialSubConf(conf: JsonObject) {
        specialSubConf.bz(conf)
    }

    /** Stores when the recharge popup may show; a config without it leaves the stored values. */
    fun saveRechargeConfig(config: RechargePopConfig?) {
        if (config == null) return
        MmkvStore.put(config.triggerTimes, StringDecoder.decode("rec\$har%ge_&pop'_co(nfi)g_t*rig+ger,_ti-mes"))
        MmkvStore.put(config.totalLimit, StringDecoder.decode("rec\$har%ge_&pop'_co(nfi)g_t*ota+l_l,imi-t"))
    }

    /** The rank boards' update date, where the anchor branch of the sync keeps it too. */
    fun saveRankUpdateDate(config: RankUpdateDateConfig) {
        InterviewState.rank_date_value = config
    }

    companion object {
        /** Hands the fetched resource data to the view model. */
        @JvmStatic
        suspend fun applyResources(viewModel: MainViewModel, data: AppResourceData?) {
            viewModel.appResources.bz(data)
        }

        /**
         * Stores the gift resource's specie icons, super-lucky banners and sound where
         * AppResourceUtils reads them, and drops its parsed copies so they are read again.
         */
        @JvmStatic
        suspend fun preloadGifts(viewModel: MainViewModel, resource: GiftResource?) {
            if (resource == null) return
            AppResourceUtils.appResourceList = null
            AppResourceUtils.slResourceList = null
            AppResourceUtils.soundResource = null
            MmkvStore.put(JsonUtils.toJson(resource.specieIcons), StringDecoder.decode("app\$_re%sou&rce"))
            MmkvStore.put(JsonUtils.toJson(resource.banners), StringDecoder.decode("sl_\$ban%ner&_re'sou(rce"))
            resource.sound?.let { MmkvStore.put(JsonUtils.toJson(it), StringDecoder.decode("sl_\$sou%nd_&res'our(ce")) }
        }
    }
}
