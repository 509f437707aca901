/*
 * Builds and maintains the grid of tool buttons in a live room's bottom panel. bindView wires the
 * RecyclerView and adapter, then refreshToolList assembles a fresh list of MenuEntry items and
 * replaces the adapter data with it. What goes in the list depends on the scene name, owner status
 * and room state (screen share, locked, live host, interview mode). After that, flows, EventBus
 * subscribers and room-info callbacks patch single entries in place. They find entries by their
 * localized display name and change icons, "new" badges or red dots, or add and remove entries
 * such as pick-me and emoji. Fields such as micEnabled, welcomeModeOn and melraRaOpen carry state
 * between full rebuilds and these patches, so a later rebuild reproduces the latest icons.
 */
package live.room.ui

import app.account3.AccountRepository
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bus.LiveEventBus
import app.eventbus.RegisterEventBus
import app.mapping.ConverterRegistry
import app.mapping.UserMappers
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.liveroom.data.SwitchConfig
import app.ui4.ActionClickListener
import collection.getAt
import com.beltevik.lib.appjoint.AppJoint
import app.util3.AppLogger
import app.util3.RedDotStore
import app.util3.ResourceUtils
import common.collectByKey
import app.avatar3.ConfigState
import app.ui2.LtrDialog
import bus.LiveEventBus.postLiveEvent
import bus.LiveEventBus.sendLiveEvent
import app.analytics4.ControllerRegistry
import live.room.ui.PartyRoomFragment as ConfigHolder
import live.room.ui.HostLinkPresenter as DialogHandle
import live.room.ui.BaseLivePusher as MicController
import app.analytics4.OptionKeys
import app.live.api.LiveApiService
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.live.model2.CodedResult
import app.live.model2.MenuEntry
import app.live.model2.MicUpdate
import call.repo.ChatScreenController
import app.mode.AppMode
import app.network.ServiceCache as ApiFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util5.LambdaWrapper
import app.liveroom2.EventRecorderHolder
import flags.FeatureFlags as ByteDecoder
import app.analytics.EventLogger
import app.event2.SceneEvent
import text.StringDecoder
import app.achieve.UtilButtonAdapter
import app.live4.LiveToolboxSwitchType
import tracking.report.logEvent
import app.diagnostics.MmkvStore
import extensions.setVisible
import app.liveroom.GameRankViewModel
import analytics.sender.EventReporter
import app.eventbus.EventBus
import app.live4.ToolboxSwitchRequest
import app.paging2.Success
import app.rpc.RoomServiceHolder
import app.text.AppUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import resultutil.handleResult

@RegisterEventBus
class LiveRoomToolPanel : BaseLiveController {
    /**
     * Label above the tool grid. refreshToolList makes it visible once it builds a non-empty list,
     * and nothing in this class hides it again.
     */
    private var utilToolText: TextView? = null
    /**
     * Container of the tool grid, shown under the same rule as the label.
     */
    private var pushUtilLayout: ConstraintLayout? = null
    /**
     * Grid of tool buttons, laid out four per row in bindView.
     */
    private var utilBtnList: RecyclerView? = null
    /**
     * Activity-scoped GameRankViewModel. loadExtraTools starts its entry request in this view
     * model's scope, so it must be assigned in bindView before any list build reaches
     * loadExtraTools.
     */
    private lateinit var widglet: GameRankViewModel
    /**
     * Adapter whose data list is what every patch method searches by entry name. It is null before
     * bindView, and then every adapter?. call does nothing.
     */
    private var adapter: UtilButtonAdapter? = null
    /** [roomParams] under the name the host-mode switch reads the room by. */
    private val liveRoom: chat.beltevik.videocall.live.base_comm.BaseRoomParams?
        get() = roomParams
    /** [adapter] under the name the message red-dot updater reads it by. */
    val toolAdapter: UtilButtonAdapter?
        get() = adapter
    /**
     * The list last built by refreshToolList. It is also handed to the adapter when non-empty.
     */
    private var toolItems = ArrayList<MenuEntry>()
    /**
     * Set to true by performItemAction on every name match. The 81926 handler clears it and then
     * does a full notifyDataSetChanged.
     */
    private var awaitingTabPress = false
    private var ltrDialog: LtrDialog? = null
    /**
     * Picks the mute icon. It is updated from event 81934 and, for owners, from the pusher
     * controller looked up in refreshToolList.
     */
    internal var micEnabled = true
    /**
     * Gift-effect switch state. It is reloaded from MmkvStore, defaulting to true, at the start of
     * every refreshToolList.
     */
    var giftEffectOpen = true
    /**
     * Whether pick-me is active, taken from the user mapper or from room info. It chooses the open
     * or closed pick-me icon.
     */
    private var melraRaOpen = false
    /**
     * Chooses the translate icon in the call scene. Nothing in this class assigns it, so it is
     * written from outside through the JvmField.
     */
    @JvmField var translateOpen = false
    /**
     * Welcome (host) mode flag. It is set from hasOwnerFlow, from the host-mode toolbox switch
     * update, and from toggleHostMode after a Success; toggleHostMode always requests its
     * negation.
     */
    @JvmField var welcomeModeOn = false
    /**
     * Party announcement text, taken from room profile info or from event 4163. A payload that is
     * not a String sets it to null.
     */
    private var partyProfileId: String? = StringDecoder.decode("")
    /**
     * Gates the pick-me show event that is logged when pick-me is added. Event 81926 sets it;
     * events 4143 and 4117 clear it.
     */
    private var needShowMelraRaLog = false
    /**
     * Fixed at construction. refreshToolList builds the short call-scene list only when this
     * equals "call".
     */
    private val sceneName: String

    /**
     * The scene name decides which branch refreshToolList takes, and shouldDisplayLiveToolbox is
     * passed straight to the base controller.
     */
    constructor(
        liveView: View,
        infoContract: LifecycleOwner,
        sceneName: String,
        shouldDisplayLiveToolbox: Boolean
    ) : super(liveView, infoContract, shouldDisplayLiveToolbox) {
        this.sceneName = sceneName
    }

    /**
     * Uses a fixed decoded scene name and shouldDisplayLiveToolbox = true.
     */
    constructor(liveView: View, infoContract: LifecycleOwner) : this(
        liveView,
        infoContract,
        StringDecoder.decode("in_\$liv%es"),
        true
    )

    /**
     * The setup order matters: views and adapter come first, then the first list build, then the
     * collectors. refreshToolList must run after the adapter exists, because all its setNewData
     * calls go through adapter?. and would be dropped otherwise.
     */
    override fun bindView(view: View) {
        // Uses the activity as the ViewModelProvider owner, so every controller in the same
        // activity gets the same instance.
        widglet = ViewModelProvider(activity).get(GameRankViewModel::class.java)
        pushUtilLayout = activity.findViewById(R.id.con_push_util)
        utilToolText = activity.findViewById(R.id.tvUtilTool)
        AppLogger.d("bZ", StringDecoder.decode("ini\$tUt%ilB&tnL'ist"))
        utilBtnList = activity.findViewById(R.id.rvUtilBtnList)
        utilBtnList?.layoutManager = GridLayoutManager(context, 4)
        adapter = UtilButtonAdapter()
        // Both !! require the activity layout to contain rvUtilBtnList; without it this throws.
        adapter!!.bindToRecyclerView(utilBtnList!!)
        // Builds the first list from the room info the view model already holds. A null room
        // passes a null SwitchConfig, which only drops the background entry for live hosts.
        val room = viewModel.roomInfo.value
        refreshToolList(room?.switchConfig)
        // Runs after refreshToolList, so giftEffectOpen already holds the stored value rather than
        // the field's initial true.
        if (isScreenShare() || isLiveHost() || isRoomLocked()) {
            val action = StringDecoder.decode(if (giftEffectOpen) "ope\$n" else "clo\$se")
            val params = EventLogger(StringDecoder.decode("liv\$e_s%l_e&ffe'ct"))
            params.put(StringDecoder.decode("eve\$nt_%act&ion"), action)
            params.logEvent()
        }
        // Collects for the lifecycle owner's lifetime. Each emission stores the welcome-mode flag,
        // swaps the welcome-mode icon with its badge cleared, and posts code 4200.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.hasOwnerFlow.collect {
                welcomeModeOn = it
                updateToolItem(
                    R.string.util_welcome_mode, false,
                    if (it) R.mipmap.ic_live_room_welcome_mode_enable else R.mipmap.ic_live_room_welcome_mode_disable
                )
                LiveEventBus.postLiveEvent(4200, null)
            }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // Two red-dot keys feed the same reward entry, so whichever key emits last decides its
            // red dot.
            RedDotStore.redDotFlow.collectByKey(StringDecoder.decode("me_\$tas%k")) {
                updateRewardLabel(it)
            }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            RedDotStore.redDotFlow.collectByKey(StringDecoder.decode("me_\$anc%hor&_ta'sk")) {
                updateRewardLabel(it)
            }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // drop(1) skips the value the flow holds at subscribe time, which the rebuild already
            // applied, so only later changes patch the badge. The badge is set to the negation of
            // the emitted value, matching isNew = !isClicked() in refreshToolList.
            OptionKeys.bottomMessage.flow.drop(1)
                .collect {
                    updateMessageLabel(ResourceUtils.getStringById(R.string.tab_messages), !it)
                }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            OptionKeys.background.flow.drop(1)
                .collect {
                    updateMessageLabel(ResourceUtils.getStringById(R.string.comm_background), !it)
                }
        }
        // The hourly-task key here and the anchor-task key below both patch the entry found by the
        // reward display name.
        lifecycleOwner.lifecycle.coroutineScope.launch {
            OptionKeys.hourTask.flow.drop(1)
                .collect {
                    updateMessageLabel(ResourceUtils.getStringById(R.string.xml_text_reward), !it)
                }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            OptionKeys.bottomAnchorTask.flow.drop(1)
                .collect {
                    updateMessageLabel(ResourceUtils.getStringById(R.string.xml_text_reward), !it)
                }
        }
        lifecycleOwner.lifecycle.coroutineScope.launch {
            // Patches the beauty badge. A rebuild gives that entry a badge only in the branches
            // that read videoPartyBeauty.
            OptionKeys.videoPartyBeauty.flow.drop(1)
                .collect {
                    updateMessageLabel(ResourceUtils.getStringById(R.string.xml_text_beauty), !it)
                }
        }
    }

    /**
     * Adds two mapper observers and the item click listener on top of the base room-state
     * observation.
     */
    override fun observeRoomState() {
        super.observeRoomState()
        // Keeps melraRaOpen current in every room, so a later add of the pick-me entry uses the
        // right icon. The visible entry is patched only in a game room.
        UserMappers.userMapper.observe(lifecycleOwner.lifecycleScope) { status, _ ->
            AppLogger.d("bZ", StringDecoder.decode("pic\$kMe%Sta&tus'Cha(nge)=") + status)
            melraRaOpen = status.isMelraRaActive
            if (viewModel.isGameRoomState()) {
                updateToolItem(
                    R.string.str_pick_me,
                    !OptionKeys.melraRa.isClicked(),
                    if (melraRaOpen) R.mipmap.icon_pick_me_open else R.mipmap.icon_pick_me_close
                )
            }
        }
        // Only the host-mode switch type is handled. It repeats the hasOwnerFlow update: flag,
        // icon with cleared badge, and code 4200.
        ConverterRegistry.liveToolboxSwitchMapper.observe(lifecycleOwner.lifecycle.coroutineScope) { update, _ ->
            when (update.type) {
                LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE -> {
                    welcomeModeOn = update.enabled
                    updateToolItem(
                        R.string.util_welcome_mode, false,
                        if (update.enabled) R.mipmap.ic_live_room_welcome_mode_enable else R.mipmap.ic_live_room_welcome_mode_disable
                    )
                    LiveEventBus.postLiveEvent(4200, null)
                }
                else -> {}
            }
        }
        // Attaches the click listener to the adapter created in bindView. If the adapter is still
        // null, no listener is attached.
        adapter?.onItemClickListener = ActionClickListener(this, 3)
    }

    /**
     * Nothing to release here; the collectors end with the lifecycle owner's scope.
     */
    override fun onRelease() {}

    /**
     * Logs a party-notice event tagged with the given action string. The event also records
     * whether this user pushes the room, whether the account is an anchor, the anchor uid and the
     * view model's mode code. EditActionCallback and GotItAction call it.
     */
    fun reportPartyNotice(s: String) {
        val from = StringDecoder.decode(if (roomParams?.isPushRoom() == true) "own\$er" else "aud\$ien%ce")
        val role = StringDecoder.decode(if (AccountRepository.isAnchor()) "anc\$hor" else "use\$r")
        val ownerUid = roomParams?.getAnchorUid() ?: StringDecoder.decode("")
        val mode = viewModel.getModeCode().toString()
        val params = EventLogger(StringDecoder.decode("par\$ty_%not&ice"))
        params.put(StringDecoder.decode("typ\$e"), s)
        params.put(StringDecoder.decode("fro\$m"), from)
        params.put(StringDecoder.decode("rol\$e"), role)
        params.put(StringDecoder.decode("own\$er_%uid"), ownerUid)
        params.put(StringDecoder.decode("mod\$e_t%ype"), mode)
        params.logEvent()
    }

    /**
     * Rebuilds the list from the new room's switch config, then may append pick-me. The rebuild
     * itself never adds a pick-me entry; it is appended here only in audio-only game rooms.
     */
    override fun onRoomInfo(liveInfo: LiveRoomInfo) {
        refreshToolList(liveInfo.switchConfig)
        // A missing melraRaInfo counts as closed.
        melraRaOpen = liveInfo.melraRaInfo?.isMelraRaActive == true
        if (viewModel.isGameRoomState() && isAudioOnly()) {
            // The show event is logged only while needShowMelraRaLog, set by event 81926, is still
            // true.
            if (needShowMelraRaLog) {
                val type = StringDecoder.decode("pic\$kme%_sh&ow")
                val roomType = viewModel.roomType.value.toString()
                val liveId = viewModel.getLiveId()
                val mode = viewModel.getModeCode().toString()
                val params = EventLogger(StringDecoder.decode("liv\$e_t%ool"))
                params.put(StringDecoder.decode("typ\$e"), type)
                params.put(StringDecoder.decode("roo\$m_t%ype"), roomType)
                params.put(StringDecoder.decode("liv\$e_i%d"), liveId)
                params.put(StringDecoder.decode("mod\$e_t%ype"), mode)
                params.logEvent()
            }
            // Appended at the end of the grid. Its badge shows until the pick-me option has been
            // clicked.
            adapter?.addData(
                MenuEntry(
                    ResourceUtils.getStringById(R.string.str_pick_me),
                    2
                ).apply {
                    resId =
                        if (melraRaOpen) R.mipmap.icon_pick_me_open else R.mipmap.icon_pick_me_close
                    isNew = !OptionKeys.melraRa.isClicked()
                })
        }
        // Without profile info, the previous announcement is kept.
        val info = liveInfo.profileInfo
        if (info != null) {
            partyProfileId = info.announcement
        }
    }

    /**
     * No resume work is needed.
     */
    override fun onResumed() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            // Either code stops the pick-me show event from being logged on the next add.
            4143, 4117 -> needShowMelraRaLog = false
            4163       -> partyProfileId = event.payload as? String
            // The payload is a role string. In audio-only rooms that this user does not own,
            // "manager" gets the pick-me entry and any other role has it removed; other rooms
            // ignore the event.
            4168       -> {
                (event.payload as? String)?.also {
                    if (isAudioOnly() && !viewModel.isOwnerRoom()) {
                        try {
                            if (it == "manager") {
                                // return@also leaves only this lambda, so an existing pick-me
                                // entry is never added a second time.
                                if (adapter?.data?.any { entry -> entry.name == ResourceUtils.getStringById(R.string.str_pick_me) } == true) return@also
                                if (needShowMelraRaLog) {
                                    val type = StringDecoder.decode("pic\$kme%_sh&ow")
                                    val roomType = viewModel.roomType.value.toString()
                                    val liveId = viewModel.getLiveId()
                                    val mode = viewModel.getModeCode().toString()
                                    val params = EventLogger(StringDecoder.decode("liv\$e_t%ool"))
                                    params.put(StringDecoder.decode("typ\$e"), type)
                                    params.put(StringDecoder.decode("roo\$m_t%ype"), roomType)
                                    params.put(StringDecoder.decode("liv\$e_i%d"), liveId)
                                    params.put(StringDecoder.decode("mod\$e_t%ype"), mode)
                                    params.logEvent()
                                }
                                adapter?.addData(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.str_pick_me),
                                        2
                                    ).apply {
                                        resId =
                                            if (melraRaOpen) R.mipmap.icon_pick_me_open else R.mipmap.icon_pick_me_close
                                        isNew = !OptionKeys.melraRa.isClicked()
                                    })
                            } else {
                                val melraRaText = ResourceUtils.getStringById(R.string.str_pick_me)
                                // Finds the first entry with the pick-me display name. The result
                                // is -1 when none matches or the adapter is null.
                                val index = adapter?.data?.indexOfFirst { entry -> entry.name == melraRaText } ?: -1
                                adapter?.remove(index)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(utilEvent: CodedResult) {
        when (utilEvent.code) {
            // Re-applies the mute icon, redraws the grid if any entry matched, then sends
            // follow-up codes for the entries the grid currently holds.
            81926 -> {
                AppLogger.d(
                    "bZ",
                    StringDecoder.decode("dq-\$btn% ne&edR'efr(esh)=") + awaitingTabPress +
                            StringDecoder.decode(",mI\$sMi%cEn&abl'e=") + micEnabled
                )
                // Set first, so later pick-me additions log their show event.
                needShowMelraRaLog = true
                // performItemAction sets awaitingTabPress when a mute entry exists. The check
                // below therefore fires whenever the grid has a mute button.
                performItemAction(
                    ResourceUtils.getStringById(R.string.xml_text_mute),
                    PushMuteToggle(this)
                )

                if (awaitingTabPress) {
                    awaitingTabPress = false
                    adapter?.notifyDataSetChanged()
                }
                // Each follow-up fires only when an entry with that display name is present: music
                // sends 4176, messages sends 4179, background sends 4181, and pick-me logs a show
                // event.
                adapter?.data?.takeIf { list ->
                    list.filter {
                        it.name == ResourceUtils.getStringById(R.string.str_music)
                    }.isNotEmpty()
                }?.also {
                    LiveEventBus.sendLiveEvent(4176, null)
                }
                adapter?.data?.find {
                    it.name == ResourceUtils.getStringById(R.string.tab_messages)
                }?.also {
                    LiveEventBus.sendLiveEvent(4179, null)
                }
                adapter?.data?.find {
                    it.name == ResourceUtils.getStringById(R.string.comm_background)
                }?.also {
                    LiveEventBus.sendLiveEvent(4181, null)
                }
                adapter?.data?.find {
                    it.name == ResourceUtils.getStringById(R.string.str_pick_me)
                }?.also {
                    val type = StringDecoder.decode("pic\$kme%_sh&ow")
                    val roomType = viewModel.roomType.value.toString()
                    val liveId = viewModel.getLiveId()
                    val mode = viewModel.getModeCode().toString()
                    val params = EventLogger(StringDecoder.decode("liv\$e_t%ool"))
                    params.put(StringDecoder.decode("typ\$e"), type)
                    params.put(StringDecoder.decode("roo\$m_t%ype"), roomType)
                    params.put(StringDecoder.decode("liv\$e_i%d"), liveId)
                    params.put(StringDecoder.decode("mod\$e_t%ype"), mode)
                    params.logEvent()
                }
            }

            // Clears the stickers badge in place. No notify follows here, so the change appears on
            // the next redraw of that item.
            81925 -> {
                performItemAction(
                    ResourceUtils.getStringById(R.string.xml_text_stickers)
                ) {
                    it.isNew = false
                }
            }
            81927 -> {
                performItemAction(
                    ResourceUtils.getStringById(R.string.xml_text_call)
                ) {
                    // Only a payload equal to true selects the call-on icon. false, null or any
                    // other type selects the off icon.
                    it.resId =
                        if (utilEvent.payload == true) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
                }
            }
            81934 -> {
                // The payload must be a Boolean, or this cast throws ClassCastException. No redraw
                // follows, and awaitingTabPress stays set until the next 81926.
                micEnabled = utilEvent.payload as Boolean
                performItemAction(
                    ResourceUtils.getStringById(R.string.xml_text_mute),
                    PushMuteToggle(this))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        when (event.code) {
            // With a MicUpdate payload, adds or removes the emoji button. This happens only when
            // the room is locked or this user is the live host.
            77835 -> {
                if (isRoomLocked() || isLiveHost()) {
                    (event.payload as? MicUpdate)?.also {
                        val room = viewModel.roomInfo.value
                        // Finds this user's seat in the updated mic list. A null room yields no
                        // seat.
                        val selfUserInfo = room?.getMicUserInfo(AccountRepository.liveHostUid, it.micList)
                        val emojiItem = adapter?.data?.find { entry ->
                            entry.name == ResourceUtils.getStringById(R.string.xml_text_emoji)
                        }
                        // If this user's seat is taken, the emoji button is inserted at the front
                        // when absent; otherwise it is removed when present. Both sides edit the
                        // data list directly, so a full notifyDataSetChanged follows.
                        if (selfUserInfo != null && selfUserInfo.isTaken()) {
                            if (emojiItem == null) {
                                adapter?.data?.add(
                                    0,
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_emoji),
                                        2
                                    ).apply {
                                        resId = R.mipmap.ic_util_bottom_emoji
                                    })
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            if (emojiItem != null) {
                                adapter?.data?.remove(emojiItem)
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            // A room theme change rebuilds the list from the current switch config.
            77841 -> {
                AppLogger.d("bZ", StringDecoder.decode("cha\$nge% ro&om 'the(me ") + ConfigState.avatarRate)
                refreshToolList(viewModel.roomInfo.value?.switchConfig)
            }
        }

    }

    /**
     * Fetches extra entries only in screen-share rooms and returns at once otherwise. The request
     * runs in widglet's viewModelScope and is observed with this panel's lifecycle owner. The
     * given list goes to GameCenterEntryAdder together with this panel, and it is the same list
     * object refreshToolList later stores in toolItems.
     */
    fun loadExtraTools(item: ArrayList<MenuEntry>) {
        if (!isScreenShare()) {
            return
        }
        val gameViewModel = widglet
        val request = oq.bz(
            ApiFactory.create(LiveApiService::class.java, true, true)
                .fetchEntries(StringDecoder.decode("gam\$e"), viewModel.getLiveId(), null)
        )
        request.start(gameViewModel.viewModelScope, CoroutineStart.DEFAULT)
        request.observe(lifecycleOwner, GameCenterEntryAdder(item, this))
    }

    /**
     * Rebuilds the list on any SceneEvent, using the room's current switch config.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshTaskItemEvent(fc: SceneEvent) {
        AppLogger.d("bZ", StringDecoder.decode("ref\$res%hTa&skI'tem(Eve)nt ") + ConfigState.avatarRate)
        refreshToolList(viewModel.roomInfo.value?.switchConfig)
    }

    /**
     * Builds the whole button list from scratch. The "call" scene gets stickers, mute and,
     * optionally, translate. Otherwise owners get one of three layouts (screen share, locked, live
     * host, tested in that order), and non-owners get a list assembled condition by condition.
     * Icons and badges are read from the state fields and OptionKeys at build time, so running
     * this after a state change reproduces that state.
     */
    fun refreshToolList(config: SwitchConfig?) {
        // Read first, so every gift-effect icon built below, and the log in bindView, uses the
        // stored value; it defaults to true when nothing is stored.
        giftEffectOpen = MmkvStore.getBoolean(StringDecoder.decode("sl_\$sou%nd_&ope'n"), true)
        AppLogger.d(
            "bZ",
            StringDecoder.decode("ope\$n m%IsM&icE'nab(le=") + micEnabled +
                    StringDecoder.decode(" sc\$ene%=") + sceneName
        )
        val utilBarList = ArrayList<MenuEntry>()
        when (sceneName) {
            "call" -> {
                utilBarList.add(
                    MenuEntry(
                        ResourceUtils.getStringById(R.string.xml_text_stickers),
                        2
                    ).apply {
                        resId = R.mipmap.ic_push_bottom_stickers
                        isNew = !OptionKeys.bottomTask.isClicked()
                    }
                )

                utilBarList.add(
                    MenuEntry(
                        ResourceUtils.getStringById(R.string.xml_text_mute),
                        2
                    ).apply {
                        resId = if (micEnabled) R.mipmap.ic_push_bottom_mute_on else R.mipmap.ic_push_bottom_mute
                    }
                )

                // Translate is offered only while this flag is on. Building it also logs a show
                // event carrying the current translate state.
                if (ByteDecoder.translateEnabled) {
                    utilBarList.add(
                        MenuEntry(
                            ResourceUtils.getStringById(R.string.str_translate),
                            2
                        ).apply {
                            resId =
                                if (translateOpen) R.mipmap.icon_call_translate_open else R.mipmap.icon_call_translate_close
                            isNew = !OptionKeys.translateTools.isClicked()
                        }
                    )
                    val entry = StringDecoder.decode("sho\$w")
                    val type = StringDecoder.decode("vid\$eo_%cal&l")
                    val result = StringDecoder.decode(if (translateOpen) "ope\$n" else "clo\$se")
                    val params = EventLogger(StringDecoder.decode("tra\$nsl%ate&_sw'itc(h"))
                    params.put(StringDecoder.decode("typ\$e"), entry)
                    params.put(StringDecoder.decode("fro\$m"), type)
                    params.put(StringDecoder.decode("res\$ult"), result)
                    params.logEvent()
                }
            }
            else -> {
                // Owner path. The list ends up in one of three layouts, plus the interview-mode
                // extras.
                if (isOwner()) {
                    // Call ability defaults to true when nothing is stored.
                    val callOpen = MmkvStore.getBoolean(
                        StringDecoder.decode("key\$_ca%ll_&abi'lit(y"), true
                    )
                    // Takes the mute state from the active pusher controller: the ConfigHolder one
                    // for live hosts, the DialogHandle one otherwise. With no controller found,
                    // micEnabled becomes true. The cast throws if the found controller is not a
                    // MicController.
                    val service = ControllerRegistry.instance.findController(
                        if (isLiveHost()) ConfigHolder::class.java else DialogHandle::class.java
                    ) as MicController?
                    micEnabled = service?.isMicEnabled ?: true
                    if (AppMode.isInterviewMode()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.transfer_gems),
                                2
                            ).apply {
                                resId =
                                    R.mipmap.ic_util_transfer_gems_entry
                            }
                        )
                    }
                    // Screen-share order: gift effect, beauty, stickers, call, mute, music,
                    // messages, anchor-task reward, share, then the extra game request.
                    if (isScreenShare()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.sl_gift_effect),
                                2
                            ).apply {
                                resId =
                                    if (giftEffectOpen) R.mipmap.ic_sl_gift_effect_open else R.mipmap.ic_sl_gift_effect_close
                                isNew = !OptionKeys.slideEffect.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_beauty),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_beauty
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_stickers),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_stickers
                                isNew = !OptionKeys.bottomTask.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_call),
                                2
                            ).apply {
                                resId =
                                    if (callOpen) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_mute),
                                2
                            ).apply {
                                resId =
                                    if (!micEnabled) R.mipmap.ic_push_bottom_mute else R.mipmap.ic_push_bottom_mute_on
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.str_music),
                                2
                            ).apply {
                                resId = R.mipmap.ic_music
                            }
                        )
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.tab_messages),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_messages
                                // hasUnreadMessages throws when no ChatScreenController service is
                                // registered, and the rebuild fails here in that case.
                                showRedDot = hasUnreadMessages()
                                isNew = !OptionKeys.bottomMessage.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_reward),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_anchor_task
                                showRedDot = RedDotStore.hasAnchorTask()
                                isNew = !OptionKeys.bottomAnchorTask.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.common_share),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_share
                            }
                        )
                        // Called after share has been added, with the list as built so far.
                        loadExtraTools(utilBarList)
                    } else if (isRoomLocked()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.sl_gift_effect),
                                2
                            ).apply {
                                resId =
                                    if (giftEffectOpen) R.mipmap.ic_sl_gift_effect_open else R.mipmap.ic_sl_gift_effect_close
                                isNew = !OptionKeys.slideEffect.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_beauty),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_beauty
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_stickers),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_stickers
                                isNew = !OptionKeys.bottomTask.isClicked()
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_call),
                                2
                            ).apply {
                                resId =
                                    if (callOpen) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_mute),
                                2
                            ).apply {
                                resId =
                                    if (!micEnabled) R.mipmap.ic_push_bottom_mute else R.mipmap.ic_push_bottom_mute_on
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.tab_messages),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_messages
                                showRedDot = hasUnreadMessages()
                                isNew = !OptionKeys.bottomMessage.isClicked()
                            }
                        )
                        if (AppMode.isInterviewMode()) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.xml_text_reward),
                                    2
                                ).apply {
                                    resId = R.mipmap.icon_room_tool_anchor_task
                                    showRedDot = RedDotStore.hasAnchorTask()
                                    isNew = !OptionKeys.bottomAnchorTask.isClicked()
                                })

                        } else {
                            // When the status flag is false, this layout gets no reward entry at
                            // all.
                            if (ConfigState.statusFlow.value) {
                                utilBarList.add(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_reward),
                                        2
                                    ).apply {
                                        resId = R.mipmap.icon_room_tool_task
                                        showRedDot = RedDotStore.hasRedDot(StringDecoder.decode("me_\$tas%k"))
                                        isNew = !OptionKeys.hourTask.isClicked()
                                    }
                                )
                            }
                        }


                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.common_share),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_share
                            }
                        )
                    } else if (isLiveHost()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.sl_gift_effect),
                                2
                            ).apply {
                                resId =
                                    if (giftEffectOpen) R.mipmap.ic_sl_gift_effect_open else R.mipmap.ic_sl_gift_effect_close
                                isNew = !OptionKeys.slideEffect.isClicked()
                            }
                        )

                        // Beauty and stickers appear only in audio-only rooms in interview mode.
                        if (isAudioOnly() && AppMode.isInterviewMode()) {

                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.xml_text_beauty),
                                    2
                                ).apply {
                                    resId = R.mipmap.ic_push_bottom_beauty
                                    isNew = !OptionKeys.videoPartyBeauty.isClicked()
                                }
                            )

                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.xml_text_stickers),
                                    2
                                ).apply {
                                    resId = R.mipmap.ic_push_bottom_stickers
                                    isNew = !OptionKeys.bottomTask.isClicked()
                                }
                            )
                        }

                        // In interview mode, party anchors get no call button. A user with no info
                        // still gets one.
                        if (AppMode.isInterviewMode()) {
                            val properties = AccountRepository.getCurrentUserInfo()
                            if (properties == null || !properties.isPartyAnchor) {
                                utilBarList.add(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_call),
                                        2
                                    ).apply {
                                        resId =
                                            if (callOpen) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
                                    }
                                )
                            }
                        }

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.room_party_util_admin_list),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_party_admin_list
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.text_party_room_setting),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_party_setting
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.str_music),
                                2
                            ).apply {
                                resId = R.mipmap.ic_music
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.tab_messages),
                                2
                            ).apply {
                                resId = R.mipmap.ic_push_bottom_messages
                                showRedDot = hasUnreadMessages()
                                isNew = !OptionKeys.bottomMessage.isClicked()
                            }
                        )

                        // Background appears only when the room's switch config allows it; a null
                        // config skips it.
                        if (config?.isShowRoomBackground() == true) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.comm_background),
                                    2
                                ).apply {
                                    resId = R.mipmap.ic_push_bottom_background
                                    isNew = !OptionKeys.background.isClicked()
                                }
                            )
                        }

                        if (AppMode.isInterviewMode()) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.xml_text_reward),
                                    2
                                ).apply {
                                    resId = R.mipmap.icon_room_tool_anchor_task
                                    showRedDot = RedDotStore.hasAnchorTask()
                                    isNew = !OptionKeys.bottomAnchorTask.isClicked()
                                })

                        } else {
                            if (ConfigState.statusFlow.value) {
                                utilBarList.add(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_reward),
                                        2
                                    ).apply {
                                        resId = R.mipmap.icon_room_tool_task
                                        showRedDot = RedDotStore.hasRedDot(StringDecoder.decode("me_\$tas%k"))
                                        isNew = !OptionKeys.hourTask.isClicked()
                                    }
                                )
                            }
                        }

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.common_share),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_share
                            }
                        )

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.live_preview_room_announcement),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_announcement
                            }
                        )
                    }

                    // The invite entry is added after whichever layout ran, for the owner's own
                    // room in interview mode.
                    if (viewModel.isOwnerRoom() && AppMode.isInterviewMode()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.str_invite_room),
                                2
                            ).apply {
                                resId = R.mipmap.ic_invite_room
                            }
                        )
                    }
                    // Besides the setNewData at the end of the method, this queues another one
                    // with the same list on the main dispatcher.
                    lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        adapter?.setNewData(utilBarList)
                    }
                } else {
                    // Non-owner path: each entry is added under its own condition.
                    if (isScreenShare() || isLiveHost() || isRoomLocked()) {

                        if (AppMode.isInterviewMode()) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.transfer_gems),
                                    2
                                ).apply {
                                    resId =
                                        R.mipmap.ic_util_transfer_gems_entry
                                }
                            )
                        }

                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.sl_gift_effect),
                                2
                            ).apply {
                                resId =
                                    if (giftEffectOpen) R.mipmap.ic_sl_gift_effect_open else R.mipmap.ic_sl_gift_effect_close
                                isNew = !OptionKeys.slideEffect.isClicked()
                            }
                        )
                    }

                   // Minimize appears only for live hosts when the event recorder reports the
                   // small-window switch; a null recorder skips it.
                   if(EventRecorderHolder.eventRecorder?.isSmallWindowSwitch() == true && isLiveHost()){
                       utilBarList.add(
                           MenuEntry(
                               ResourceUtils.getStringById(R.string.xml_text_minimize),
                               2
                           ).apply {
                               resId = R.mipmap.ic_util_minimize
                           }
                       )
                   }
                    // Music for live hosts outside screen share. Interview-mode audio-only rooms
                    // also get beauty and stickers.
                    if (!isScreenShare()) {
                        if (isLiveHost()) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.str_music),
                                    2
                                ).apply {
                                    resId = R.mipmap.ic_music
                                }
                            )
                            if (AppMode.isInterviewMode() && isAudioOnly()) {
                                utilBarList.add(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_beauty),
                                        2
                                    ).apply {
                                        resId = R.mipmap.ic_push_bottom_beauty
                                        isNew = !OptionKeys.videoPartyBeauty.isClicked()
                                    }
                                )

                                utilBarList.add(
                                    MenuEntry(
                                        ResourceUtils.getStringById(R.string.xml_text_stickers),
                                        2
                                    ).apply {
                                        resId = R.mipmap.ic_push_bottom_stickers
                                        isNew = !OptionKeys.bottomTask.isClicked()
                                    }
                                )
                            }
                        } else {
                            ArrayList<MenuEntry>()
                        }
                    }
                    // Every non-owner list gets messages and share, so that path never builds an
                    // empty list.
                    utilBarList.add(
                        MenuEntry(
                            ResourceUtils.getStringById(R.string.tab_messages),
                            2
                        ).apply {
                            resId = R.mipmap.ic_push_bottom_messages
                            showRedDot = hasUnreadMessages()
                            isNew = !OptionKeys.bottomMessage.isClicked()
                        }
                    )

                    // Hourly-task reward for hosts and locked rooms outside interview mode, when
                    // the status flag is on. Interview mode instead adds the anchor-task reward
                    // below.
                    if ((isLiveHost() || isRoomLocked()) && !AppMode.isInterviewMode()) {
                        if (ConfigState.statusFlow.value) {
                            utilBarList.add(
                                MenuEntry(
                                    ResourceUtils.getStringById(R.string.xml_text_reward),
                                    2
                                ).apply {
                                    resId = R.mipmap.icon_room_tool_task
                                    showRedDot = RedDotStore.hasRedDot(StringDecoder.decode("me_\$tas%k"))
                                    isNew = !OptionKeys.hourTask.isClicked()
                                }
                            )
                        }
                    }

                    if (AppMode.isInterviewMode()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.xml_text_reward),
                                2
                            ).apply {
                                resId = R.mipmap.icon_room_tool_anchor_task
                                showRedDot = RedDotStore.hasAnchorTask()
                                isNew = !OptionKeys.bottomAnchorTask.isClicked()
                            })

                    }
                    // Requested before violation review and share are appended. Rooms without
                    // screen share return from it at once.
                    loadExtraTools(utilBarList)

                    AccountRepository.getCurrentUserInfo()?.let {
                        // Violation review goes to admins in screen-share or locked rooms. With no
                        // user info, there is no entry.
                        if (it.isAdmin && (isScreenShare() || isRoomLocked())) {
                            utilBarList.add(MenuEntry(ResourceUtils.getStringById(R.string.violation_review),
                                2).apply {
                                resId = R.mipmap.ic_room_tool_violation_review
                            })
                        }
                    }

                    utilBarList.add(
                        MenuEntry(
                            ResourceUtils.getStringById(R.string.common_share),
                            2
                        ).apply {
                            resId = R.mipmap.icon_room_tool_share
                        }
                    )

                    // Announcement comes last, for live hosts only.
                    if (isLiveHost()) {
                        utilBarList.add(
                            MenuEntry(
                                ResourceUtils.getStringById(R.string.live_preview_room_announcement),
                                2
                            ).
                            apply {
                                resId = R.mipmap.icon_room_tool_announcement
                            }
                        )
                    }
                }
            }

        }

        toolItems = utilBarList
        // An empty build leaves the previous buttons and visibility untouched. Example: an owner
        // whose room is neither screen share, locked nor live host, outside interview mode, adds
        // nothing, so the old grid stays.
        if (toolItems.isNotEmpty()) {
            utilToolText?.setVisible(true)
            pushUtilLayout?.setVisible(true)
            adapter?.setNewData(toolItems)
        }
    }

    /**
     * Runs action on every adapter entry whose display name equals name and sets awaitingTabPress
     * for each match. The action edits the entry in place and nothing is notified here, so callers
     * redraw. An exception logs and ends the walk, leaving later entries untouched. A null adapter
     * or data list does nothing.
     */
    fun performItemAction(name: String, action: (MenuEntry) -> Unit) {
        adapter?.data?.let {
            // next() stays inside the try so a failing iteration is logged and stops the loop
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                try {
                    val entry = iterator.next()
                    if (entry.name == name) {
                        awaitingTabPress = true
                        action(entry)
                    }
                } catch (e: Exception) {
                    AppLogger.d(
                        StringDecoder.decode("xhs\$-lo%g"),
                        StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                    )
                    return
                }
            }
        }

    }

    /**
     * 更新奖励按钮的红点
     */
    private fun updateRewardLabel(enabled: Boolean) {
        // Only the first entry with the reward name changes, and it is redrawn only when its red
        // dot actually flips. Example: showRedDot false and enabled true sets it and redraws that
        // one position; true and true only logs.
        val rewardText = ResourceUtils.getStringById(R.string.xml_text_reward)
        adapter?.data?.let { list ->
            val position = list.indexOfFirst { e -> e.name == rewardText }.takeIf { it != -1 }
            if (position != null) {
                val rewardEntry = adapter?.data?.let { data -> getAt(position, data) }
                rewardEntry?.let {
                    val lastShow = it.showRedDot
                    it.showRedDot = enabled
                    AppLogger.d(
                        "bZ",
                        StringDecoder.decode("upd\$ate%Rew&ard'New(Lab)el ") + enabled +
                                StringDecoder.decode(" la\$stS%how&=") + lastShow
                    )
                    if (lastShow != enabled) {
                        AppLogger.d("bZ", StringDecoder.decode("upd\$ate%Rew&ard'New(Lab)el"))
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }

    }

    /**
     * 更新按钮的新标记
     */
    private fun updateMessageLabel(name: String, enabled: Boolean) {
        // Same lookup as updateRewardLabel, but for the isNew badge of the first entry with the
        // given name. A name that is not in the grid does nothing.
        AppLogger.d("bZ", StringDecoder.decode("upd\$ate%Mes&sag'eNe(wLa)bel* ") + enabled)
        adapter?.data?.let { list ->
            val position = list.indexOfFirst { e -> e.name == name }.takeIf { it != -1 }
            if (position != null) {
                val messageEntry = adapter?.data?.let { data -> getAt(position, data) }
                messageEntry?.let {
                    val lastShow = it.isNew
                    it.isNew = enabled
                    if (lastShow != it.isNew) {
                        adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /** [updateMessageLabel] under the name the tab collectors call it by. */
    private fun items(name: String, enabled: Boolean) = updateMessageLabel(name, enabled)

    /**
     * Sets icon and badge on every entry with that display name, then always does a full
     * notifyDataSetChanged, even when nothing matched.
     */
    private fun updateToolItem(id: Int, isNew: Boolean, itemImgResId: Int) {
        performItemAction(ResourceUtils.getStringById(id)) {
            it.resId = itemImgResId
            it.isNew = isNew
        }
        adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun hasUnreadMessages(): Boolean {
            val service = AppJoint.instance.getService(ChatScreenController::class.java)
                ?: throw IllegalStateException(
                    StringDecoder.decode("Nee\$d i%mpl& ") + ChatScreenController::class.java +
                            StringDecoder.decode(" in\$ter%fac&e")
                )
            return service.unreadCount > 0
        }
    }


    /**
     * Forwards each emitted value, which must be a Boolean or the cast throws, to
     * updateMessageLabel for the messages badge.
     */
    class TabMessagesCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.tab_messages)), boolean)
        }
    }

    /**
     * Sets the messages entry's red dot to the emitted Boolean and redraws that position only when
     * the value changes. It reaches the adapter through toolAdapter.
     */
    class MessageReadStateUpdater<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val showRedDot: Boolean = value as Boolean;
            AppLogger.e("bZ", AppUtils.stripNoiseChars("upd\$ate%Mes&sag'eRe(dDo)t ") + showRedDot)
            val messageName = ResourceUtils.getStringById(R.string.tab_messages)
            val index = panel.toolAdapter?.data?.indexOfFirst { it.name == messageName }.takeIf { it != -1 }
            index?.let { position ->
                val item = panel.toolAdapter?.data?.getOrNull(position)
                item?.let {
                    val oldRedDot = it.isShowRedDot
                    it.isShowRedDot = showRedDot
                    if (oldRedDot != it.isShowRedDot) {
                        panel.toolAdapter?.notifyItemChanged(position)
                    }
                }
            }

        }
    }

    /**
     * Forwards the emitted Boolean to the reward entry's badge.
     */
    class RewardCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.xml_text_reward)), boolean)
        }
    }

    /**
     * Suspend call that asks the room service to flip welcome mode for this room. liveRoom must be
     * non-null, or the !! throws before any request is sent. Only a Success changes state: the
     * flag, an analytics event, the icon on the main thread, and code 4200 posted over EventBus.
     * handleResult then runs for every response, successful or not.
     */
    suspend fun toggleHostMode() {
        // Captured before the request, so the flag set on Success equals the value that was sent.
        val requestedOn = !welcomeModeOn
        val response = RoomServiceHolder.getProvider().setWelcomeModeBillboardLiveToolboxSwitch(
            ToolboxSwitchRequest(
                liveRoom!!.getRoomId(),
                LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE,
                !welcomeModeOn
            )
        )
        when (response) {
            is Success -> {
                var result = response.value
                // The flag takes the requested value only after a Success, so it follows what the
                // server accepted.
                welcomeModeOn = requestedOn
                var stateText = if (welcomeModeOn) AppUtils.stripNoiseChars("ope\$n") else AppUtils.stripNoiseChars("clo\$se")
                var roomId = liveRoom!!.getRoomId()
                var modeText = liveRoom!!.getRoomType().toString()
                val event = EventLogger(AppUtils.stripNoiseChars("hos\$t_m%ode")).apply {
                    putParam(AppUtils.stripNoiseChars("typ\$e"), stateText)
                    putParam(AppUtils.stripNoiseChars("liv\$e_i%d"), roomId)
                    putParam(AppUtils.stripNoiseChars("mod\$e_t%ype"), modeText)
                }
                EventReporter.report(event, false, 3)

                // The icon update touches the adapter, so it runs on the main dispatcher whatever
                // dispatcher the caller used.
                withContext(Dispatchers.Main) {
                    updateToolItem(R.string.util_welcome_mode,false, if (welcomeModeOn) R.mipmap.ic_live_room_welcome_mode_enable else R.mipmap.ic_live_room_welcome_mode_disable)

                }
                EventBus.postMessage(CodedResult(4200, null))
            }
        }
        response.handleResult()
    }

    /**
     * Forwards the emitted Boolean to the background entry's badge.
     */
    class BackgroundCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.comm_background)), boolean)
        }
    }

    /**
     * Forwards the emitted Boolean to updateRewardLabel, setting the reward red dot.
     */
    class SwitchCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.updateRewardLabel(boolean)
        }
    }

    /**
     * Forwards the emitted Boolean to the reward entry's badge, as RewardCollector does.
     */
    class RewardStateCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val boolean: Boolean = value as Boolean; panel.items((ResourceUtils.getStringById(R.string.xml_text_reward)), boolean)
        }
    }

    /**
     * Posts code 81929 over EventBus, then reports a party notice with its own action string.
     */
    class EditActionCallback(private val panel: LiveRoomToolPanel) :
        Function0<Unit> {
        override fun invoke() {
            EventBus.postMessage(CodedResult(81929, null))
            val action = AppUtils.stripNoiseChars("edi\$t"); panel.reportPartyNotice(action)
        }
    }

    /**
     * Only reports a party notice with its own action string.
     */
    class GotItAction(private val panel: LiveRoomToolPanel) : Function0<Unit> {
        override fun invoke() {
            val action = AppUtils.stripNoiseChars("got\$_it")
            panel.reportPartyNotice(action)
        }
    }
    /**
     * Sets the call icon from the wrapped result's data, which must be a Boolean or the cast
     * throws.
     */
    class PushIconBinder(private val codedResult: CodedResult) :
        Function1<MenuEntry, Unit> {
        override fun invoke(entry: MenuEntry) {
            entry.resId = if (codedResult.data as Boolean) R.mipmap.ic_push_bottom_call_on else R.mipmap.ic_push_bottom_call
        }
    }
    /**
     * Forwards the emitted Boolean to the beauty entry's badge.
     */
    class BeautyCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            panel.items((ResourceUtils.getStringById(R.string.xml_text_beauty)), (value as Boolean))
        }
    }
    /**
     * Shows an entry's badge while the stickers option has not been viewed.
     */
    object ToggleAction :
        Function1<MenuEntry, Unit> {
        override fun invoke(entry: MenuEntry) {
            entry.isNew = !OptionKeys.stickers.isViewed()
        }
    }
    /**
     * Forwards the emitted Boolean to updateRewardLabel.
     */
    class SwitchStateCollector<T>(private val panel: LiveRoomToolPanel) : FlowCollector<T> {
        override suspend fun emit(value: T) {

            panel.updateRewardLabel(value as Boolean)
        }
    }
}
