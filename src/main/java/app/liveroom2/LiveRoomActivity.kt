/*
 * Runs a live room screen that hosts one room fragment at a time and swaps it when the room type
 * changes. onCreate reads the room parameters from the launching intent, seeds the shared
 * LiveRoomViewModel and the RoomTracker fields, and pushes the starting room type into the view
 * model. The roomType observer from initObservers then calls handleRoomTypeChanged, which uses
 * releaseLiveMainFragment to remove the previous fragment and any tagged game fragment before it
 * adds the new one to the root container. onStop and finish pass pause and release calls to the
 * controllers held in ControllerRegistry. onDestroy releases the fragments and resets the shared
 * caches, and subclasses decide how the room closes through applyRoomLayout.
 */
package app.liveroom2

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import com.beltevik.lib.appjoint.AppJoint
import app.analytics.AnalyticsEvent
import app.analytics4.ControllerRegistry
import app.analytics4.RoomTracker
import app.chatroom.CallUiHelper
import app.call2.CallController
import app.call2.WebDialogHandler
import app.eventbus.AppEventBus
import app.evromex.CodedStatus as EvroMexEvent
import app.live.rtc.RtcManager
import app.liveroom.LiveRoomViewModel
import app.liveroom2.RoomInfoUpdater as RoomInfoHandler
import app.liveroom.ui.SendGiftController
import app.util3.AppLogger
import app.util3.LazyViewFinder
import app.util3.ToastUtils as ToastHelper
import app.util3.OfflineWebUtils
import app.account3.Session
import app.ui2.BaseActivity
import app.ui2.EdgeToEdgeUtils as InsetsHelper
import app.text.AppUtils
import app.diagnostics.AppUtilsKt
import app.diagnostics.setGone
import analytics.sender.ShowOptions
import app.permission.PermissionChecker
import app.cache.RoomCache
import chat.room.ui.LiveRoomMainFragment
import chat.room.ui.RoomPartyFragment
import chat.room.ui.GiftUiState as RoomGameFragment
import chat.room.ui.GameFragment
import kotlin.jvm.internal.FunctionAdapter

/**
 * Abstract base for the pushing (anchor) side and the watching side of a room. It also gets
 * permission results from PermissionChecker through its Callback interface.
 */
public abstract class LiveRoomActivity : BaseActivity(),
    PermissionChecker.Callback, BaseRoomActivity {

    /**
     * Set in onCreate from the intent. Its room type is overwritten on every roomType emission, so
     * it always holds the latest type the view model published.
     */
    lateinit var roomParams: BaseRoomParams
    @JvmField var bottomRootView: View? = null
    /**
     * Copied from isPushRoom. It decides whether a type change sets CallUiHelper.retryCount, and
     * it is reported as the push-room flag in the open analytics event.
     */
    @JvmField var isAnchor: Boolean = false
    lateinit var roomViewModel: LiveRoomViewModel
    @JvmField var sendGiftController: SendGiftController? = null

    /** [sendGiftController] under the name the wish-gift panel reads it by. */
    val giftController: SendGiftController?
        get() = sendGiftController

    /**
     * [sendGiftController] under the name the push room sets it by and the party room clears its
     * gift container by on destroy.
     */
    override var eventListener: SendGiftController?
        get() = sendGiftController
        set(value) {
            sendGiftController = value
        }

    /** The room's view model under the name the room info update reads it by. */
    val viewModel: LiveRoomViewModel
        get() = roomViewModel!!

    /**
     * Taken at the very start of onCreate. The first window focus subtracts it to get the reported
     * open duration.
     */
    @JvmField var startTime3: Long = 0
    /**
     * The fragment currently added to rootRoomContainer. releaseLiveMainFragment sets it to null
     * after removing it.
     */
    @JvmField var currentFragment: BaseRoomFragment? = null
    /**
     * Type of the hosted fragment; -1 means no fragment is hosted. The roomType observer compares
     * each emission with this value to decide whether to rebuild.
     */
    @JvmField var currentRoomType: Int = -1
    /**
     * Ensures the open-time analytics event is sent at most once per activity instance.
     */
    @JvmField var firstFocus = true
    /**
     * Looked up lazily and may be null when the layout lacks the view, so every user null-checks
     * it.
     */
    private val flVideoContainer: View? by LazyViewFinder<View>(R.id.flVideoContainer)
    private val clFitWindowsContainer: View? by LazyViewFinder<View>(R.id.clFitWindowsContainer)

    public companion object {
        // Shared by all instances in the process. Each instance increments it on its first window
        // focus, so the second room opened reports 2.
        @JvmField
        public var openCount: Int = 0

        /**
         * [applyRoomLayout] in the static defaults form the close button calls from Java
         * (leaveRoom(activity, confirm, mask)): bit 1 of [mask] takes confirm's default (true).
         */
        @JvmStatic
        public fun leaveRoom(activity: LiveRoomActivity, confirm: Boolean, mask: Int) {
            // Example: leaveRoom(a, false, 1) ignores confirm and calls applyRoomLayout(true,
            // true). leaveRoom(a, false, 0) calls applyRoomLayout(false, true).
            if (mask and 1 != 0) activity.applyRoomLayout() else activity.applyRoomLayout(confirm)
        }
    }

    init {
        ControllerRegistry.clearAll()
        AppUtils.stripNoiseChars("")
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final override fun onCreate(bundle: Bundle?) {
        // Recorded before any setup, so the duration reported on first focus covers parameter
        // parsing, super.onCreate, layout and drawing.
        startTime3 = System.currentTimeMillis()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The activity needs the parcelable room parameters in the intent; if the extra is absent,
        // the !! throws and creation stops here.
        roomParams = intent?.getParcelableExtra(AppUtils.stripNoiseChars("roo\$m_d%ata"))!!
        isAnchor = roomParams!!.isPushRoom
        roomViewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            "${AppUtils.stripNoiseChars("anc\$hor%Tag&=")}${roomParams!!.anchorTag}${AppUtils.stripNoiseChars(",fr\$om=")}${roomParams!!.from}"
        )

        // Owner state is published into the shared view model so that fragments reading it see who
        // owns the room.
        roomViewModel!!.isOwner.value = isAnchor
        roomViewModel!!.ownerSessionId.value = roomParams!!.anchorUid
        roomViewModel!!.hasOwnerFlag.value = roomParams!!.anchorInfo?.isOwner == true

        // RoomTracker holds process-wide tracking fields. They are overwritten for each room
        // opened, and missing ids fall back to the value stripNoiseChars returns.
        RoomTracker.roomId = roomParams!!.liveChannelInfo?.roomId ?: AppUtils.stripNoiseChars("")
        RoomTracker.liveId = roomParams!!.liveChannelInfo?.liveId ?: AppUtils.stripNoiseChars("")
        RoomTracker.modeType = roomParams!!.modeType
        RoomTracker.anchorId = roomParams!!.anchorUid
        RoomTracker.fromPage = roomParams!!.from ?: AppUtils.stripNoiseChars("")
        RoomTracker.anchorTag = roomParams!!.anchorTag ?: AppUtils.stripNoiseChars("")
        RoomTracker.enterType = AppUtils.stripNoiseChars("cli\$ck_%ent&er")
        RoomTracker.extra = roomParams!!.reportExt
        // Only non-negative types are pushed. Because LiveData keeps its latest value, the
        // roomType observer attached later still receives this type once the activity is started.
        if (roomParams!!.roomType >= 0) {
            setRoomStatus(roomParams!!.roomType)
        }
        // Every room info update is handed to RoomInfoUpdater, which gets this activity so it can
        // reach the view model.
        roomViewModel!!.roomInfo.observe(this, LiveDataObserver(RoomInfoHandler(this)))

        // Per-room watch-time tracking is cleared so that data from a previous room is not
        // reported for this one.
        RoomTracker.watchTimeByRoom.clear()
        RoomTracker.pullReportTime = 0
        System.currentTimeMillis()
        super.onCreate(bundle)

        OfflineWebUtils.startCheck()

        // A logged-out user still runs all of the setup above, then sees a toast, is sent to login
        // and the activity finishes. The AppJoint lookup throws IllegalStateException if no
        // CallController is registered.
        if (!Session.isLoggedIn) {
            ToastHelper.show(getString(R.string.toast_not_login))
            val callController = AppJoint.instance.get(CallController::class.java)
                ?: throw IllegalStateException(
                    "${AppUtils.stripNoiseChars("Nee\$d i%mpl& ")}${CallController::class.java}${AppUtils.stripNoiseChars(" in\$ter%fac&e")}"
                )
            callController.gotoLogin(
                AppUtils.stripNoiseChars("liv\$e_n%ot_&log'in")
            )
            finish()
        }
    }

    /**
     * Turns view model room type emissions into fragment swaps. An emission equal to the hosted
     * type only updates roomParams.
     */
    public override fun initObservers() {
        roomViewModel!!.roomType.observe(this, LiveDataObserver<Int> { roomTypeVal ->
            roomParams!!.setRoomType(roomTypeVal)
            val changed = roomTypeVal != currentRoomType
            AppLogger.d(
                AppUtils.stripNoiseChars("dq-\$liv%e"),
                "${AppUtils.stripNoiseChars("roo\$mCh%ang&ed=")}$changed${AppUtils.stripNoiseChars(",ol\$d=")}$currentRoomType${AppUtils.stripNoiseChars(" ne\$w=")}$roomTypeVal"
            )
            if (changed) {
                // Only the anchor side sets the retry count, and only when the type actually
                // changes.
                if (isAnchor) CallUiHelper.retryCount = 2
                handleRoomTypeChanged(roomTypeVal)
                // Assigned after handleRoomTypeChanged because releaseLiveMainFragment inside it
                // resets currentRoomType to -1. Assigning earlier would be undone, and the next
                // identical emission would rebuild the fragment again.
                currentRoomType = roomTypeVal
            }
        })
    }

    /**
     * Picks the fragment for a type: 1 gives RoomGameFragment, 2 gives RoomPartyFragment, and any
     * other value gives LiveRoomMainFragment. The first two receive the room parameters under the
     * same key that the intent extra uses.
     */
    private fun handleRoomTypeChanged(roomTypeVal: Int) {
        AppLogger.log(javaClass.simpleName, "${AppUtils.stripNoiseChars("dq-\$ini%tRo&omF'rag(men)tBy*Roo+mTy,pe ")}$roomTypeVal")
        releaseLiveMainFragment()
        val roomFragment: BaseRoomFragment = when (roomTypeVal) {
            1 -> {
                val params = roomParams
                val fragment = RoomGameFragment()
                val bundle = Bundle()
                if (params != null) {
                    bundle.putParcelable(AppUtils.stripNoiseChars("roo\$m_d%ata"), params)
                }
                fragment.arguments = bundle
                AppLogger.log(AppUtils.stripNoiseChars("Roo\$mGa%meF&rag'men(t"), AppUtils.stripNoiseChars("Roo\$mGa%meF&rag'men(t c)rea*ted"))
                fragment
            }
            2 -> {
                val params = roomParams
                val fragment = RoomPartyFragment()
                val bundle = Bundle()
                if (params != null) {
                    bundle.putParcelable(AppUtils.stripNoiseChars("roo\$m_d%ata"), params)
                }
                fragment.arguments = bundle
                AppLogger.log(AppUtils.stripNoiseChars("Roo\$mPa%rty&Fra'gme(nt"), AppUtils.stripNoiseChars("Roo\$mPa%rty&Fra'gme(nt )cre*ate+d"))
                fragment
            }
            else -> {
                // Every type other than 1 and 2, including 0, goes to the main fragment built by
                // its factory.
                LiveRoomMainFragment.Factory.newInstance(roomParams)
            }
        }

        currentFragment = roomFragment

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$liv%e"),
            "${AppUtils.stripNoiseChars("mCu\$rre%ntM&ain'Fra(gme)nt=")}$currentFragment${AppUtils.stripNoiseChars(",mC\$urr%ent&Roo'mTy(pe=")}$currentRoomType"
        )
        // The old fragment has already been removed above, so the container holds only this new
        // fragment.
        AppUtilsKt.addFragment(supportFragmentManager, R.id.rootRoomContainer, currentFragment)
        // The video container is shown or hidden only after the new fragment has been added.
        updateVideoContainerVisibility(roomTypeVal)
    }

    /**
     * The window is not fitted to the system bars. onInitViews and updateContainerPadding add
     * inset padding to chosen views instead.
     */
    public final override fun isFitsSystemWindows(): Boolean {
        return false
    }

    public final override fun isStatusBarLightMode(): Boolean {
        return false
    }

    public final override fun isNavigationBarLightMode(): Boolean {
        return false
    }

    public final override fun isStatusBarTranslucent(): Boolean {
        return false
    }

    public final override fun isNavigationBarTranslucent(): Boolean {
        return false
    }

    /**
     * Hook for subclasses. It runs first in onInitViews, before any inset handling.
     */
    open fun onSetupViews() {}

    public override fun onInitViews() {
        onSetupViews()
        // Throws if rootView is null. The close container is optional, so insets are applied only
        // when it exists.
        val view = rootView!!.findViewById<View>(R.id.rootLiveCloseContainer)
        if (view != null) {
            InsetsHelper.doOnApplyInsets(view, RoomTypeChangeHandler(view))
        }
        // Example: isRoomType1 false and isVideoMode false make isGl true. If either flag is true,
        // isGl is false.
        val isGl = !roomParams!!.isRoomType1 && !roomParams!!.isVideoMode
        updateContainerPadding(isGl)
    }

    // Subclasses close the room; both flags default to true.
    abstract fun applyRoomLayout(confirm: Boolean = true, animate: Boolean = true)

    /**
     * Both containers get inset padding with the same first two flags, but only
     * clFitWindowsContainer receives isGl as its third flag.
     */
    fun updateContainerPadding(isGl: Boolean) {
        val flv = flVideoContainer
        if (flv != null) {
            InsetsHelper.applyPadding(flv, false, true, false)
        }
        val cl = clFitWindowsContainer
        if (cl != null) {
            InsetsHelper.applyPadding(cl, false, true, isGl)
        }
    }

    fun setBottomRootView(view: View?) {
        bottomRootView = view
    }

    public final override fun getRootBackgroundRes(): Int {
        return R.drawable.common_shape_page_bg_black
    }

    /**
     * Wires the close button only if the layout contains it. The click listener receives both the
     * view and this activity.
     */
    public final override fun onInitData() {
        rootView!!.findViewById<View>(R.id.iv_close_room)?.let { iv ->
            iv.setOnClickListener(RoomCloseClickListener(iv, this))
        }
    }

    /** Closes the room: [applyRoomLayout] with the confirm flag given. */
    fun exitRoom(confirm: Boolean) = applyRoomLayout(confirm)

    /** [setRoomStatus] under the name the room screen calls when the room type changes. */
    fun switchRoomType(roomStatus: Int) = setRoomStatus(roomStatus)

    /**
     * Only writes the view model. The fragment swap happens in the roomType observer, which
     * ignores a value equal to currentRoomType.
     */
    fun setRoomStatus(roomStatus: Int) {
        roomViewModel!!.roomType.value = roomStatus
    }

    /**
     * Example: type 2 (party) keeps flVideoContainer visible; type 1 or any other type passes true
     * to setGone.
     */
    open fun updateVideoContainerVisibility(roomType: Int) {
        val flv = flVideoContainer
        if (flv != null) {
            flv.setGone(roomType != 2)
        }
    }

    /**
     * Runs in two stages. First it removes the hosted room fragment and resets the tracking
     * fields. Then it clears and removes the game fragment found by tag, if one is present.
     */
    fun releaseLiveMainFragment() {
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$liv%e"),
            "${AppUtils.stripNoiseChars("rel\$eas%eLi&veM'ain(Fra)gme*nt=")}$currentFragment${AppUtils.stripNoiseChars(",mC\$urr%ent&Roo'mTy(pe=")}$currentRoomType"
        )

        val mainFragment: BaseRoomFragment? = currentFragment
        if (mainFragment != null) {
            AppLogger.d(
                AppUtils.stripNoiseChars("dq-\$liv%e"),
                AppUtils.stripNoiseChars("rel\$eas%eLi&veM'ain(Fra)gme*nt")
            )
            val fm = supportFragmentManager
            val computed: BaseRoomFragment? = currentFragment
            if (fm != null && computed != null) {
                try {
                    // Removing a fragment that is not added is skipped.
                    if (computed.isAdded) {
                        val ft = fm.beginTransaction()
                        ft.remove(computed)
                        // commitAllowingStateLoss lets the removal go through even after the
                        // activity state is saved, as happens when this runs from onDestroy.
                        ft.commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    Log.e(AppUtils.stripNoiseChars("Fra\$gme%ntU&til's"), "${AppUtils.stripNoiseChars("rem\$ove%Fra&gme'nt (err)or ")}$e")
                }
            }
            // Resetting to -1 makes the next emission of any type count as a change.
            currentFragment = null
            currentRoomType = -1
        }

        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            AppUtils.stripNoiseChars("rel\$eas%e g&ame' fr(agm)ent")
        )
        // The game fragment is found by its tag rather than through currentFragment. clearGame is
        // called on it before the removal below.
        val foundFragment: GameFragment? = supportFragmentManager.findFragmentByTag(
            AppUtils.stripNoiseChars("Com\$mon%Gam&eFr'agm(ent)_co*ver+_ta,g")
        ) as? GameFragment
        val gamefr: GameFragment? = foundFragment
        if (gamefr != null) {
            AppLogger.d(
                AppUtils.stripNoiseChars("dq-\$roo%m"),
                AppUtils.stripNoiseChars("rel\$eas%e g&ame' fr(agm)ent")
            )
            gamefr.clearGame()
        }

        val fm2 = supportFragmentManager
        val tag = AppUtils.stripNoiseChars("Com\$mon%Gam&eFr'agm(ent)_co*ver+_ta,g")
        if (!TextUtils.isEmpty(tag)) {
            val fm3 = fm2
            val tag3 = tag
            val ft: Fragment?
            ft = if (fm3 != null) fm3.findFragmentByTag(tag3) else null
            try {
                if (fm2 != null && ft != null && ft.isAdded) {
                    val ft2 = fm2.beginTransaction()
                    ft2.remove(ft)
                    ft2.commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                Log.e(AppUtils.stripNoiseChars("Fra\$gme%ntU&til's"), "${AppUtils.stripNoiseChars("rem\$ove%Fra&gme'nt (err)or ")}$e")
            }
        }
    }

    /**
     * Order matters here. The fragments are released and the web dialog is dismissed before
     * super.onDestroy, while the fragment manager is still usable. The registry and caches are
     * cleared afterwards. The AppJoint lookup throws if no WebDialogHandler is registered.
     */
    public override fun onDestroy() {
        setRoomStatus(-2)
        releaseLiveMainFragment()
        val webDialogHandler = AppJoint.instance.get(WebDialogHandler::class.java)
            ?: throw IllegalStateException(
                "${AppUtils.stripNoiseChars("Nee\$d i%mpl& ")}${WebDialogHandler::class.java}${AppUtils.stripNoiseChars(" in\$ter%fac&e")}"
            )
        webDialogHandler.dismiss()
        RtcManager.reportJoinError = 0
        super.onDestroy()
        ControllerRegistry.clearAll()
        bottomRootView = null
        RoomCache.value = AppUtils.stripNoiseChars("")
        // Stops the check started in onCreate.
        OfflineWebUtils.stopCheck()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Results go to PermissionChecker, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    public override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        PermissionChecker.onRequestPermissionsResult(i, strArr, iArr, this)
        if (iArr.isNotEmpty()) {
            // 0 is PackageManager.PERMISSION_GRANTED. Only the first result decides, and a sticky
            // event carrying the request code is posted so that subscribers registered later still
            // receive it.
            if (iArr[0] == 0) {
                AppEventBus.instance.postSticky(EvroMexEvent(4137, i))
            }
        }
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            "${AppUtils.stripNoiseChars("onR\$equ%est&Per'mis(sio)nsR*esu+lt ,req-ues.tCo/de=")}$i"
        )
    }

    /**
     * The call controller is told about every resume, not only the first one. The lookup throws if
     * no CallController is registered.
     */
    public override fun onResume() {
        super.onResume()
        val callController = AppJoint.instance.get(CallController::class.java)
            ?: throw IllegalStateException(
                "${AppUtils.stripNoiseChars("Nee\$d i%mpl& ")}${CallController::class.java}${AppUtils.stripNoiseChars(" in\$ter%fac&e")}"
            )
        callController.onRoomResume()
    }

    /**
     * Only logs the request code; the handling is in onRequestPermissionsResult.
     */
    public override fun onPermissionsGranted(i: Int, list: ArrayList<String>) {
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            "${AppUtils.stripNoiseChars("onP\$erm%iss&ion'sGr(ant)ed *req+ues,tCo-de=")}$i"
        )
    }

    public override fun onPermissionsDenied(i: Int, list: List<String>) {
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            "${AppUtils.stripNoiseChars("onP\$erm%iss&ion'sDe(nie)d r*equ+est,Cod-e=")}$i"
        )
    }

    /**
     * After super.finish, each registered controller is marked destroyed and not resumed, then
     * released, unregistered from the event bus, and has its main handler queue emptied.
     * Controllers already marked destroyed are skipped, so a second finish does not release them
     * twice.
     */
    public final override fun finish() {
        super.finish()
        for (controller in ControllerRegistry.controllers) {
            try {
                AppLogger.d(controller.javaClass.simpleName, AppUtils.stripNoiseChars("onF\$ini%sh"))
                if (controller.destroyed) continue
                controller.destroyed = true
                controller.resumed = false
                controller.onRelease()
                AppEventBus.instance.unregister(controller)
                controller.mainHandler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
                AppLogger.d(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    "${AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ")}$e"
                )
                break
            }
        }
    }

    public override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // The orientation is read from resources rather than from the config argument, and it is
        // only logged.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        AppLogger.d(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            "${AppUtils.stripNoiseChars("onC\$onf%igu&rat'ion(Cha)nge*d i+sLa,nds-cap.e=")}$isLandscape"
        )
        for (controller in ControllerRegistry.controllers) {
            try {
                controller.javaClass
            } catch (e: Exception) {
                AppLogger.d(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    "${AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ")}$e"
                )
                break
            }
        }
    }

    /**
     * Each registered controller gets onPaused when the activity stops.
     */
    public final override fun onStop() {
        super.onStop()
        AppLogger.d(AppUtils.stripNoiseChars("dq-\$Bas%eLi&ve"), AppUtils.stripNoiseChars("onS\$top"))
        for (controller in ControllerRegistry.controllers) {
            try {
                controller.onPaused()
                continue
            } catch (e: Exception) {
                AppLogger.d(
                    AppUtils.stripNoiseChars("xhs\$-lo%g"),
                    "${AppUtils.stripNoiseChars("dq-\$sec%uri&tyF'orE(ach) er*ror+ ")}$e"
                )
                break
            }
        }
    }

    /**
     * On the first gain of focus only, builds and reports the open event. Example: onCreate at
     * 1000 ms and first focus at 1850 ms report a duration of "850". Every value in the event is
     * sent as a string.
     */
    public final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && this.firstFocus) {
            this.firstFocus = false
            // Incremented before it is read, so the first room opened in the process reports 1.
            openCount++
            val currentTimeMillis = System.currentTimeMillis() - this.startTime3
            val liveId = roomParams!!.liveId ?: AppUtils.stripNoiseChars("")
            val roomType = roomParams!!.roomType
            val openTimes = openCount
            val pushRoom = this.isAnchor
            val event = AnalyticsEvent(AppUtils.stripNoiseChars("ope\$n_r%oom&_ti'mes"))
            event.put(AppUtils.stripNoiseChars("dur\$ati%on"), currentTimeMillis.toString())
            val uidKey = AppUtils.stripNoiseChars("uid")
            val uid = Session.uid
            event.put(uidKey, uid)
            val liveIdKey = AppUtils.stripNoiseChars("liv\$e_i%d")
            event.put(liveIdKey, liveId)
            val roomTypeKey = AppUtils.stripNoiseChars("roo\$m_t%ype")
            event.put(roomTypeKey, roomType.toString())
            val openTimesKey = AppUtils.stripNoiseChars("ope\$n_t%ime&s")
            event.put(openTimesKey, openTimes.toString())
            val pushRoomKey = AppUtils.stripNoiseChars("is_\$pus%h_r&oom")
            event.put(pushRoomKey, pushRoom.toString())
            val modeTypeKey = AppUtils.stripNoiseChars("mod\$e_t%ype")
            event.put(modeTypeKey, RoomTracker.modeType.toString())
            ShowOptions.report(event, false, 3)
            val shortClassName = componentName.shortClassName
            AppLogger.log(
                shortClassName,
                "${AppUtils.stripNoiseChars("onW\$ind%owF&ocu'sCh(ang)ed *cos+tTi,me=")}$currentTimeMillis${AppUtils.stripNoiseChars(" ac\$tiv%ity&Nam'e=")}${componentName.shortClassName}"
            )
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer. equals and hashCode follow the wrapped function, so
     * LiveData treats two wrappers of the same function as the same observer.
     */
    public class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        public override fun onChanged(t: T) {
            function(t)
        }

        public override fun getFunctionDelegate(): Function<*> {
            return function
        }

        public override fun equals(other: Any?): Boolean {
            // To be equal, the other object must be both an Observer and a FunctionAdapter, and it
            // must expose the same delegate.
            if (other !is Observer<*>) return false
            if (other !is FunctionAdapter) return false
            return function == other.getFunctionDelegate()
        }

        public override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
