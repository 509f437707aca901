/*
 * Runs the setup screen shown before a live room starts: it reads the room settings from
 * activity-scoped view models, mirrors them into the title, cover, button and background views,
 * and turns a start tap into a start request. initListeners must assign the two lateinit view
 * models and the cover editor before initViews registers observers on them, and initData must bind
 * the views before showLoading touches loadingView. A start reply arrives through liveInfo, is
 * rebuilt into a LiveRoomInfo and posted to the base fragment's viewModel, while event-bus
 * messages finish the start, retry after permissions, refresh on reconnect or hide the content.
 */
package app.livestate

import android.text.TextUtils
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.analytics.sender.EventSender
import app.analytics4.RoomTracker
import event.LiveRoomBase as FaceBeautyEvent
import live.room.ui.RoomCoverEditor
import app.chatroom.CallUiHelper as ChatRoomView
import app.compose.AppTheme
import app.diagnostics.MmkvStore
import app.diagnostics.dpToPx
import app.diagnostics.setVisible
import app.event2.DefaultError
import app.eventbus.AppEventBus
import app.eventbus.BindEventBus as EventBusRegister
import app.imageload.ImageLoader
import app.live.viewmodel.LiveViewModel
import app.evromex.CodedStatus
import app.liveroom.LiveSettingsViewModel
import app.liveroom.NetworkMonitorViewModel
import app.liveroom2.BaseRoomFragment
import app.liveroom2.EventRecorderHolder
import app.misc.ViewUtils
import app.mode.AppMode
import live.room.model.CallSignalCmdB
import scope.LifecycleScopes as FragmentScopes
import app.text.StringDecoder
import app.ui2.observeInsetHeight
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
class PushRoomPreviewFragment : BaseRoomFragment(){
    /**
     * Shared with the host activity through ViewModelProvider(hostActivity), so its LiveData and
     * isStarting flag outlive this fragment's view.
     */
    lateinit var previewViewModel: LiveViewModel
    lateinit var backgroundView: ImageView
    /**
     * Activity-scoped settings source; its roomConfig, modeType and chatGame flows drive the
     * preview views, and startLive reads their current values.
     */
    lateinit var liveRoomViewModel: LiveSettingsViewModel
    lateinit var roomSettingContainer:ConstraintLayout
    /**
     * Nullable because it is built from rootLayout in initListeners; every use goes through ?. so
     * calls before then do nothing.
     */
    var previewHolder: RoomCoverEditor?=null
    lateinit var startLiveLayout: LinearLayout
    lateinit var roomSettingCompose: ComposeView
    lateinit var contentContainer: ConstraintLayout
    var awaitingPermission=false
    lateinit var startLiveText: TextView
    lateinit var startLiveByUserText: TextView
    var pendingMode=0
    lateinit var loadingView: View

    /** The fragment's inflated [rootView] under the name its view lookups read. */
    private val rootLayout: View?
        get() = rootView

    companion object {
        /**
         * Log tag: a decoded prefix joined to the simple class name.
         */
        @JvmField
        val TAG: String = StringDecoder.decode("dq-") + PushRoomPreviewFragment::class.java.simpleName

        @JvmStatic
        fun trackModifyEvent(type:String, action:String){
            val from=StringDecoder.decode("bef\$ore%_li&ve")
            // The role string depends only on AppMode.isInterviewMode(), so the same type and
            // action log a different role in each mode.
            val originRole=StringDecoder.decode(if(AppMode.isInterviewMode()){
                "anc\$hor"
            }else{
                "use\$r"
            })
            val event=EventLogger(StringDecoder.decode("mod\$ify%_in&for'mat(ion"))
            event.putParam(StringDecoder.decode("typ\$e"),type)
            event.putParam(StringDecoder.decode("eve\$nt_%act&ion"),action)
            event.putParam(StringDecoder.decode("fro\$m"),from)
            event.putParam(StringDecoder.decode("rol\$e"),originRole)
            EventSender.send(event, false, 3)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pushroom_preview
    }

    /**
     * Reads previewViewModel and liveRoomViewModel, so it must run after initListeners has
     * assigned them, or the lateinit access throws.
     */
    override fun initViews() {
        val errorToastText=ResourceUtils.getStringById(R.string.text_failed_to_start_live)
        // Any start error hides the spinner; the server message is toasted when present, otherwise
        // the generic failure text joined with the error object.
        previewViewModel.errorInfo.observe(hostActivity){
            showLoading(false)
            if (!TextUtils.isEmpty(it.message)){
                ToastUtils.showShortText(it.message)
            }else{
                ToastUtils.showShortText("$errorToastText:${it}")
            }
            // For code 4003 on a party room target (room type 2), the announcement field is reset
            // to the target's own announcement, or to the decoded default when it has none.
            if (it.code==4003){
                previewHolder?.apply {
                    uploadTarget?.let { target ->
                        if (target.roomType==2){
                            coverViewModel!!.announcement.value=target.announcement?:StringDecoder.decode("")
                        }
                    }
                }
            }
        }
        // Result codes posted to startedFlag: 10 only toasts, while 20 toasts and posts command
        // 8198 unless the view model reports the room as stopped.
        previewViewModel.startedFlag.observe(hostActivity){
            showLoading(false)
            if (it==10){
                ToastUtils.showShortText("$errorToastText:${it}")
            }else if (it==20&&previewViewModel.isStopped.value!=true){
                ToastUtils.showShortText(errorToastText+StringDecoder.decode(",co\$de=")+it)
                AppEventBus.postMessage(CallSignalCmdB(8198, null))
            }
        }
        // Each non-null reply is copied into a LiveRoomInfo; liveMode and the anchor level come
        // from the signed-in account rather than the reply.
        previewViewModel.liveInfo.observe(hostActivity){
            if (it!=null){
                viewModel.hasOwnerTag=it.ticketModel!=null
                RoomTracker.roomType=it.roomType.toString()
                RoomTracker.modeType=it.modeType
                val userInfo = AccountRepository.getCurrentUserInfo()

                val roomInfo = LiveRoomInfo(
                    chatRoomId = it.chatRoomId,
                    roomId = it.roomId,
                    token = it.token,
                    avatarFrame = it.avatarFrame,
                    liveRoomType = it.liveRoomType,
                    pkInfo = it.pkInfo,
                    switchConfig = it.switchConfig,
                    captureConf = it.captureConf,
                    profileInfo = it.profileInfo,
                    liveMode = userInfo?.userType ?: 0,
                    liveId = it.liveId,
                    modeName = it.modeName,
                    consumeRankUsers = it.consumeRankUsers,
                    modeType = it.modeType,
                    ticketInfo = it.ticketModel,
                    isGiftActionEnabled = it.giftActionEnabled,
                    melraRaInfo = it.melraRaInfo,
                    extraGiftSpecie = it.extraGiftSpecie,
                    roomHourRank = it.roomHourRank
                )
                // The anchor uid is always the current account's uid, while title and cover come
                // from the reply's profile info.
                roomInfo.anchorInfo = AnchorInfo(
                    anchorUid = AccountRepository.getUid(),
                    title = it.profileInfo?.title,
                    avatarUrl = it.profileInfo?.cover,
                    anchorLevel = userInfo?.levelV2 ?: 0,
                    avatarFrame = it.liveOwnerInfo?.avatarFrame,
                    anchorType = it.liveOwnerInfo?.anchorType,
                    anchorLabelIcon = it.liveOwnerInfo?.anchorLabelIcon
                )
                roomInfo.roomType = it.roomType
                roomInfo.gameInfo = it.gameInfo
                roomInfo.micList=it.micList
                roomInfo.showMicList=it.showMicList
                // postValue hands the room to the shared base viewModel, so observers there see it
                // on the main thread's next pass.
                viewModel.roomInfo.postValue(roomInfo)

                // A reply with an empty token is treated as a failed start: setting startedFlag to
                // 10 makes the observer above hide loading and show the failure toast.
                if (TextUtils.isEmpty(it.token)){
                    AppLogger.d(TAG, StringDecoder.decode("sta\$rtL%ive&Fai'led"))
                    previewViewModel.startedFlag.value = 10
                }
            }
        }

        // Each mode list hides the spinner and is stored in EventRecorderHolder before show events
        // are logged.
        liveRoomViewModel.modeTypeFlow.observe(viewLifecycleOwner) {
            showLoading(false)
            EventRecorderHolder.eventRecorder=it
            try {
                for(item in it.list){
                    // Only party rooms (type 2) with party mode 1 log title and cover show events;
                    // the theme show event is logged only when that item has no game list.
                    if (item.roomType==2&&item.partyModeType==1){
                        trackModifyEvent(StringDecoder.decode("tit\$le"),StringDecoder.decode("sho\$w"))
                        trackModifyEvent(StringDecoder.decode("cov\$er"),StringDecoder.decode("sho\$w"))
                        if (item.gameList.isNullOrEmpty()){
                            trackModifyEvent(StringDecoder.decode("the\$me"),StringDecoder.decode("sho\$w"))
                        }
                    }
                }
            }catch (e:Exception){
                AppLogger.d(StringDecoder.decode("xhs\$-lo%g"),
                    StringDecoder.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ")+e.message)
            }

        }
        liveRoomViewModel.titleFlow.observe(viewLifecycleOwner){
            showLoading(false)
        }
        // Asks the settings view model to load; the spinner started in initData is hidden when the
        // mode list, title or an error arrives.
        liveRoomViewModel.refresh()
        // The collectors run only when a lifecycle scope is available; with none, the preview
        // views are never filled from the flows.
        FragmentScopes.lifecycleScopeOrNull(this)?.launch {
            launch {
                // Null configs are skipped, so the views keep their last state until a real config
                // arrives.
                liveRoomViewModel.roomConfig.filterNotNull().collect { info ->
                    val roomType = info.roomType
                    val partyModeType = info.partyModeType
                    // In interview mode a type 2 room in party mode 2 relabels the button as a
                    // return to the party; any other pair gets the normal start label.
                    if (AppMode.isInterviewMode()) {
                        if (roomType == 2 && partyModeType == 2) {
                            startLiveText.text = ResourceUtils.getStringById(R.string.back_to_party)
                        } else {
                            startLiveText.text = ResourceUtils.getStringById(R.string.xml_text_start_live)
                        }
                    }
                    previewHolder?.let { holder ->
                        holder.uploadTarget = info
                        holder.titleView!!.text = info.title
                        // A cover the user uploaded for this room type wins over the config's
                        // cover, so switching room types keeps each type's own upload.
                        ImageLoader.loadRounded(
                            context = holder.context,
                            view = holder.coverImage!!,
                            url = holder.uploadedCoverUrls[info.roomType] ?: info.cover,
                            radiusDp = 8f,
                            placeholderRes = R.mipmap.avatar_default
                        )
                        // The cover can be edited only for room types 0 and 2; for example, type 1
                        // hides the edit button.
                        if (info.roomType != 0 && info.roomType != 2) {
                            ViewUtils.makeGone(holder.editCoverButton)
                        } else {
                            ViewUtils.makeVisible(holder.editCoverButton)
                        }
                        // coverDirty is true while showLoading(true) is in effect, so the title
                        // edit button is hidden during loading even for room type 2.
                        val titleOnlyEditable = info.roomType == 2 && !holder.coverDirty
                        holder.editTitleButton?.visibility = if (titleOnlyEditable) View.VISIBLE else View.GONE
                        val coverUpdatable = info.roomType == 0
                        val dividerView = holder.dividerView
                        val coverTipsView = holder.coverTipsView
                        if (dividerView != null && coverTipsView != null) {
                            val layoutParams = holder.titleView!!.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.apply {
                                // -1 clears the constraint, 0 is the parent
                                gh = -1; e8 = -1; eG = -1
                                // For room type 0 the title is pinned below the divider with a 6
                                // dp top margin and the divider and tips show; other types pin it
                                // to the parent with zero margins and hide both.
                                if (coverUpdatable) {
                                    gh = 0
                                    eG = dividerView.id
                                    topMargin = 6.dpToPx()
                                    dividerView.visibility = View.VISIBLE
                                    coverTipsView.visibility = View.VISIBLE
                                } else {
                                    gh = 0
                                    e8 = 0
                                    topMargin = 0
                                    bottomMargin = 0
                                    dividerView.visibility = View.GONE
                                    coverTipsView.visibility = View.GONE
                                }
                            }
                            // The params are assigned back and a layout is requested so the
                            // changed constraints take effect.
                            holder.titleView!!.layoutParams = layoutParams
                            holder.titleView!!.requestLayout()
                        }
                        // Tips show only for room type 0 when no cover is uploaded under key 0 and
                        // the config asks for a cover change.
                        val hasUploadCover = holder.uploadedCoverUrls[0] != null
                        val showCoverTips = coverUpdatable && !hasUploadCover && info.isNeedChangeCover
                        holder.updateCoverTips(showCoverTips)
                    }
                }
            }
            launch {
                // combine emits only after both flows have a value, and modeType nulls are
                // filtered, so the background waits for the first real mode.
                combine(
                    liveRoomViewModel.modeType.filterNotNull(),
                    liveRoomViewModel.chatGame
                ) { roomState: RoomSettingType, chatGame: GameInfo? ->
                    backgroundView.visibility = if (roomState.roomType == 2) View.VISIBLE else View.GONE
                    // A themed background loads only for a type 2 room outside video mode with a
                    // selected chat game; every other case falls through to the default image.
                    if (roomState.roomType == 2 && roomState.modeType != RoomModeType.MODE_VIDEO.value && chatGame != null) {
                        ImageLoader.loadSized(
                            context = hostContext,
                            view = backgroundView,
                            url = chatGame.themeBgUrl ?: StringDecoder.decode(""),
                            targetSize = Size(backgroundView.width, backgroundView.height),
                            fallbackRes = R.mipmap.bg_push_room_preview
                        )
                        // Ends this emission so the default load below does not replace the themed
                        // image.
                        return@combine
                    }
                    ImageLoader.loadSized(
                        context = hostContext,
                        view = backgroundView,
                        placeholderRes = R.mipmap.bg_push_room_preview,
                        targetSize = Size(backgroundView.width, backgroundView.height)
                    )
                }.collect()
            }
        }
    }

    override fun initListeners() {
        // Both view models come from the host activity, so another fragment of the same activity
        // shares their state.
        previewViewModel= ViewModelProvider(hostActivity)[LiveViewModel::class.java]
        liveRoomViewModel= ViewModelProvider(hostActivity)[LiveSettingsViewModel::class.java]
        // rootLayout must already be inflated here; the !! throws otherwise.
        previewHolder=RoomCoverEditor(rootLayout!!,this)
        // Reset to 1 here and again in setContainerVisible(true).
        ChatRoomView.retryCount=1
        val action=StringDecoder.decode("sho\$w")
        val event=EventLogger(StringDecoder.decode("liv\$e_p%rep&are"))
        event.putParam(StringDecoder.decode("eve\$nt_%act&ion"), action)
        EventSender.send(event, false, 3)
    }
    override fun initData() {
        rootLayout?.apply {
            // Binds the lateinit views; showLoading and the collectors in initViews depend on
            // these being set first.
            contentContainer=findViewById(R.id.conContainer)
            backgroundView=findViewById(R.id.imgBgPushRoomPreview)
            roomSettingContainer=findViewById(R.id.clRoomSettingContainer)
            roomSettingCompose=findViewById(R.id.composeRoomSetting)
            startLiveLayout=findViewById(R.id.clStartLive)
            startLiveText=findViewById(R.id.tvStartLive)
            startLiveByUserText=findViewById(R.id.tvStartLiveByUser)
            loadingView=findViewById(R.id.wrapPushLoading)
            findViewById<FrameLayout>(R.id.fr_face_beauty)
        }

        // The spinner starts visible and stays until an observer in initViews hides it.
        showLoading(true)
        previewHolder?.coverDirty=false
        // Outside interview mode only the by-user start button is shown and the start layout is
        // removed.
        if (!AppMode.isInterviewMode()){
            ViewUtils.makeVisible(startLiveByUserText)
            ViewUtils.makeGone(startLiveLayout)
        }
        roomSettingContainer.observeInsetHeight { height ->
            val target = roomSettingContainer
            val params = target.layoutParams as ConstraintLayout.LayoutParams
            // The top margin follows the reported inset: with dpToPx scaling by density, at 3x
            // density and an 80 px inset it becomes 192 + 80 = 272 px.
            params.topMargin = 64.dpToPx() + height
            target.layoutParams = params
        }
        roomSettingCompose.setContent {
            AppTheme{
                SettingsContent(this@PushRoomPreviewFragment)
            }
        }
    }

    /**
     * Also sets coverDirty to the same flag, so the title edit rule in the roomConfig collector
     * tracks the loading state.
     */
    fun showLoading(show:Boolean){
        previewHolder?.coverDirty=show
        val loadingAnim=loadingView.findViewById<SVGAImageView>(R.id.ivLoading)

        if (show){
            loadingAnim?.fn()
            ViewUtils.makeVisible(loadingView)
        }else{
            ViewUtils.makeInvisible(loadingView)
            loadingAnim?.gh()
        }
    }
    override fun initAdapters() {
        // Both buttons are throttled; the by-user button starts room type 1 and the start label
        // starts room type 2.
        ClickUtils.setThrottledClickListener(startLiveByUserText){
            startLive(1)
        }
        ClickUtils.setThrottledClickListener(startLiveText){
            startLive(2)
        }
    }

    /**
     * Making the content visible again also clears coverDirty and resets retryCount to 1.
     */
    fun setContainerVisible(visible:Boolean){
        contentContainer.setVisible(visible)
        AppLogger.i(TAG,StringDecoder.decode("res\$tar%t l&ive',sh(owU)I=")+visible)
        if (visible) {
            previewHolder?.coverDirty=false
            ChatRoomView.retryCount=1
        }

    }
    /**
     * Checks run in order: network first, then a non-empty announcement for type 2, and only then
     * does the spinner show.
     */
    fun startLive(roomType: Int) {
        if (!NetworkMonitorViewModel.isNetworkAvailable){
            ToastUtils.showShortResource(R.string.network_err)
            return
        }
        val announcement: String = if (roomType == 2) liveRoomViewModel.announcement.value else StringDecoder.decode("")
        if (roomType == 2 && announcement.length == 0) {
            ToastUtils.showShortText(getString(R.string.toast_announcement_cannot_be_empty))
            return
        }
        showLoading(true)
        // A loadingFlag value on the shared viewModel is used as the user id in place of the
        // account uid when present.
        val userId: String = viewModel.loadingFlag.value?:AccountRepository.getUid()
        // Each request field is chosen by room type: mode type only for type 2, game only for 1,
        // chat game only for type 2 in chat mode, and room mode and ticket only for type 0.
        val modeType: Int = if (roomType == 2) (liveRoomViewModel.modeType.value?.modeType?:RoomModeType.MODE_NONE.value) else RoomModeType.MODE_NONE.value
        var gameInfo: GameInfo? = null
        if (roomType == 1) {
            gameInfo = liveRoomViewModel.gameInfo.value
        }
        var chatGame: GameInfo? = null
        if (roomType == 2 && modeType == RoomModeType.MODE_CHAT.value) {
            chatGame = this.liveRoomViewModel.chatGame.value
        }
        val roomMode = if (roomType == 0) (liveRoomViewModel.modeInfo.value?.modeType?:0) else 0
        val roomConfig = liveRoomViewModel.roomConfig.value
        val title: String = previewHolder?.titleView?.text?.toString()?:StringDecoder.decode("")
        // The cover sent is the upload stored under this room type, or the decoded default when
        // there is none.
        val coverUrl: String = previewHolder?.let { it.uploadedCoverUrls[roomType]?:StringDecoder.decode("") }?:StringDecoder.decode("")
        val actionId = if (roomType == 2) liveRoomViewModel.extraInt.value else 0

        val ticketId:Int = if (roomType == 0 && liveRoomViewModel.ticketEnabled.value) (liveRoomViewModel.ticketInfo.value?.ticketId?:0) else 0
        val liveViewModel = previewViewModel
        val gameId: String = gameInfo?.gameId?:StringDecoder.decode("")
        val choiceGameId= chatGame?.gameId?:StringDecoder.decode("")
        // Every RoomTracker field is cleared first, then anchor, room type, mode type and game are
        // set for this start; for type 0 the tracked mode is roomMode, otherwise modeType.
        RoomTracker.roomType = StringDecoder.decode("-1")
        RoomTracker.modeType = 0
        RoomTracker.anchorId = StringDecoder.decode("")
        RoomTracker.gameId = StringDecoder.decode("")
        RoomTracker.roomId = StringDecoder.decode("")
        RoomTracker.liveId = StringDecoder.decode("")
        RoomTracker.role = StringDecoder.decode("")
        RoomTracker.extra = null
        RoomTracker.anchorId = userId
        RoomTracker.roomType = roomType.toString()
        RoomTracker.modeType = if (roomType == 0) roomMode else modeType
        RoomTracker.gameId = gameId
        // isStarting blocks a second request while one is pending; the tap then only toasts,
        // though the tracking below still runs.
        if (liveViewModel.isStarting) {
            ToastUtils.showShortText(ResourceUtils.getStringById(R.string.toast_wait_a_moment))
        } else {
            liveViewModel.isStarting = true
            liveViewModel.viewModelScope.launch {
                // The request runs in the view model's scope, so it continues if this fragment's
                // view goes away.
                liveViewModel.requestStartLive(title,userId,roomType,gameId,coverUrl,announcement,choiceGameId,actionId,modeType,ticketId,roomMode)
            }
        }
        // For type 2, a title different from the config title or a chat game different from the
        // config's selected game logs a modify event.
        if(roomType == 2) {
            val currentTitle = previewHolder?.titleView?.text?.toString()
            if (currentTitle != roomConfig?.title) {
                trackModifyEvent(StringDecoder.decode("tit\$le"), StringDecoder.decode("mod\$ify"))
            }
            val lastGame = roomConfig?.gameList?.firstOrNull { it.selected }
            if (chatGame?.gameId != lastGame?.gameId) {
                trackModifyEvent(StringDecoder.decode("the\$me"), StringDecoder.decode("mod\$ify"))
            }
        }
        val callEvent=MmkvStore.getBoolean2(StringDecoder.decode("key\$_ca%ll_&abi'lit(y"), true)
        // The stored call setting defaults to true, giving answer type 1; a stored false gives 2.
        val callAnswerType = if(callEvent)1 else 2
        // For example, room type 0 with room mode 3 logs 3, type 2 logs its modeType, and type 1
        // logs 0.
        val trackLiveType = when (roomType) {
            0 -> roomMode
            2 -> modeType
            else -> 0
        }
        val acceptCall = callAnswerType.toString()
        val anchorUid = AccountRepository.getUid()
        val roomTypeText = roomType.toString()
        val modeTypeText = trackLiveType.toString()
        // A cover counts as modified only when it is non-empty and differs from the config cover.
        val modifyCover = if (coverUrl.isNotEmpty()&&coverUrl != roomConfig?.cover) StringDecoder.decode("1") else StringDecoder.decode("0")
        val remindInf = if (roomConfig != null && roomConfig.isNeedChangeCover) StringDecoder.decode("1") else StringDecoder.decode("0")

        val event=EventLogger(StringDecoder.decode("liv\$e_s%ett&ing"))
        event.putParam(StringDecoder.decode("acc\$ept%_ca&ll"),acceptCall)
        event.putParam(StringDecoder.decode("anc\$hor%_ui&d"), anchorUid)
        event.putParam(StringDecoder.decode("roo\$m_t%ype"),roomTypeText)
        event.putParam(StringDecoder.decode("mod\$e_t%ype"), modeTypeText)
        event.putParam(StringDecoder.decode("mod\$ify%_co&ver"),modifyCover)
        event.putParam(StringDecoder.decode("rem\$ind%_in&f"),remindInf)
        EventSender.send(event, false, 3)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when(event.code){
            4137-> {
                val requestCode=event.data as?Int
                AppLogger.i(TAG,StringDecoder.decode("onR\$equ%est&Per'mis(sio)nsR*esu+lt ,EVE-NT_.LIV/E_R0OOM1_PE2RMI3SSI4ONS5_RE6SUL7T r8equ9est:Cod;e=")+requestCode)
                if(requestCode==5003&&awaitingPermission){
                    startLive(2)
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: DefaultError) {
        when(event.code) {
            16385->{
                val networkAvailable=event.data as Boolean
                AppLogger.d(TAG,StringDecoder.decode("net\$wor%kSt&atu's=")+networkAvailable)
                if (networkAvailable){
                    // isInitialized keeps an event that arrives before initListeners from reading
                    // the unassigned lateinit.
                    if (::liveRoomViewModel.isInitialized&&liveRoomViewModel.modeTypeFlow.value==null){
                        liveRoomViewModel.refresh()
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: FaceBeautyEvent) {
        throw NullPointerException()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: CallSignalCmdB) {
        when(event.code){
            8201->{
                AppLogger.i(TAG,StringDecoder.decode("EVE\$NT_%PUS&H_J'OIN(_CH)ANN*EL"))
                AppLogger.i(TAG,StringDecoder.decode("sta\$rtL%ive&Suc'ces(s"))
                val liveInfo=previewViewModel.liveInfo.value
                val isVideoLive=((liveInfo?.isVideoLiveMode==true)||liveInfo?.isAudioRoom==true)
                contentContainer.setVisible(!(isVideoLive))
                AppEventBus.postMessage(CallSignalCmdB(8193, liveInfo))

                MmkvStore.putBoolean2(true,StringDecoder.decode("key\$_st%art&_li've"))
                showLoading(false)
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        when(event.code){
            77844->{
                setContainerVisible(false)
            }
        }
    }

}
